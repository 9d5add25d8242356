/*
 * Builds and draws the game-over panel: a tele image holding the game over text, a life counter
 * beside a heart, and menu and redo buttons, all placed relative to the tele. The panel starts
 * hidden, and setGameOver shows it with a life count. The touch methods, fed each motion event,
 * highlight a pressed button and, on release, hide the panel and report true. paintGameOver draws
 * nothing while hidden, and releaseResources frees the bitmaps and the touch sound.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.MotionEvent;

/**
 * game over panel
 */
public class PanelGameOver {

	/**
	 * Fraction of the tele height kept free below the button row when the buttons are placed.
	 */
	private static final float TOP_PERCENT = 0.162f;
	private static final float LEFT_PERCENT = 0.145f;
	/**
	 * the width percent of the object relative to screen width
	 */
	private float widthPercentTele;
	private ControlObject tele;
	private ControlObject gameOverText;
	private ControlObject livesText;
	private ControlObject heartObject;
	private ControlObject buttonMenu;
	private ControlObject buttonRedo;
	private Context context;
	private boolean sound;
	private int numberOfLives;
	private boolean hidden;


	/**
	 * the media player
	 */
	private MediaPlayer mpTouch = null;

	
	/**
	 * constructor
	 * 
	 * @param context
	 * @param dip
	 * @param widthPercentTele
	 * @param sound 
	 */
	public PanelGameOver(Context context, Dip dip, float widthPercentTele, boolean sound) {
		this.widthPercentTele = widthPercentTele;
		this.context = context;
		tele = new ControlObject(context, dip, R.drawable.tele, widthPercentTele);
		tele.centerInScreen(0, dip.getScreenHeight());

		gameOverText = new ControlObject(context, dip, R.drawable.gameover, 0.75f * widthPercentTele);
		// The text is 75% of the tele width and is offset by 12.5% of that width, so 12.5 + 75 +
		// 12.5 = 100 centres it horizontally.
		gameOverText.setX(tele.getX() + 0.125f * tele.getControlWidth());
		gameOverText.setY(tele.getY() + 0.243f * tele.getControlHeight());

		livesText = new ControlObject(context, dip, R.drawable.paneltextomuycorto, widthPercentTele * 0.15f);
		livesText.setX(tele.getX() + tele.getControlWidth() * 0.29f);
		// Placed just below the game-over text, leaving a gap of a tenth of that text's height.
		livesText.setY(gameOverText.getY() + gameOverText.getControlHeight() * 1.1f);

		heartObject = new ControlObject(context, dip, R.drawable.vida, widthPercentTele * 0.2f);
		// The heart sits directly to the right of the life counter, on the same top line.
		heartObject.setX(livesText.getX() + livesText.getControlWidth());
		heartObject.setY(livesText.getY());

		buttonMenu = new ControlObject(context, dip, R.drawable.botonmenu, widthPercentTele * 0.2f);
		float xb = tele.getX() + tele.getControlWidth() * 0.29f;
		// Button top = tele bottom − 16.2% of the tele height − 1.1 button heights, so the row
		// ends above the lower margin set by TOP_PERCENT.
		float yb = tele.getY() + tele.getControlHeight() - TOP_PERCENT * tele.getControlHeight() - buttonMenu.getControlHeight() * 1.1f;
		buttonMenu.setXY(xb, yb);

		buttonRedo = new ControlObject(context, dip, R.drawable.botonredo, widthPercentTele * 0.2f);
		// The redo button is shifted right from the menu button by 1.5 times the menu button's
		// height and stays on the same row.
		xb = buttonMenu.getX() + 1.5f * buttonMenu.getControlHeight();
		yb = buttonMenu.getY();
		buttonRedo.setXY(xb, yb);

		// Starts hidden, so nothing is drawn or reported as touched until setGameOver is called.
		hide();

		this.sound = sound;
		// One touch player serves both buttons.
		mpTouch = MediaPlayer.create(context, R.raw.touch);

	}

	/*
	 * release bitmaps
	 */
	public void releaseResources() {
		tele.releaseBitmap();
		gameOverText.releaseBitmap();
		livesText.releaseBitmap();
		heartObject.releaseBitmap();
		buttonMenu.releaseBitmap();
		buttonRedo.releaseBitmap();
		if (mpTouch != null) {
			if (mpTouch.isPlaying()) {
				mpTouch.stop();
			}
			// Setting mpTouch to null after release makes a second call skip the player.
			mpTouch.release();
			mpTouch = null;
		}
	}
	
	/**
	 * play sound
	 * 
	 * @param mp
	 */
	private void playSound(MediaPlayer mp) {
		if (sound) {
			// A sound that is already playing is not restarted, so rapid taps do not stack it.
			if (!mp.isPlaying()) {
				mp.start();
			}
		}
	}

	public void hide() {
		hidden = true;

	}

	public int getNumberOfLifes() {
		return numberOfLives;
	}

	public void setGameOver(int numberOfLifes) {
		hidden = false;
		// Negative counts are clamped to 0; for example, setGameOver(-2) stores 0 and hides the
		// redo button.
		if (numberOfLifes <= 0) {
			numberOfLifes = 0;
		}
		// The counter's drawable is reset only when the count differs from the last one, before
		// the new text is set.
		if (this.numberOfLives != numberOfLifes) {
			livesText.setDrawableToOriginal();
		}
		this.numberOfLives = numberOfLifes;
		livesText.setText("" + numberOfLifes, 25, 0, 25, R.color.cwhite);
		// Redo is shown only while at least one life remains.
		if (this.numberOfLives <= 0) {
			buttonRedo.setVisible(false);
		} else {
			buttonRedo.setVisible(true);
		}
	}

	public boolean buttonMenuIsTouched(float X, float Y, int eventaction) {
		boolean result = false;
		if (!hidden) {
			if (buttonMenu.isTouched(X, Y)) {
				// A press inside the button plays the sound and shows the pressed image. A release
				// inside hides the panel and returns true, the only way this method returns true.
				if (eventaction == MotionEvent.ACTION_DOWN) {
					playSound(mpTouch);
					buttonMenu.setDrawable(R.drawable.botonmenu_on);
				} else if (eventaction == MotionEvent.ACTION_UP) {
					hidden = true;
					result = true;
				}
			}
		} else {
			// While hidden, every call restores the normal image, so a button left pressed is
			// cleared on the first event after the panel closes.
			buttonMenu.setDrawable(R.drawable.botonmenu);
		}
		return result;
	}

	public boolean buttonReDoIsTouched(float X, float Y, int eventaction) {
		boolean result = false;
		if (!hidden) {
			if (buttonRedo.isTouched(X, Y)) {
				if (eventaction == MotionEvent.ACTION_DOWN) {
					playSound(mpTouch);
					buttonRedo.setDrawable(R.drawable.botonredo_on);
				} else if (eventaction == MotionEvent.ACTION_UP) {
					hidden = true;
					result = true;
				}
			}
		} else {
			// Same reset as the menu button: the normal redo image returns on any call made while
			// the panel is hidden.
			buttonRedo.setDrawable(R.drawable.botonredo);
		}
		return result;
	}

	/**
	 * paint the game over panel
	 * 
	 * @param canvas
	 */
	public void paintGameOver(Canvas canvas) {
		// Drawing order sets the layering: the tele goes first as the base, and the buttons go
		// last, on top.
		if (!hidden) {
			if (tele.isVisible()) canvas.drawBitmap(tele.getBitmap(), tele.getX(), tele.getY(), null);
			if (gameOverText.isVisible()) canvas.drawBitmap(gameOverText.getBitmap(), gameOverText.getX(), gameOverText.getY(), null);
			if (livesText.isVisible()) canvas.drawBitmap(livesText.getBitmap(), livesText.getX(), livesText.getY(), null);
			if (heartObject.isVisible()) canvas.drawBitmap(heartObject.getBitmap(), heartObject.getX(), heartObject.getY(), null);

			if (buttonRedo.isVisible()) canvas.drawBitmap(buttonRedo.getBitmap(), buttonRedo.getX(), buttonRedo.getY(), null);
			if (buttonMenu.isVisible()) canvas.drawBitmap(buttonMenu.getBitmap(), buttonMenu.getX(), buttonMenu.getY(), null);
		}
	}



}
