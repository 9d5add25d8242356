/*
 * Checks the lives count that Utils keeps in the "general" preferences: lives come back over time,
 * getNumberOfLives(true) spends one, and the level panel reacts when none are left.
 * Play.storeLives writes both the count and the clock time of the last spend, so each test sets
 * its own starting point.
 */
package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LivesTest {

	@Test
	public void aLifeComesBackEveryFifteenMinutesUpToSix() {
		Utils utils = new Utils(RuntimeEnvironment.getApplication());
		Play.storeLives(2, 40);
		// Two lives spent 40 minutes ago: 40 / 15 gives two lives back, making 4, and the count is
		// 10 minutes into the third, so 5 minutes remain.
		assertEquals(4, utils.getNumberOfLives(false));
		assertEquals(5, utils.getMinutesForNextLife());

		Play.storeLives(2, 180);
		// 180 minutes would give twelve lives back, but the count stops at six.
		assertEquals(6, utils.getNumberOfLives(false));
	}

	@Test
	public void spendingALifeCountsFromFullLives() {
		Utils utils = new Utils(RuntimeEnvironment.getApplication());
		// With no lives stored the count starts full at six, so the first spend leaves 5.
		assertEquals(5, utils.getNumberOfLives(true));
		assertEquals(4, utils.getNumberOfLives(true));
		assertEquals(4, utils.getNumberOfLives(false));

		Play.storeLives(6, 60);
		// Six lives are already full, so the hour that has passed adds nothing and one spend
		// leaves 5.
		assertEquals(5, utils.getNumberOfLives(true));
	}

	@Test
	public void withNoLivesLeftTheLevelPanelSaysSoAndHidesGo() {
		Play.quiet();
		Play.storeLives(0, 0);
		Game game = Play.start(Game.class, Play.level(1, 3));
		View field = Play.field(game);
		PanelLevel panel = Play.get(field, "panelLevel");

		assertFalse(Play.<Boolean>get(panel, "hidden"));
		assertTrue(((ControlObject) Play.get(panel, "waitText")).isVisible());
		ControlObject go = Play.get(panel, "buttonGo");
		assertFalse(go.isVisible());
		// A tap on the hidden Go button must not start the level, so the game stays between
		// levels.
		Play.tap(field, go);
		assertTrue(Play.<Boolean>get(field, "gameBetweenLevels"));
	}
}
