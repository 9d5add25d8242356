/*
 * Robolectric tests that drive the game through the Play helpers and check its saved progress and
 * its interstitial ad. The first test wins the last level of world 1, checks the saved flags, then
 * plays on into world 2. The second test reads the stub ad's ready flag after wins and a loss:
 * loading the ad sets the flag and showing it clears it.
 */
package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import com.google.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldEndAndAdsTest {

	@Before
	public void quiet() {
		Play.quiet();
	}

	@Test
	public void winningLevelTwentyOpensTheNextWorldWhoseFirstLevelNextPlaysAndSaves() {
		Game game = Play.start(Game.class, Play.level(1, 20));
		View field = Play.field(game);
		Play.win(field);
		assertTrue(game.getSharedPreferences("general", 0).getBoolean("board1Completed", false));
		assertTrue(game.getSharedPreferences("levelsBoard1", 0).contains("starsLevel20"));

		// Next on the completed panel leads from world 1 level 20 to world 2 level 1, as the
		// asserts below check.
		Play.tap(field, Play.get(Play.get(field, "panelLevelCompleted"), "buttonNext"));
		Level next = Play.get(field, "level");
		assertEquals(2, next.getWorldNumber());
		assertEquals(1, next.getLevelNumber());
		Play.win(field);
		SharedPreferences world2 = game.getSharedPreferences("levelsBoard2", 0);
		assertEquals(next.getNumStars(), world2.getInt("starsLevel1", 0));
		assertEquals(next.getPoints(), world2.getInt("pointsLevel1", -1));
		assertFalse(world2.contains("starsLevel21"));
	}

	@Test
	public void anAdFollowsEveryThirdWonLevelAndALossThatLeavesLivesAMultipleOfThree() {
		Game game = Play.start(Game.class, Play.level(1, 2));
		View field = Play.field(game);
		InterstitialAd ad = Play.get(game, "interstitial");
		PanelLevelCompleted completed = Play.get(field, "panelLevelCompleted");

		Play.win(field);
		Play.look(field);
		// The ad is still ready after this win, so it was not shown.
		assertTrue(ad.isReady());

		Play.tap(field, Play.get(completed, "buttonNext"));
		Play.win(field);
		Play.look(field);
		// The flag is now false, so the second win showed the ad.
		assertFalse(ad.isReady());

		// The ad is reloaded so the loss below can be checked by the same flag.
		ad.loadAd(null);
		Play.tap(field, Play.get(completed, "buttonNext"));
		Play.storeLives(4, 0);
		Play.go(field);
		((Level) Play.get(field, "level")).moves = 0;
		while (!Play.<Boolean>get(field, "gameBetweenLevels")) {
			Play.settle(field, Play.drop(field, 0));
		}
		assertTrue(Play.shows(field, "panelGameOver"));
		Play.look(field);
		// The flag is false, so the loss with four stored lives showed the ad.
		assertFalse(ad.isReady());
	}
}
