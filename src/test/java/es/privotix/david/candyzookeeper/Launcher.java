package es.privotix.david.candyzookeeper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: Robolectric stands in for Android. Opens the game as the launcher would, lets the
 * splash pass and prints the buttons of the screen it opened. Run with mvn -q test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	/** Robolectric's MediaPlayer plays a raw resource only when told how long it is: as long as its WAV file. */
	static void hostMedia() {
		Context app = RuntimeEnvironment.getApplication();
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			try {
				for (Field raw : R.raw.class.getFields()) {
					int wav = raw.getInt(null);
					if (source.equals(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + wav))) {
						byte[] data = app.getResources().openRawResource(wav).readAllBytes();
						int bytesPerSecond = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt(28);
						return new ShadowMediaPlayer.MediaInfo((int) ((data.length - 44) * 1000L / bytesPerSecond), 0);
					}
				}
			} catch (IOException | IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			return null;
		});
	}

	/** Starts the activity that an Intent names, as Android would. */
	static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Starts the game from its launcher entry and returns the screen shown after the splash. */
	static Activity launch() throws ClassNotFoundException {
		hostMedia();
		Intent start = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = open(start);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return open(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void start() throws Exception {
		Activity screen = launch();
		System.out.println(screen.getClass().getSimpleName() + ":");
		printButtons(screen.getWindow().getDecorView());
	}

	private static void printButtons(View view) {
		if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
			System.out.println("  [" + ((Button) view).getText() + "]");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
