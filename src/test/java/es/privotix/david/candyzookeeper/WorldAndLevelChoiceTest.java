/*
 * Checks how worlds and levels are unlocked and chosen. SelectBoard's gallery opens a world's
 * LevelSelector only when the world before it is marked completed in "general". In each
 * LevelSelector, a level's buttons unlock and change look from the stars stored for it in that
 * world's "levelsBoard" file. Tapping a level starts Game with its world and level as extras.
 */
package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorldAndLevelChoiceTest {

	/**
	 * Indexed by world - 1, so world 1 is at index 0 and world 12 at index 11.
	 */
	private static final Class<?>[] SELECTORS = {LevelSelector1.class, LevelSelector2.class, LevelSelector3.class,
			LevelSelector4.class, LevelSelector5.class, LevelSelector6.class, LevelSelector7.class, LevelSelector8.class,
			LevelSelector9.class, LevelSelector10.class, LevelSelector11.class, LevelSelector12.class};

	/**
	 * Clicks the gallery item at position world - 1. The result is null when the world is still
	 * locked.
	 */
	private static Intent pick(int world) {
		Activity worlds = Robolectric.buildActivity(SelectBoard.class).setup().get();
		Gallery gallery = worlds.findViewById(R.id.gallery);
		assertEquals(12, gallery.getAdapter().getCount());
		gallery.performItemClick(null, world - 1, world - 1);
		return shadowOf(worlds).getNextStartedActivity();
	}

	@Test
	public void aWorldOpensOnlyOnceThePreviousOneIsCompleted() {
		assertEquals(LevelSelector1.class.getName(), pick(1).getComponent().getClassName());
		// World 2 stays locked until board1Completed is stored, and world 3 stays locked after
		// that.
		assertNull(pick(2));

		RuntimeEnvironment.getApplication().getSharedPreferences("general", Context.MODE_PRIVATE).edit()
				.putBoolean("board1Completed", true).commit();
		assertEquals(LevelSelector2.class.getName(), pick(2).getComponent().getClassName());
		assertNull(pick(3));
	}

	@Test
	public void everyWorldShowsItsStarsAndOpensTheNextLevel() {
		for (int world = 1; world <= 12; world++) {
			Activity fresh = Robolectric.buildActivity(SELECTORS[world - 1].asSubclass(Activity.class)).setup().get();
			// With no stars stored, only level 1 is open.
			assertTrue(fresh.findViewById(R.id.btnLevel1).isEnabled());
			assertFalse(fresh.findViewById(R.id.btnLevel2).isEnabled());

			// Three stars on level 1 are expected to open level 2 and to change level 1's button
			// background.
			RuntimeEnvironment.getApplication().getSharedPreferences("levelsBoard" + world, Context.MODE_PRIVATE).edit()
					.putInt("starsLevel1", 3).commit();
			Activity selector = Robolectric.buildActivity(SELECTORS[world - 1].asSubclass(Activity.class)).setup().get();
			Button first = selector.findViewById(R.id.btnLevel1);
			Button second = selector.findViewById(R.id.btnLevel2);
			assertFalse(shadowOf(first.getBackground()).getCreatedFromResId()
					== shadowOf(second.getBackground()).getCreatedFromResId());
			assertTrue(second.isEnabled());
			assertFalse(selector.findViewById(R.id.btnLevel3).isEnabled());

			// Tapping level 2 starts Game with this world and level 2 as extras.
			second.performClick();
			Intent play = shadowOf(selector).getNextStartedActivity();
			assertEquals(Game.class.getName(), play.getComponent().getClassName());
			assertEquals(world, play.getIntExtra("world", 0));
			assertEquals(2, play.getIntExtra("level", 0));
		}
	}
}
