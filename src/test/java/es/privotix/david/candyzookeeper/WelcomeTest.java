/*
 * Checks the first two screens. The splash opens the Welcome menu after two seconds and closes
 * itself, while the menu's Play and Settings buttons open their screens and leave the menu open.
 * Time is moved forward on the main looper instead of being waited out.
 */
package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

	@Test
	public void theSplashOpensTheMenuAfterTwoSecondsAndCloses() {
		// Sets up media hosting before the splash is built, as Play.start also does before any
		// screen.
		Launcher.hostMedia();
		Activity splash = Robolectric.buildActivity(PortadaLogo.class).setup().get();
		// After 1900 ms nothing has started yet. The next 100 ms reaches two seconds, when Welcome
		// starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(splash).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(Welcome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void playAndSettingsOpenTheirScreensOverTheMenu() {
		Activity menu = Robolectric.buildActivity(Welcome.class).setup().get();

		menu.findViewById(R.id.btnPlay).performClick();
		assertEquals(SelectBoard.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.btnSettings).performClick();
		assertEquals(Settings.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// Both buttons open their screens on top, so the menu stays open.
		assertFalse(menu.isFinishing());
	}
}
