/*
 * Shows a strip over a back image with a moves label and value and a points label and value. The
 * constructor lines the four controls up left to right, each starting where the previous one ends,
 * at the back's top offset. setMoves and setPoints rewrite the value texts, and paintPoints draws
 * everything, making the moves value blink when five or fewer moves remain.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.graphics.Canvas;

public class PanelPoints {
	private ControlObject back;
	private ControlObject movesLavel;
	private ControlObject pointsLavel;
	private ControlObject movesText;
	private ControlObject pointsText;
	
	/**
	 * The last value passed to setMoves after clamping; paintPoints uses it to decide whether to
	 * blink.
	 */
	private int moves;
	
	private float widthPercentBack;
	
	public void releaseResources () {
		back.releaseBitmap();
		movesLavel.releaseBitmap();
		pointsLavel.releaseBitmap();
		movesText.releaseBitmap();
		pointsText.releaseBitmap();
	}
	
	public PanelPoints (Context context, Dip dip, float widthPercentBack, String movesString, String pointsString) {
		this.widthPercentBack = widthPercentBack;
		back = new ControlObject (context, dip, R.drawable.panelgoals, widthPercentBack);
		back.centerInScreen(0, dip.getScreenHeight());
		// The back's Y is set to its own height, so a back 50 px tall has its top at y = 50.
		back.setY(back.getControlHeight());
		
		movesLavel = new ControlObject (context, dip, R.drawable.paneltextobastantecorto, 0.18f * widthPercentBack);
		// The first label is inset from the back's corner by dip.getDipWidth(5) horizontally and
		// dip.getDipHeight(2) vertically. Every other control reuses this label's Y.
		movesLavel.setX(back.getX() + dip.getDipWidth(5));
		movesLavel.setY(back.getY() + dip.getDipHeight(2));
		movesLavel.setText(movesString, 16, 2, 18, R.color.cwhite);
		
		movesText = new ControlObject (context, dip, R.drawable.paneltextomuycorto, 0.12f * widthPercentBack);
		movesText.setX(movesLavel.getX() + movesLavel.getControlWidth());
		movesText.setY(movesLavel.getY());
		
		pointsLavel = new ControlObject (context, dip, R.drawable.paneltextobastantecorto, 0.18f * widthPercentBack);
		pointsLavel.setX(movesText.getX() + movesText.getControlWidth());
		pointsLavel.setY(movesLavel.getY());
		pointsLavel.setText(pointsString, 16, 2, 18, R.color.cwhite);
		
		pointsText = new ControlObject (context, dip, R.drawable.paneltextocorto, 0.39f * widthPercentBack);
		pointsText.setX(pointsLavel.getX() + pointsLavel.getControlWidth());
		pointsText.setY(movesLavel.getY());
	}
	
	public void setMoves (int moves) {
		// A negative count is clamped to 0 before it is shown and stored, so the display never
		// shows a negative value and the blink test sees 0.
		if (moves < 0) moves = 0;
		movesText.setDrawableToOriginal();
		movesText.setText(moves + "", 18, 2, 18, R.color.logoblue);
		this.moves = moves;
	}
	
	public void setPoints (int points) {
		pointsText.setDrawableToOriginal();
		pointsText.setText(points + "", 18, 2, 18, R.color.cwhite);
	}

	/**
	 * With moves at 5 or fewer, the value is drawn only on even internalCounter values, for
	 * example on 6 but not on 7, so it blinks as the caller's counter advances. Above 5 it is
	 * drawn on every call.
	 */
	public void paintPoints (Canvas canvas, int internalCounter) {
		if (back.isVisible()) canvas.drawBitmap (back.getBitmap(), back.getX(), back.getY(), null);
		if (movesLavel.isVisible()) canvas.drawBitmap (movesLavel.getBitmap(), movesLavel.getX(), movesLavel.getY(), null);
		if (pointsLavel.isVisible()) canvas.drawBitmap (pointsLavel.getBitmap(), pointsLavel.getX(), pointsLavel.getY(), null);
		if (movesText.isVisible()) {
			// El texto de los movimientos parpadea si quedan 5 movimientos o menos
			if ((moves <= 5) && (internalCounter % 2 == 0)) {
				canvas.drawBitmap (movesText.getBitmap(), movesText.getX(), movesText.getY(), null);
			}
			else if (moves > 5) {
				canvas.drawBitmap (movesText.getBitmap(), movesText.getX(), movesText.getY(), null);
			}			
		}
		if (pointsText.isVisible()) canvas.drawBitmap (pointsText.getBitmap(), pointsText.getX(), pointsText.getY(), null);		
	}
	
}
