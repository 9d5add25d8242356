/*
 * Plays world 1 level 1 to a win through the screen's own touch handling, then checks what the win
 * saves and releases. The first test plays chip by chip until the level ends. The second marks the
 * goals as met and lays chips by hand, so that a single drop wins and the moves left over can be
 * traced through to the chips they destroy.
 */
package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {

	@Test
	public void aTutorialLevelIsPlayedToItsWinAndSaved() {
		Play.quiet();
		Game game = Play.start(Game.class, Play.level(1, 1));
		View field = Play.field(game);
		PanelTuto tuto = Play.get(field, "panelTuto");
		PanelLevel panelLevel = Play.get(field, "panelLevel");
		assertFalse(tuto.isHidden());
		// The tutorial panel comes first, and the level panel stays hidden until Continue is
		// tapped.
		assertTrue(Play.<Boolean>get(panelLevel, "hidden"));

		Play.tap(field, Play.get(tuto, "btnContinue"));
		assertFalse(Play.<Boolean>get(panelLevel, "hidden"));
		Play.go(field);
		Level level = Play.get(field, "level");
		Board board = Play.get(field, "board");
		int movesAtStart = level.getMoves();

		// Each chip goes to the column of its colour, so every third chip of a colour makes a
		// vertical line of three there.
		Chip first = Play.drop(field, chip -> chip.getColor() - 1);
		Play.settle(field, first);
		// On an empty column the dropped chip falls to the last row, and the drop costs one move.
		assertEquals(first.getColor(), board.getChip(first.getColor() - 1, board.getNumberOfRows() - 1).getColor());
		assertEquals(movesAtStart - 1, level.getMoves());
		// Keeps dropping by colour until the game goes between levels, which here means the level
		// is won.
		while (!Play.<Boolean>get(field, "gameBetweenLevels")) {
			Play.settle(field, Play.drop(field, chip -> chip.getColor() - 1));
		}
		assertTrue(Play.shows(field, "panelLevelCompleted"));

		assertTrue(level.getVerticals() >= 5);
		// Five vertical lines, each worth at least 50 plus three chips at POINTS_1_CHIP each.
		assertTrue(level.getPoints() >= 5 * (50 + 3 * Board.POINTS_1_CHIP));
		PanelLevelCompleted completed = Play.get(field, "panelLevelCompleted");
		SharedPreferences saved = game.getSharedPreferences("levelsBoard1", 0);
		// The win is saved in "levelsBoard1" under keys ending in the level number.
		assertEquals(level.getNumStars(), saved.getInt("starsLevel1", 0));
		assertEquals(level.getPoints(), saved.getInt("pointsLevel1", 0));
		assertTrue(Play.drawn(field, Play.get(completed, "newRecordObject")));

		// Counts the refresh threads before Menu, then waits for one fewer, so leaving the level
		// stops its refresh thread.
		long refreshing = Play.refreshThreads();
		Play.tap(field, Play.get(completed, "buttonMenu"));
		assertTrue(game.isFinishing());
		assertTrue(Play.waitFor(() -> Play.refreshThreads() == refreshing - 1, 5000));
		// The board's pump player is expected to be released.
		assertEquals(State.END, shadowOf((MediaPlayer) Play.get(board, "mpPump")).getState());
	}

	@Test
	public void eachMoveLeftAtTheWinDestroysOneChipAndANewLevelReleasesTheOldMusic() {
		Play.quiet();
		// Music is turned on here so that the level creates mpMusic, which is checked at the end.
		RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("musicOn", true).commit();
		Game game = Play.start(Game.class, Play.level(1, 1));
		View field = Play.field(game);
		Play.go(field);
		Level level = Play.get(field, "level");
		Board board = Play.get(field, "board");
		// Six chips are laid on the last row, in columns 2 to 7, with colours 2 and 3 taking turns
		// (2 + column % 2).
		board.getChips().clear();
		for (int column = 2; column < 8; column++) {
			Play.lay(game, field, column, board.getNumberOfRows() - 1, 2 + column % 2);
		}
		Play.meetGoals(level);
		level.moves = 3;
		((Chip) Play.get(field, "selectedChip")).setColor(4);
		Play.drop(field, 0);
		assertTrue(Play.shows(field, "panelLevelCompleted"));
		// Six laid chips plus the dropped one make seven; the test expects one fewer for each of
		// the three moves set before the drop.
		assertEquals(7 - 3, board.getChips().size());

		MediaPlayer music = Play.get(field, "mpMusic");
		Play.tap(field, Play.get(Play.get(field, "panelLevelCompleted"), "buttonNext"));
		// Moving to the next level is expected to release the old music player.
		assertEquals(State.END, shadowOf(music).getState());
	}
}
