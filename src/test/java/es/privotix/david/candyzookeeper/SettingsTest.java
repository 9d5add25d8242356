/*
 * Checks the Settings screen and what other screens read from its "settings" preferences. OK
 * writes the checkboxes and Cancel leaves them untouched. Game plays its touch sound and music
 * according to the switches. Trick codes change the move counts and bomb timers of levels built
 * afterwards. Reset, confirmed through a dialog, clears progress and lives.
 */
package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private static Activity open() {
		// Builds and fully starts a new Settings screen, so that each call reads the stored values
		// again.
		return Robolectric.buildActivity(Settings.class).setup().get();
	}

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	@Test
	public void okStoresTheBoxesThatTheScreenShowsAgainAndCancelKeepsThem() {
		Activity settings = open();
		// With nothing stored, the sound box starts checked.
		assertTrue(((CheckBox) settings.findViewById(R.id.chkSound)).isChecked());
		((CheckBox) settings.findViewById(R.id.chkSound)).setChecked(false);
		settings.findViewById(R.id.btnOK).performClick();
		assertTrue(settings.isFinishing());
		assertFalse(prefs("settings").getBoolean("soundOn", true));
		// The music box was never touched, yet OK stores it too, as true.
		assertTrue(prefs("settings").getBoolean("musicOn", false));

		settings = open();
		assertFalse(((CheckBox) settings.findViewById(R.id.chkSound)).isChecked());
		((CheckBox) settings.findViewById(R.id.chkMusic)).setChecked(false);
		settings.findViewById(R.id.btnCancel).performClick();
		assertTrue(settings.isFinishing());
		// Cancel leaves the stored music value as true, even though the box was unchecked.
		assertTrue(prefs("settings").getBoolean("musicOn", false));
	}

	@Test
	public void theGamePlaysSoundAndMusicOnlyWhenSwitchedOn() {
		prefs("settings").edit().putBoolean("soundOn", true).putBoolean("musicOn", false).commit();
		View field = Play.field(Play.start(Game.class, Play.level(1, 3)));
		pressGo(field);
		// With sound on and music off, Go plays the panel's touch sound and no music player is
		// made at all.
		assertTrue(((MediaPlayer) Play.get(Play.get(field, "panelLevel"), "mpTouch")).isPlaying());
		assertNull(Play.get(field, "mpMusic"));

		prefs("settings").edit().putBoolean("soundOn", false).putBoolean("musicOn", true).commit();
		field = Play.field(Play.start(Game.class, Play.level(1, 3)));
		pressGo(field);
		assertFalse(((MediaPlayer) Play.get(Play.get(field, "panelLevel"), "mpTouch")).isPlaying());
		// With sound off and music on, the touch sound stays silent while the music plays.
		assertTrue(((MediaPlayer) Play.get(field, "mpMusic")).isPlaying());
	}

	/**
	 * Touches Go directly, with no tutorial step and no wait for a chip, which is enough for level
	 * 1-3.
	 */
	private static void pressGo(View field) {
		ControlObject go = Play.get(Play.get(field, "panelLevel"), "buttonGo");
		Play.touch(field, MotionEvent.ACTION_DOWN, go.getCenterX(), go.getCenterY());
		Play.touch(field, MotionEvent.ACTION_UP, go.getCenterX(), go.getCenterY());
	}

	private static void typeTrick(String code) {
		Activity settings = open();
		((EditText) settings.findViewById(R.id.editTrick)).setText(code);
		settings.findViewById(R.id.btnOK).performClick();
	}

	@Test
	public void aTrickCodeIsStoredShownAndReadByTheNextLevels() {
		// A valid code is stored, announced by a toast and shown again on the next opening. It
		// also raises level 1-1 from 40 to 50 moves.
		typeTrick(Settings.TRICK_MAS10);
		assertEquals(Settings.TRICK_MAS10, prefs("settings").getString("trick", null));
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.trick10), ShadowToast.getTextOfLatestToast());
		assertEquals(Settings.TRICK_MAS10, ((EditText) open().findViewById(R.id.editTrick)).getText().toString());
		assertEquals(50, campaign().getLevel(1, 1).getMoves());

		// An unknown code is stored as an empty string, and level 1-1 goes back to 40 moves.
		typeTrick("mas10mode");
		assertEquals("", prefs("settings").getString("trick", null));
		assertEquals(40, campaign().getLevel(1, 1).getMoves());
	}

	@Test
	public void eachTrickGivesItsMovesOrBombTime() {
		// World 1 level 1 has 40 moves, world 3 level 3 is survived in 60, world 4 level 1 has 12-move bombs.
		String[] codes = {Settings.TRICK_MAS20, Settings.TRICK_BOMB_TEMP_PLUS5, Settings.ALMOST_GOD_MODE};
		// There is one row per code. Its columns are the moves of 1-1, the moves of 3-3 and the
		// bomb timer of 4-1. For example, the second row expects 4-1's bomb at 17, five more than
		// the 12 under the first code.
		int[][] expected = {{60, 40, 12}, {40, 60, 17}, {60, 40, 17}};
		for (int i = 0; i < codes.length; i++) {
			typeTrick(codes[i]);
			LevelDispatcher levels = campaign();
			assertEquals(expected[i][0], levels.getLevel(1, 1).getMoves());
			assertEquals(expected[i][1], levels.getLevel(3, 3).getMoves());
			assertEquals(expected[i][2], levels.getLevel(4, 1).getBombTimer());
		}
		// ALMOST_GOD_MODE is the last code typed, and under it the survive level's instructions
		// are expected to name 40 moves.
		Level survive = campaign().getLevel(3, 3);
		assertTrue(survive.getInstructions1(), survive.getInstructions1().contains(" 40 "));
	}

	private static LevelDispatcher campaign() {
		// Each call builds a new dispatcher, so the levels it gives reflect the trick stored at
		// that moment.
		return new LevelDispatcher(RuntimeEnvironment.getApplication(), 8, 30, false);
	}

	@Test
	public void resetAsksAndOnlyYesWipesScoresAndLives() {
		// Seeds progress in the general file and in the first and twelfth world files, so the wipe
		// can be seen in each.
		prefs("general").edit().putBoolean("board1Completed", true).putInt("numLives", 1).commit();
		prefs("levelsBoard1").edit().putInt("starsLevel1", 3).commit();
		prefs("levelsBoard12").edit().putInt("starsLevel1", 2).commit();
		Activity settings = open();

		settings.findViewById(R.id.btnReset).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(prefs("general").getBoolean("board1Completed", false));
		assertEquals(3, prefs("levelsBoard1").getInt("starsLevel1", 0));

		settings.findViewById(R.id.btnReset).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(prefs("general").getAll().isEmpty());
		assertTrue(prefs("levelsBoard1").getAll().isEmpty());
		assertTrue(prefs("levelsBoard12").getAll().isEmpty());
		Activity selector = Robolectric.buildActivity(LevelSelector1.class).setup().get();
		assertFalse(selector.findViewById(R.id.btnLevel2).isEnabled());
		assertEquals(6, new Utils(settings).getNumberOfLives(false));
	}
}
