/*
 * Shows the panel seen before a level starts: a heading with the level number, then either three
 * goal lines with a go button, or, when no lives remain, a lives count, a heart and a waiting time
 * with the go button hidden. The constructor lays out every control relative to tele's position
 * and size and leaves the panel hidden. setLevel writes the texts, chooses which branch to show
 * and makes the panel visible. paintLevel draws nothing while hidden, and the two touch methods
 * react only while the panel is visible. releaseResources frees the bitmaps and the media player,
 * so call it once the panel is no longer used.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.MotionEvent;

public class PanelLevel {
	/**
	 * Frame that every other control is placed against; the constructor reads its X, Y, width and
	 * height for all positions.
	 */
	private ControlObject tele;
	
	private ControlObject levelText;
	private ControlObject goalText;
	/**
	 * The three instruction lines get only an X here; setLevel gives them their Y each time,
	 * stacking them below goalText.
	 */
	private ControlObject text1Object;
	private ControlObject text2Object;
	private ControlObject text3Object;
	
	private ControlObject livesText;
	private ControlObject heartObject;
	private ControlObject waitText;
	
	private ControlObject buttonMenu;
	private ControlObject buttonGo;
	
	/**
	 * Gates painting and touch handling. It is set true by the constructor, by hide and by a
	 * button release, and set false only by setLevel.
	 */
	private boolean hidden;
	private float widthPercentTele;
	private int numberOfColors;
	
	private boolean sound;
	private MediaPlayer mpTouch = null;
	
	private Context context;
	
	/**
	 * Inner margins as fractions of tele's width and height. For a tele 400 px wide at x = 40,
	 * text controls start at x = 40 + 400 * 0.135 = 94.
	 */
	private final static float LEFT_PERCENT = 0.135f;
	private final static float TOP_PERCENT = 0.15f;
	
	public PanelLevel (Context context, Dip dip, float widthPercentTele, boolean sound) {
		this.context = context;
		this.widthPercentTele = widthPercentTele;
		tele = new ControlObject (context, dip, R.drawable.tele, widthPercentTele);
		tele.centerInScreen(0, dip.getScreenHeight());
		
		// Sizes are given as fractions of widthPercentTele, so every control scales together with
		// tele.
		levelText = new ControlObject (context, dip, R.drawable.paneltextomedio, 0.8f * widthPercentTele);
		levelText.setX(tele.getX() + tele.getControlWidth() * LEFT_PERCENT);
		levelText.setY(tele.getY() + tele.getControlHeight() * TOP_PERCENT);
		
		goalText = new ControlObject (context, dip, R.drawable.paneltextomedioraya, 0.8f * widthPercentTele);
		goalText.setX(tele.getX() + tele.getControlWidth() * LEFT_PERCENT);
		goalText.setY(tele.getY() + tele.getControlHeight() * TOP_PERCENT);
		// goalText starts at the same top as levelText and is then pushed down by 1.05 of
		// levelText's height, which leaves a 5% gap between the two lines.
		goalText.setY(goalText.getY() + levelText.getControlHeight() *1.05f);
		
		text1Object = new ControlObject (context, dip, R.drawable.paneltextomedio, 0.8f * widthPercentTele);
		text1Object.setX(tele.getX() + tele.getControlWidth() * LEFT_PERCENT);
		
		text2Object = new ControlObject (context, dip, R.drawable.paneltextomedio, 0.8f * widthPercentTele);
		text2Object.setX(tele.getX() + tele.getControlWidth() * LEFT_PERCENT);
		
		text3Object = new ControlObject (context, dip, R.drawable.paneltextomedio, 0.8f * widthPercentTele);
		text3Object.setX(tele.getX() + tele.getControlWidth() * LEFT_PERCENT);
		
		livesText  = new ControlObject (context, dip, R.drawable.paneltextomuycorto, 0.15f * widthPercentTele);
		livesText.setX(tele.getX() + tele.getControlWidth() * 0.27f);
		// The lives row sits below goalText with a 10% gap. The heart is placed directly to its
		// right, and the wait line goes below the lives row.
		livesText.setY(goalText.getY() + goalText.getControlHeight() * 1.1f);
		
		heartObject = new ControlObject (context, dip, R.drawable.vida, 0.2f * widthPercentTele);
		heartObject.setX(livesText.getX() + livesText.getControlWidth());
		heartObject.setY(livesText.getY());
		
		waitText  = new ControlObject (context, dip, R.drawable.paneltextomedio, 0.7f * widthPercentTele);
		waitText.setX(tele.getX() + tele.getControlWidth() * LEFT_PERCENT);
		waitText.setY(livesText.getY() + livesText.getControlHeight() * 1.1f);
		
		buttonMenu = new ControlObject (context, dip, R.drawable.botonmenu, 0.2f * widthPercentTele);
		float xb = tele.getX() + tele.getControlWidth() * LEFT_PERCENT;
		// Puts the buttons' top so that their bottom edge ends 0.1 button heights above the lower
		// margin. For a tele at y = 100 that is 600 tall, with a button 80 tall: 100 + 600 - 90 -
		// 88 = 522.
		float yb = tele.getY() + tele.getControlHeight() - tele.getControlHeight() * TOP_PERCENT - 1.1f * buttonMenu.getControlHeight();
		buttonMenu.setXY(xb, yb);
		
		buttonGo = new ControlObject (context, dip, R.drawable.botongo, 0.2f * widthPercentTele);
		// The go button shares the menu button's row and starts 0.2 menu widths to the right of
		// the menu button's right edge.
		xb = buttonMenu.getX() + buttonMenu.getControlWidth() * 1.2f;
		buttonGo.setXY(xb, yb);
		
		// The panel starts hidden, so nothing is drawn or touchable until setLevel runs.
		hide ();
		
		this.sound = sound;
		
        // Sonidos
        mpTouch = MediaPlayer.create(context, R.raw.touch);
	}	
	
	/**
	 * Frees the bitmaps of all eleven controls, then stops and releases the touch player. Nulling
	 * the player makes a second call skip the player part.
	 */
	public void releaseResources () {
		tele.releaseBitmap();
		levelText.releaseBitmap();
		goalText.releaseBitmap();
		text1Object.releaseBitmap();
		text2Object.releaseBitmap();
		text3Object.releaseBitmap();
		buttonGo.releaseBitmap();
		buttonMenu.releaseBitmap();
		livesText.releaseBitmap();
		heartObject.releaseBitmap();
		waitText.releaseBitmap();
		
		if (mpTouch != null) {
			if (mpTouch.isPlaying()) mpTouch.stop();
			mpTouch.release();
			mpTouch = null;
		}
	}
	
	/**
	 * Plays only when sound is enabled and the clip is not already playing, so quick repeated
	 * presses do not restart it.
	 */
	private void playSound(MediaPlayer mp) {
		if (sound && !mp.isPlaying()) {
			mp.start();
		}
	}

	public void hide () {
		hidden = true;
	}
	
	public int getNumberOfColors() {
		return numberOfColors;
	}

	public void setNumberOfColors(int numberOfColors) {
		this.numberOfColors = numberOfColors;
	}
	
	/**
	 * Un-hides the panel, writes the heading as the level string plus the number, then picks the
	 * no-lives or the goals branch from the current life count.
	 */
	public void setLevel (String levelString, int numLevel, String levelInstructions1, String levelInstructions2, String levelInstructions3) {
		hidden = false;
		
		this.numberOfColors = numberOfColors;
		
		levelText.setDrawableToOriginal();
		levelText.setText(levelString + " " + numLevel, 20, 0, 20, R.color.logoblue);
		
		// Hides all optional controls first, so only the branch chosen below turns its own
		// controls back on. buttonGo's visibility is set inside each branch instead.
		hideControls ();
		
		Utils utils = new Utils (context);
		
		int numLives = utils.getNumberOfLives(false);

		// A count of zero or less takes the waiting branch. It shows the count itself, for example
		// "0", next to the heart, plus a message built from the minutes until the next life.
		if (numLives <= 0) {
			livesText.setVisible(true);
			heartObject.setVisible(true);
			waitText.setVisible(true);
			
			goalText.setDrawableToOriginal();
			goalText.setText(context.getString(R.string.sorrynolives), 18, 0, 18, R.color.cblack);
			
			// Built as the wait text, a space, the minutes, two spaces and the minutes word.
			String waitString = context.getString(R.string.wait) + " " + utils.getMinutesForNextLife() + "  " + context.getString(R.string.minutes);
			
			livesText.setText(numLives + "", 25, 0, 25, R.color.cwhite);
			waitText.setText(waitString, 18, 0, 20, R.color.cblack);
			
			buttonGo.setVisible(false);
		}
		else {
			goalText.setDrawableToOriginal();
			goalText.setText(context.getString(R.string.goals), 18, 0, 18, R.color.cblack);
			
			// Each goal line starts 1.05 of the previous line's height below it. With goalText at
			// y = 200 and 40 tall, text1 goes to 242; if text1 is 36 tall, text2 goes to 279.8.
			float currentY = goalText.getY() + goalText.getControlHeight() * 1.05f;
			
			text1Object.setDrawableToOriginal();
			text1Object.setVisible(true);
			text1Object.setText(levelInstructions1, 16, 0, 16, R.color.cwhite);
			text1Object.setY(currentY);
			
			currentY = currentY + text1Object.getControlHeight() * 1.05f;
			
			text2Object.setDrawableToOriginal();
			text2Object.setVisible(true);
			text2Object.setText(levelInstructions2, 16, 0, 16, R.color.cwhite);
			text2Object.setY(currentY);

			currentY = currentY + text2Object.getControlHeight() * 1.05f;
			
			text3Object.setDrawableToOriginal();
			text3Object.setVisible(true);
			text3Object.setText(levelInstructions3, 16, 0, 16, R.color.cwhite);
			text3Object.setY(currentY);
			
			currentY = currentY + text3Object.getControlHeight() * 1.05f;
			
			buttonGo.setVisible(true);
		}
	}
	
	private void hideControls() {
		text1Object.setVisible(false);
		text2Object.setVisible(false);
		text3Object.setVisible(false);
		
		livesText.setVisible(false);
		heartObject.setVisible(false);
		waitText.setVisible(false);
	}
	
	/**
	 * Returns true only for ACTION_UP inside the button while the panel is visible, and that
	 * release also hides the panel. ACTION_DOWN inside plays the sound and shows the pressed
	 * image. Any other action, or a touch outside the button, changes nothing.
	 */
	public boolean buttonGoIsTouched (float X, float Y, int eventAction) {
		boolean result = false;
		if (!hidden) {
			if (buttonGo.isTouched(X, Y)) {
				if (eventAction == MotionEvent.ACTION_DOWN) {
					playSound (mpTouch);
					buttonGo.setDrawable(R.drawable.botongo_on);
				}
				else if (eventAction == MotionEvent.ACTION_UP) {
					hidden = true;
					result = true;
				}
			}		
		}
		else {
			// Restores the normal image only once the panel is hidden, for example on the next
			// call after a release has returned true.
			buttonGo.setDrawable(R.drawable.botongo);
		}
		return result;
	}
	
	/**
	 * Same press and release handling as buttonGoIsTouched, applied to the menu button.
	 */
	public boolean buttonMenuIsTouched (float X, float Y, int eventAction) {
		boolean result = false;
		if (!hidden) {
			if (buttonMenu.isTouched(X, Y)) {
				if (eventAction == MotionEvent.ACTION_DOWN) {
					playSound (mpTouch);
					buttonMenu.setDrawable(R.drawable.botonmenu_on);
				}
				else if (eventAction == MotionEvent.ACTION_UP) {
					hidden = true;
					result = true;
				}
			}		
		}
		else {
			buttonMenu.setDrawable(R.drawable.botonmenu);
		}
		return result;
	}

	/**
	 * Draws from back to front, tele first and the buttons last, skipping any control that is set
	 * invisible.
	 */
	public void paintLevel (Canvas canvas) {
		if (!hidden) {
			if (tele.isVisible()) canvas.drawBitmap (tele.getBitmap(), tele.getX(), tele.getY(), null);
			
			if (levelText.isVisible()) canvas.drawBitmap (levelText.getBitmap(), levelText.getX(), levelText.getY(), null);
			if (goalText.isVisible()) canvas.drawBitmap (goalText.getBitmap(), goalText.getX(), goalText.getY(), null);
			
			if (text1Object.isVisible()) canvas.drawBitmap (text1Object.getBitmap(), text1Object.getX(), text1Object.getY(), null);
			if (text2Object.isVisible()) canvas.drawBitmap (text2Object.getBitmap(), text2Object.getX(), text2Object.getY(), null);
			if (text3Object.isVisible()) canvas.drawBitmap (text3Object.getBitmap(), text3Object.getX(), text3Object.getY(), null);
			
			if (livesText.isVisible()) canvas.drawBitmap (livesText.getBitmap(), livesText.getX(), livesText.getY(), null);
			if (heartObject.isVisible()) canvas.drawBitmap (heartObject.getBitmap(), heartObject.getX(), heartObject.getY(), null);
			if (waitText.isVisible()) canvas.drawBitmap (waitText.getBitmap(), waitText.getX(), waitText.getY(), null);
			
			if (buttonMenu.isVisible()) canvas.drawBitmap (buttonMenu.getBitmap(), buttonMenu.getX(), buttonMenu.getY(), null);
			if (buttonGo.isVisible()) canvas.drawBitmap (buttonGo.getBitmap(), buttonGo.getX(), buttonGo.getY(), null);
		}
	}
}
