/*
 * Checks the two ways a level is lost on the Game screen. In the first, the chip in hand falls
 * into a full column. In the second, the player quits through the dialog that the back button
 * opens. Both read numLives from the "general" preferences, which starts at its default of six and
 * is expected to drop to five.
 */
package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoseLevelTest {

	@Before
	public void quiet() {
		// Runs before each test, so every game starts with sound and music switched off.
		Play.quiet();
	}

	@Test
	public void aLostLevelSpendsALifeAndRedoPlaysItAgain() {
		// The middle columns of this level start full, so the chip in hand, left alone, falls
		// into a full column.
		Game game = Play.start(Game.class, Play.level(12, 8));
		View field = Play.field(game);
		Play.go(field);
		assertTrue(Play.shows(field, "panelGameOver"));

		PanelGameOver gameOver = Play.get(field, "panelGameOver");
		// Six is the default when nothing is stored, so 5 shows that the game over spent one life.
		assertEquals(5, game.getSharedPreferences("general", 0).getInt("numLives", 6));

		Play.tap(field, Play.get(gameOver, "buttonRedo"));
		assertTrue(Play.<Boolean>get(gameOver, "hidden"));
		assertFalse(Play.<Boolean>get(Play.get(field, "panelLevel"), "hidden"));
		// Redo is expected to bring the level back to its starting 80 moves, with the level panel
		// shown again.
		assertEquals(80, ((Level) Play.get(field, "level")).getMoves());
		assertFalse(game.isFinishing());
	}

	@Test
	public void backAsksBeforeQuittingAndQuittingMidLevelSpendsALife() {
		Game game = Play.start(Game.class, Play.level(1, 3));
		View field = Play.field(game);
		Play.go(field);

		game.onBackPressed();
		// Cancelling the dialog resumes play. The looper is idled so that the dialog's listeners
		// have run before the pause flag is read.
		ShadowAlertDialog.getLatestDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Play.<Boolean>get(Play.get(field, "refresh"), "paused"));

		game.onBackPressed();
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(ask.isShowing());
		// The negative button keeps the game open and spends no life.
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(game.isFinishing());
		assertEquals(6, game.getSharedPreferences("general", 0).getInt("numLives", 6));

		game.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
		assertEquals(5, game.getSharedPreferences("general", 0).getInt("numLives", 6));
	}
}
