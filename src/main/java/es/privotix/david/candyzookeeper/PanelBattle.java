package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.graphics.Canvas;

/**
 * controla el panel de informacion que cruza la pantalla cuando se produce una batalla
 */
public class PanelBattle {

	public static final int TOP_PANNEL = 200;
	public static final int MAX_NUMBER_OF_GOALS = 3;

	private Context context;
	private ControlObject back;
	private ControlObject infoText;


	/**
	 * las cosas que se van a mostrar
	 */
	private int[] goalTypes;
	private int[] goalAmounts;
	
	/**
	 * the witdh percent
	 */
	private float widthPercentBack;

	/*
	 * release bitmaps
	 */
	public void releaseResources() {
		back.releaseBitmap();
		infoText.releaseBitmap();
	}

	/**
	 * The info text is laid out relative to back, so back must be placed first.
	 */
	public PanelBattle(Context context, Dip dip, float widthPercentBack) {
		this.context = context;
		this.widthPercentBack = widthPercentBack;
		back = new ControlObject(context, dip, R.drawable.paneltextomedio, widthPercentBack);
		back.centerInScreen(TOP_PANNEL, dip.getScreenHeight());

		// Overrides the vertical position left by centerInScreen, pinning the panel to the top
		// edge.
		back.setY(0);

		// The info text is 65% of back's width percent, inset 5 dip from back's left edge and 20%
		// of back's height from its top.
		infoText = new ControlObject(context, dip, R.drawable.paneltextomedio, widthPercentBack * 0.65f);
		infoText.setX(back.getX() + dip.getDipWidth(5));
		infoText.setY(back.getY() + 0.2f * back.getControlHeight());

	}

	/**
	 * CASO GENERAL. sets the info to be displayed
	 * 
	 * @param text
	 */
	public void setInfo(String text) {
		infoText.setDrawableToOriginal();
		// Red text. setPoints differs only in using white.
		infoText.setText(text, 18, 0, 18, R.color.cred);
	}


	/**
	 * CASO DE PUNTOS. sets the info to be displayed
	 * 
	 * @param text
	 */
	public void setPoints(String text) {
		infoText.setDrawableToOriginal();
		infoText.setText(text, 18, 0, 18, R.color.cwhite);
	}

	/**
	 * paint the battle
	 * 
	 * @param canvas
	 */
	public void paintBattle(Canvas canvas) {
		if (back.isVisible()) {
			canvas.drawBitmap(back.getBitmap(), back.getX(), back.getY(), null);
		}
		if (infoText.isVisible()) {
			canvas.drawBitmap(infoText.getBitmap(), infoText.getX(), infoText.getY(), null);
		}

	}

}
