/*
 * Checks how LevelDispatcher finds levels, how one Level decides a win and its stars, and what the
 * battle draw returns, all without a game screen. Each test asks a dispatcher built on the
 * Robolectric application for a Level. Where the test plays that level, it calls reset first,
 * drives the counters directly, and then reads isCompleted and getNumStars.
 */
package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {

	/**
	 * JUnit makes a new instance of the class for each test method, so every test gets its own
	 * dispatcher. This one passes false as its last argument, while the battle test builds its own
	 * with true.
	 */
	private final LevelDispatcher campaign = new LevelDispatcher(RuntimeEnvironment.getApplication(), 8, 30, false);

	@Test
	public void levelsAreFoundByTheirPlaceInTheCampaign() {
		Level level = campaign.getLevel(7, 13);
		assertEquals(7, level.getWorldNumber());
		assertEquals(13, level.getLevelNumber());
		// Level 21 of world 1 is expected to be the very same object as level 1 of world 2, so
		// numbers past a world's end carry on into the next world.
		assertSame(campaign.getLevel(2, 1), campaign.getLevel(1, 21));
		assertEquals(12, campaign.getLevel(12, 20).getWorldNumber());
		// Past the last level of world 12 there is nothing to return, so the lookup gives null.
		assertNull(campaign.getLevel(12, 21));
		for (int world = 1; world <= 12; world++) {
			for (int number = 1; number <= 20; number++) {
				// The message names the failing place as world-number, for example "7-13".
				assertEquals(world + "-" + number, number, campaign.getLevel(world, number).getLevelNumber());
			}
		}
	}

	@Test
	public void aLevelIsWonWhenEveryGoalIsMetAndStarsFollowThePoints() {
		// World 1, level 1: five vertical lines, three stars at 500 points.
		Level level = campaign.getLevel(1, 1);
		// Reset starts every counter from zero, as the check at the end of this test confirms.
		level.reset();
		level.incrVerticals(4);
		assertFalse(level.isCompleted(null));
		level.incrVerticals(1);
		assertTrue(level.isCompleted(null));

		// A win with no points still gives one star. Then 374 points stays at one, 375 gives two,
		// and 374+1+125 = 500 gives three.
		assertEquals(1, level.getNumStars());
		level.incrPoints(374);
		assertEquals(1, level.getNumStars());
		level.incrPoints(1);
		assertEquals(2, level.getNumStars());
		level.incrPoints(125);
		assertEquals(3, level.getNumStars());

		level.reset();
		assertEquals(0, level.getVerticals());
		assertFalse(level.isCompleted(null));
	}

	@Test
	public void aSurviveLevelIsWonWhenItsMovesRunOut() {
		Level level = campaign.getLevel(3, 3);
		level.reset();
		assertTrue(level.isGoalSurvive());
		// All but one of the level's moves spent is not yet a win; spending the last one makes it
		// complete.
		level.updateMoves(level.getMoves() - 1);
		assertFalse(level.isCompleted(null));
		level.updateMoves(1);
		assertTrue(level.isCompleted(null));
	}

	@Test
	public void everyBattleDrawIsOneOfTheTwentyBattleLevels() {
		LevelDispatcher battle = new LevelDispatcher(RuntimeEnvironment.getApplication(), 8, 30, true);
		// Size 21 lets the level number be the index, from 1 to 20; slot 0 stays unused.
		boolean[] drawn = new boolean[21];
		for (int draw = 0; draw < 500; draw++) {
			Level level = battle.getRandomBattleLevel();
			assertEquals(1, level.getWorldNumber());
			drawn[level.getLevelNumber()] = true;
		}
		for (int number = 1; number <= 20; number++) {
			assertTrue("level " + number, drawn[number]);
		}
	}
}
