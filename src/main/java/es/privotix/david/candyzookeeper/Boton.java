/*
 * A text button that shows a pressed image while touched: the hit test in isTouched also switches
 * the image, and every image change is followed by redrawing the label on it.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;

public class Boton extends ControlObject{
	
	private String text;
	private int textColor;
	private int drawableTouched;
	private Dip dip;
	private int state = 0;
	
	public Boton(Context context, Dip dip, int drawable, float paintSizeProportionWidth, String text, int textColor, int drawableTouched) {
		super(context, dip, drawable, paintSizeProportionWidth);
		this.dip = dip;
		this.text = text;
		this.textColor = textColor;
		this.drawableTouched = drawableTouched;
		setButtonText(text, textColor);
		state = 0;
	}
	
	/**
	 * Restores the normal image first, so the label is drawn on it rather than on the pressed one.
	 */
	public void setButtonText(String text, int textColor){
		setDrawableToOriginal();
		drawText(text, textColor);
	}

	private void drawText(String text, int textColor){
		setText(text, dip.getDipHeight(28), dip.getDipWidth(15), dip.getDipHeight(38), textColor);
	}

	@Override
	public boolean isTouched(float x, float y){
		boolean result = super.isTouched(x, y);
		setTouched(result);
		return result;
	} 
	
	/**
	 * Receives the result of every isTouched check.
	 */
	public void setTouched(boolean touched){
		if (touched){
			setDrawable(drawableTouched);
			drawText(text, textColor);
		}else{
			setDrawableToOriginal();
			setButtonText(text, textColor);
		}
	}
	

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

}
