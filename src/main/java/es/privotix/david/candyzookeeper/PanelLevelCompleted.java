/*
 * Shows the panel seen after a level is won: a heading with the level number, a fixed caption, up
 * to three stars, the points, an optional new-record line, and menu, redo and next buttons, all
 * laid out relative to tele in the constructor. The panel starts hidden. setLevelCompleted writes
 * the values, chooses which stars, record line and next button show, stores the completion flags
 * and makes the panel visible. Painting and the touch methods act only while the panel is visible;
 * a button release inside a button hides the panel and returns true.
 * isAllLevelsCompletedOfThisWorld reports the flag stored by the last setLevelCompleted call.
 */
package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.MotionEvent;

public class PanelLevelCompleted extends Activity {
	private ControlObject tele;
	
	private ControlObject levelText;
	private ControlObject completedText;
	private ControlObject star1Object;
	private ControlObject star2Object;
	private ControlObject star3Object;
	private ControlObject pointsObject;
	private ControlObject newRecordObject;
	
	private ControlObject buttonMenu;
	private ControlObject buttonRedo;
	private ControlObject buttonNext;
	
	private boolean hidden;
	private float widthPercentTele;
	/**
	 * Set by setLevelCompleted and read back through isAllLevelsCompletedOfThisWorld.
	 */
	private boolean allLevelsCompletedOfThisWorld;
	private boolean allLevelsCompleted;
	
	private boolean sound;
	private MediaPlayer mpTouch = null;
	
	/**
	 * Inner margins as fractions of tele's size; the left margin here is wider than the one in
	 * PanelLevel.
	 */
	private final static float LEFT_PERCENT = 0.145f;
	private final static float TOP_PERCENT = 0.15f;
	
	public PanelLevelCompleted (Context context, Dip dip, float widthPercentTele, String completedString, String newRecordText, boolean sound) {
		this.widthPercentTele = widthPercentTele;
		tele = new ControlObject (context, dip, R.drawable.tele, widthPercentTele);
		tele.centerInScreen(0, dip.getScreenHeight());
		
		levelText = new ControlObject (context, dip, R.drawable.paneltextomedio, 0.65f * widthPercentTele);
		levelText.setX(tele.getX() + tele.getControlWidth() * LEFT_PERCENT);
		levelText.setY(tele.getY() + tele.getControlHeight() * TOP_PERCENT);
	
		completedText = new ControlObject (context, dip, R.drawable.paneltextomedio, 0.65f * widthPercentTele);
		completedText.setX(tele.getX() + tele.getControlWidth() * LEFT_PERCENT);
		completedText.setY(levelText.getY() + levelText.getControlHeight() *1.05f);
		// The caption and the new-record text are written once, here in the constructor.
		// setLevelCompleted only toggles the record line's visibility and never rewrites these
		// texts.
		completedText.setText(completedString, 18, 0, 18, R.color.corange);
		
		star1Object = new ControlObject (context, dip, R.drawable.star, 0.15f * widthPercentTele);
		// The first star starts at 21.75% of tele's width, and each later star is 1.25 star widths
		// further right. With tele at x = 40, 400 wide, and a star 60 wide, the stars sit at x =
		// 127, 202 and 277.
		star1Object.setX(tele.getX() + 0.2175f * tele.getControlWidth());
		star1Object.setY(completedText.getY() + completedText.getControlHeight() * 1.1f);
		
		star2Object = new ControlObject (context, dip, R.drawable.star, 0.15f * widthPercentTele);
		star2Object.setX(star1Object.getX() + star1Object.getControlWidth() * 1.25f);
		star2Object.setY(star1Object.getY());
		
		star3Object = new ControlObject (context, dip, R.drawable.star, 0.15f * widthPercentTele);
		star3Object.setX(star2Object.getX() + star2Object.getControlWidth() * 1.25f);
		star3Object.setY(star2Object.getY());
		
		pointsObject = new ControlObject (context, dip, R.drawable.panelpuntosobtenidos, 0.6f * widthPercentTele);
		pointsObject.setX(tele.getX() + tele.getControlWidth() * 0.2f);
		pointsObject.setY(star1Object.getY() + star1Object.getControlHeight() * 1.1f);
	
		newRecordObject = new ControlObject (context, dip, R.drawable.paneltextomedio, 0.65f * widthPercentTele);
		newRecordObject.setX(tele.getX() + tele.getControlWidth() * LEFT_PERCENT);
		newRecordObject.setY(pointsObject.getY() + pointsObject.getControlHeight() * 1.1f);
		newRecordObject.setText(newRecordText, 18, 0, 18, R.color.cyellow);
		
		buttonMenu = new ControlObject (context, dip, R.drawable.botonmenu, 0.15f * widthPercentTele);
		// Same bottom-row formula as in PanelLevel. Each button is placed under one star, so the
		// three buttons line up with the three star columns.
		float yb = tele.getY() + tele.getControlHeight() - tele.getControlHeight() * TOP_PERCENT - 1.1f * buttonMenu.getControlHeight();
		buttonMenu.setXY(star1Object.getX(), yb);
		buttonRedo = new ControlObject (context, dip, R.drawable.botonredo, 0.15f * widthPercentTele);
		buttonRedo.setXY(star2Object.getX(), yb);
		buttonNext = new ControlObject (context, dip, R.drawable.botonnext, 0.15f * widthPercentTele);
		buttonNext.setXY(star3Object.getX(), yb);
		
		// The panel starts hidden, so nothing is drawn or touchable until setLevelCompleted runs.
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
		completedText.releaseBitmap();
		star1Object.releaseBitmap();
		star2Object.releaseBitmap();
		star3Object.releaseBitmap();
		pointsObject.releaseBitmap();
		buttonMenu.releaseBitmap();
		newRecordObject.releaseBitmap();
		buttonRedo.releaseBitmap();
		buttonNext.releaseBitmap();
		
		if (mpTouch != null) {
			if (mpTouch.isPlaying()) mpTouch.stop();
			mpTouch.release();
			mpTouch = null;
		}
	}
	
	private void playSound(MediaPlayer mp) {
		if (sound && !mp.isPlaying()) {
			mp.start();
		}
	}

	public void hide () {
		hidden = true;
	}
	
	/**
	 * Un-hides the panel and refreshes every value that changes per level. The two completion
	 * flags are kept in fields for later queries.
	 */
	public void setLevelCompleted (String levelString, int numLevel, int points, int numStars, boolean allLevelsCompletedOfThisWorld, boolean newRecord, boolean allLevelsCompleted) {
		hidden = false;
		
		levelText.setDrawableToOriginal();
		levelText.setText(levelString + " " + numLevel, 20, 0, 20, R.color.logoblue);
		
		// Each star shows when numStars reaches its rank. So 0 or a negative count shows no stars,
		// 2 shows the first two, and any value of 3 or more shows all three.
		if (numStars >= 1) {
			star1Object.setVisible(true);
		}
		else {
			star1Object.setVisible(false);
		}
		if (numStars >= 2) {
			star2Object.setVisible(true);
		}
		else {
			star2Object.setVisible(false);
		}
		if (numStars >= 3) {
			star3Object.setVisible(true);
		}
		else {
			star3Object.setVisible(false);
		}
		
		pointsObject.setDrawableToOriginal();
		pointsObject.setText(points + "", 20, 22, 24, R.color.cwhite);
		
		if (newRecord) {
			newRecordObject.setVisible(true);
		}
		else {
			newRecordObject.setVisible(false);
		}
			
		this.allLevelsCompleted = allLevelsCompleted;
		this.allLevelsCompletedOfThisWorld = allLevelsCompletedOfThisWorld;
			
		// Next is hidden once every level is completed; the menu and redo buttons keep whatever
		// visibility they already had.
		if (allLevelsCompleted) {
			buttonNext.setVisible(false);
		}
		else {
			buttonNext.setVisible(true);
		}
	}
	
	/**
	 * Returns true only for ACTION_UP inside the button while the panel is visible, and hides the
	 * panel on that release. ACTION_DOWN inside plays the sound and shows the pressed image.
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
			// Restores the normal image only once the panel is hidden, such as on the first call
			// after a release.
			buttonMenu.setDrawable(R.drawable.botonmenu);
		}
		return result;
	}
	
	/**
	 * Same press and release handling as buttonMenuIsTouched, applied to the redo button.
	 */
	public boolean buttonRedoIsTouched (float X, float Y, int eventAction) {
		boolean result = false;
		if (!hidden) {
			if (buttonRedo.isTouched(X, Y)) {
				if (eventAction == MotionEvent.ACTION_DOWN) {
					playSound (mpTouch);
					buttonRedo.setDrawable(R.drawable.botonredo_on);
				}
				else if (eventAction == MotionEvent.ACTION_UP) {
					hidden = true;
					result = true;
				}
			}		
		}
		else {
			buttonRedo.setDrawable(R.drawable.botonredo);
		}
		return result;
	}
	
	/**
	 * Same press and release handling as buttonMenuIsTouched. While the next button is invisible
	 * it can still report touches, because this check does not look at visibility.
	 */
	public boolean buttonNextIsTouched (float X, float Y, int eventAction) {
		boolean result = false;
		if (!hidden) {
			if (buttonNext.isTouched(X, Y)) {
				if (eventAction == MotionEvent.ACTION_DOWN) {
					playSound (mpTouch);
					buttonNext.setDrawable(R.drawable.botonnext_on);
				}
				else if (eventAction == MotionEvent.ACTION_UP) {
					hidden = true;
					result = true;
				}
			}		
		}
		else {
			buttonNext.setDrawable(R.drawable.botonnext);
		}
		return result;
	}

	/**
	 * Draws from back to front, tele first and the buttons last, skipping any control that is set
	 * invisible.
	 */
	public void paintLevelCompleted (Canvas canvas) {
		if (!hidden) {
			if (tele.isVisible()) canvas.drawBitmap (tele.getBitmap(), tele.getX(), tele.getY(), null);
			
			if (levelText.isVisible()) canvas.drawBitmap (levelText.getBitmap(), levelText.getX(), levelText.getY(), null);
			if (completedText.isVisible()) canvas.drawBitmap (completedText.getBitmap(), completedText.getX(), completedText.getY(), null);
			
			if (star1Object.isVisible()) canvas.drawBitmap (star1Object.getBitmap(), star1Object.getX(), star1Object.getY(), null);
			if (star2Object.isVisible()) canvas.drawBitmap (star2Object.getBitmap(), star2Object.getX(), star2Object.getY(), null);
			if (star3Object.isVisible()) canvas.drawBitmap (star3Object.getBitmap(), star3Object.getX(), star3Object.getY(), null);
			
			if (pointsObject.isVisible()) canvas.drawBitmap (pointsObject.getBitmap(), pointsObject.getX(), pointsObject.getY(), null);
			if (newRecordObject.isVisible()) canvas.drawBitmap (newRecordObject.getBitmap(), newRecordObject.getX(), newRecordObject.getY(), null);
			
			if (buttonMenu.isVisible()) canvas.drawBitmap (buttonMenu.getBitmap(), buttonMenu.getX(), buttonMenu.getY(), null);
			if (buttonRedo.isVisible()) canvas.drawBitmap (buttonRedo.getBitmap(), buttonRedo.getX(), buttonRedo.getY(), null);
			if (buttonNext.isVisible()) canvas.drawBitmap (buttonNext.getBitmap(), buttonNext.getX(), buttonNext.getY(), null);
		}
	}
	
	public boolean isAllLevelsCompletedOfThisWorld () {
		return allLevelsCompletedOfThisWorld;
	}
}
