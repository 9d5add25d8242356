package es.privotix.david.candyzookeeper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import java.util.function.ToIntFunction;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helpers: a player's hands and eyes on a game screen. */
class Play {

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return start(Robolectric.buildActivity(screen, intent));
	}

	static <T extends Activity> T start(ActivityController<T> screen) {
		Launcher.hostMedia();
		return screen.setup().get();
	}

	/** Sound and music off, as Settings stores them. */
	static void quiet() {
		RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
				.putBoolean("soundOn", false).putBoolean("musicOn", false).commit();
	}

	static Intent level(int world, int level) {
		return new Intent(RuntimeEnvironment.getApplication(), Game.class).putExtra("world", world).putExtra("level", level);
	}

	/** The game view that Game or GameBT puts first in its layout. */
	static View field(Activity game) {
		ViewGroup content = game.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	/** Reads a field of the game's own objects, as the screen shows it. */
	@SuppressWarnings("unchecked")
	static <T> T get(Object owner, String name) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	static void touch(View view, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Taps the middle of one of the game's drawn controls. */
	static void tap(View view, ControlObject control) {
		float x = control.getCenterX();
		float y = control.getCenterY();
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		touch(view, MotionEvent.ACTION_UP, x, y);
	}

	/** Lets the game run, with Android's clock and messages going on, until the condition holds. */
	static boolean waitFor(BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			if (condition.getAsBoolean()) {
				return true;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		return condition.getAsBoolean();
	}

	/** Passes the tutorial if there is one and taps Go; returns once the first chip is in hand. */
	static void go(View field) {
		PanelTuto tuto = get(field, "panelTuto");
		if (!tuto.isHidden()) {
			tap(field, get(tuto, "btnContinue"));
		}
		tap(field, get(get(field, "panelLevel"), "buttonGo"));
		waitFor(() -> get(field, "selectedChip") != null, 10000);
	}

	/** Drags the chip in hand over a column and lets it go; returns it once it has left the hand. */
	static Chip drop(View field, int column) {
		return drop(field, chip -> column);
	}

	/** The same, the column chosen by looking at the chip; null if the level ended first. */
	static Chip drop(View field, ToIntFunction<Chip> columnFor) {
		waitFor(() -> get(field, "selectedChip") != null || (boolean) get(field, "gameBetweenLevels"), 15000);
		Chip chip = get(field, "selectedChip");
		if (chip == null) {
			return null;
		}
		Board board = get(field, "board");
		float x = board.getRectBoard().left + (columnFor.applyAsInt(chip) + 0.5f) * board.getRectBoard().width() / board.getNumberOfColumns();
		touch(field, MotionEvent.ACTION_DOWN, chip.getCenterX(), chip.getCenterY());
		touch(field, MotionEvent.ACTION_MOVE, x, chip.getCenterY());
		touch(field, MotionEvent.ACTION_UP, x, chip.getCenterY());
		waitFor(() -> get(field, "selectedChip") != chip, 10000);
		return chip;
	}

	/** Puts a chip of the given colour on a cell of the game's board. */
	static void lay(Activity game, View field, int column, int row, int color) {
		Board board = get(field, "board");
		Chip chip = new Chip(game, get(game, "dip"), R.drawable.ficha1, Play.<Float>get(field, "widthChip"), color,
				board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
		chip.setColumn(column);
		chip.setRow(row);
		chip.setY(chip.getYDestinyOnBoard());
		board.getChips().add(chip);
	}

	/** Waits until no chips are moving and the chip in hand has stayed the same for a second. */
	static void steady(View field) {
		Object[] hand = {null};
		long[] since = {0};
		waitFor(() -> {
			Object now = get(field, "selectedChip");
			if ((boolean) get(get(field, "refresh"), "movingChips") || now == null || now != hand[0]) {
				hand[0] = now;
				since[0] = System.currentTimeMillis();
				return false;
			}
			return System.currentTimeMillis() - since[0] > 1000;
		}, 20000);
	}

	/** Waits until the named panel of the game is on screen. */
	static boolean shows(View field, String panel) {
		return waitFor(() -> !(boolean) get(get(field, panel), "hidden"), 60000);
	}

	/** Waits until the game has dealt a new chip or ended the level. */
	static void settle(View field, Chip dropped) {
		waitFor(() -> (get(field, "selectedChip") != null && get(field, "selectedChip") != dropped)
				|| (boolean) get(field, "gameBetweenLevels"), 15000);
	}

	/** Sets every goal of the level as met, so that its next move wins it. */
	static void meetGoals(Level level) {
		level.goalPoints = level.goalHorizontals = level.goalVerticals = level.goalDiagonals = 0;
		level.goalHorizontals4 = level.goalVerticals4 = level.goalDiagonals4 = 0;
		level.goalHorizontals5 = level.goalVerticals5 = level.goalDiagonals5 = 0;
		level.goalFicha1 = level.goalFicha2 = level.goalFicha3 = level.goalFicha4 = level.goalFicha5 = level.goalFicha6 = 0;
		level.goalCandies = level.goalGel = level.goalRocks = level.goalSurvive = level.goalFruits = level.goalWall = false;
	}

	/** Plays the level shown to a win: Go, goals met, one chip dropped. */
	static void win(View field) {
		go(field);
		meetGoals(get(field, "level"));
		drop(field, 0);
		shows(field, "panelLevelCompleted");
	}

	/** Stores lives as Utils does, last spent the given minutes ago. */
	static void storeLives(int lives, int minutesAgo) {
		Calendar then = Calendar.getInstance();
		then.add(Calendar.MINUTE, -minutesAgo);
		RuntimeEnvironment.getApplication().getSharedPreferences("general", 0).edit()
				.putInt("numLives", lives)
				.putInt("lastDay", then.get(Calendar.DAY_OF_YEAR))
				.putInt("lastHour", then.get(Calendar.HOUR_OF_DAY))
				.putInt("lastMinute", then.get(Calendar.MINUTE))
				.commit();
	}

	/** How many game refresh threads are running. */
	static long refreshThreads() {
		return Thread.getAllStackTraces().values().stream()
				.filter(stack -> Arrays.stream(stack).anyMatch(frame -> frame.getClassName().endsWith("$Refresco"))).count();
	}

	/** Draws the screen once, as Android does when the view is invalidated. */
	static Bitmap look(View view) {
		Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		return screen;
	}

	/** Draws the screen once and tells whether the control was drawn on it. */
	static boolean drawn(View view, ControlObject control) {
		return shadowOf(look(view)).getDescription().contains(" at (" + (int) control.getX() + "," + (int) control.getY() + ")");
	}
}
