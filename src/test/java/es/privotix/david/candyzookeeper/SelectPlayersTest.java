/*
 * Walks through the battle setup screens. The menu's Battle button opens SelectPlayersBT1, where a
 * role is chosen; it passes a "server" extra to SelectPlayersBT2, which starts GameBT with player
 * names and, for the server, the number of games to win. The helpers chooseRole and startBattle
 * each drive one screen and return the intent it starts next, read through Robolectric's shadow.
 */
package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectPlayersTest {

	/**
	 * Continue stays hidden until a role is checked. A tap then starts the next screen and
	 * finishes this one.
	 */
	private static Intent chooseRole(int radio) {
		Activity roles = Robolectric.buildActivity(SelectPlayersBT1.class).setup().get();
		assertEquals(View.GONE, roles.findViewById(R.id.btnContinue).getVisibility());
		((RadioButton) roles.findViewById(radio)).setChecked(true);
		roles.findViewById(R.id.btnContinue).performClick();
		assertTrue(roles.isFinishing());
		return shadowOf(roles).getNextStartedActivity();
	}

	/**
	 * Fills in the name and games fields and taps Start. The returned intent is null if no screen
	 * was started.
	 */
	private static Intent startBattle(Intent role, String name, String games) {
		Activity players = Robolectric.buildActivity(SelectPlayersBT2.class, role).setup().get();
		((EditText) players.findViewById(R.id.editPName)).setText(name);
		((EditText) players.findViewById(R.id.editGames)).setText(games);
		players.findViewById(R.id.btnStartGame).performClick();
		return shadowOf(players).getNextStartedActivity();
	}

	@Test
	public void theMenuOpensTheRoleChoiceWhichIsPassedOn() {
		Activity menu = Robolectric.buildActivity(Welcome.class).setup().get();
		menu.findViewById(R.id.btnBattle).performClick();
		assertEquals(SelectPlayersBT1.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		Intent server = chooseRole(R.id.rbServer);
		assertEquals(SelectPlayersBT2.class.getName(), server.getComponent().getClassName());
		assertTrue(server.getBooleanExtra("server", false));
		// The default passed is true, so a missing extra would fail here just as a true one would.
		assertFalse(chooseRole(R.id.rbClient).getBooleanExtra("server", true));
	}

	@Test
	public void theServerNamesItsPlayerAndTheGamesToWinWhichAreKept() {
		Intent server = new Intent(RuntimeEnvironment.getApplication(), SelectPlayersBT2.class).putExtra("server", true);
		Intent battle = startBattle(server, "Ana", "3");
		assertEquals(GameBT.class.getName(), battle.getComponent().getClassName());
		assertTrue(battle.getBooleanExtra("server", false));
		// The server's name travels as player2Name, while the client's travels as player1Name.
		assertEquals("Ana", battle.getStringExtra("player2Name"));
		assertEquals(3, battle.getIntExtra("gamesToWin", 0));

		// A new screen opened with the same intent shows the name and games count typed last time.
		Activity again = Robolectric.buildActivity(SelectPlayersBT2.class, server).setup().get();
		assertEquals("Ana", ((EditText) again.findViewById(R.id.editPName)).getText().toString());
		assertEquals("3", ((EditText) again.findViewById(R.id.editGames)).getText().toString());

		// The test expects both 12 and 0 games to come out as 1.
		assertEquals(1, startBattle(server, "Ana", "12").getIntExtra("gamesToWin", 0));
		assertEquals(1, startBattle(server, "Ana", "0").getIntExtra("gamesToWin", 0));
	}

	@Test
	public void theClientOnlyNamesItsPlayer() {
		Intent client = new Intent(RuntimeEnvironment.getApplication(), SelectPlayersBT2.class).putExtra("server", false);
		Activity players = Robolectric.buildActivity(SelectPlayersBT2.class, client).setup().get();
		// Only the server is asked for games to win, so the client's field is gone.
		assertEquals(View.GONE, players.findViewById(R.id.editGames).getVisibility());

		// The client leaves the games text empty, and no gamesToWin extra is added.
		Intent battle = startBattle(client, "Bo", "");
		assertFalse(battle.getBooleanExtra("server", true));
		assertEquals("Bo", battle.getStringExtra("player1Name"));
		assertFalse(battle.hasExtra("gamesToWin"));
	}
}
