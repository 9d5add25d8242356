/*
 * Shows a tutorial panel inside a phone-shaped frame: three lines of text, an image and a continue
 * button, stacked top to bottom. The constructor lays out all the pieces once and hides the panel.
 * setTuto fills in the texts and the image and shows the panel. buttonContinueIsTouched plays a
 * touch sound on press and hides the panel on release. paintTuto draws only while the panel is
 * shown.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.MotionEvent;

public class PanelTuto   
{
	private boolean sound; // Sound on/off

	// message telephone
	private Context context = null;
	private ControlObject tele=null;
	
	// text inside telephone
	private ControlObject txtTuto1=null;
	private ControlObject txtTuto2=null;
	private ControlObject txtTuto3=null;
	private ControlObject imgTuto=null;
	private ControlObject btnContinue=null;
	
	// whether the panel is hidden or not 
	private boolean hidden;
	
	// position on the top and on the left of the panel
	private static final float TOP_PERCENT = 0.1f;
	private static final float LEFT_PERCENT =0.1f;
	private float widthPercentTele;
	
	//MediaPlayers
	private MediaPlayer mpTouch=null;
	
	public PanelTuto(Context context,Dip DIP,float widthPercentTele,boolean sound)
	{
		this.widthPercentTele=widthPercentTele;
		this.context=context;
		
		this.tele = new ControlObject(context,DIP,R.drawable.teletuto,widthPercentTele);
		// set the Tele on the bottom -center of the screen
		this.tele.centerInScreen(0, DIP.getScreenHeight());
				
		// text 1
		txtTuto1 = new ControlObject(context,DIP,R.drawable.paneltextomedio,widthPercentTele*0.8F);
		// Each text line is inset LEFT_PERCENT and TOP_PERCENT (10%) of the frame and is 80% of
		// the frame width.
		txtTuto1.setX(tele.getX()+(LEFT_PERCENT)*tele.getControlWidth());
		txtTuto1.setY(tele.getY()+(TOP_PERCENT)*tele.getControlHeight());
				
		// text 2
		txtTuto2 = new ControlObject(context,DIP,R.drawable.paneltextomedio,widthPercentTele*0.8F);
		txtTuto2.setX(tele.getX()+(LEFT_PERCENT)*tele.getControlWidth());
		// Each line starts exactly at the previous line's bottom edge, with no gap.
		txtTuto2.setY(txtTuto1.getY()+txtTuto1.getControlHeight());
						
		// text 3
		txtTuto3 = new ControlObject(context,DIP,R.drawable.paneltextomedio,widthPercentTele*0.8F);
		txtTuto3.setX(tele.getX()+(LEFT_PERCENT)*tele.getControlWidth());
		txtTuto3.setY(txtTuto2.getY()+txtTuto2.getControlHeight());
				
		// "img tuto" 
		imgTuto = new ControlObject(context,DIP,R.drawable.paneltextomuycorto,widthPercentTele*0.68F);
		// The image is 68% of the frame width; its 0.16 left offset equals (1 - 0.68) / 2.
		imgTuto.setX(tele.getX()+0.16F*tele.getControlWidth());
		imgTuto.setY(txtTuto3.getY()+txtTuto3.getControlHeight());
				
		// "btn continue" text
		btnContinue = new ControlObject(context,DIP,R.drawable.button_off,widthPercentTele*0.6F);
		// The button is 60% of the frame width; the 0.2 offset equals (1 - 0.6) / 2.
		float xBtnContinue =  tele.getX()+0.2F*tele.getControlWidth();  
		// Leaves a gap of 0.2 image heights below the image. For example, an image 50 tall gives a
		// 10-pixel gap.
		float yBtnContinue =  imgTuto.getY() + imgTuto.getControlHeight()*1.2F;
		btnContinue.setXY(xBtnContinue,yBtnContinue);
		String textContinue=context.getResources().getString(R.string.continuegame);
		btnContinue.setText(textContinue,24,16,30,R.color.cwhite);
		
		// hide by default
		hide();
				
		// sound of touch
		this.sound=sound;
		// One player is created here and reused for every press of the button.
		mpTouch = MediaPlayer.create(context, R.raw.touch);
	}
	
	
	public void releaseResources()
	{
		tele.releaseBitmap();
		txtTuto1.releaseBitmap();
		txtTuto2.releaseBitmap();
		txtTuto3.releaseBitmap();
		imgTuto.releaseBitmap();
		btnContinue.releaseBitmap();
		// Stops the player if it is running, then releases it and sets it to null, so a second
		// call skips it.
		if (mpTouch!=null)
		{
			if (mpTouch.isPlaying())
				mpTouch.stop();
			mpTouch.release();
			mpTouch=null;
		}
	}
	
	
	private void playSound(MediaPlayer mp)
	{
		// Starts the clip only when sound is on and it is not already playing.
		if (sound && !mp.isPlaying())
			mp.start();
	}
	

	/**
	 * Shows the panel, then resets and rewrites each text line, so calling it again on a visible
	 * panel replaces the content. The image is swapped with setDrawable, with no reset step.
	 */
	public void setTuto(String textoTuto1,String textoTuto2,String textoTuto3,int drawableImgTuto)
	{
		// show panel
		hidden=false;
		
		// set txt 1
		txtTuto1.setDrawableToOriginal();
		txtTuto1.setText(textoTuto1,16,5,16,R.color.cblack);
		
		// set txt 2	
		txtTuto2.setDrawableToOriginal();
		txtTuto2.setText(textoTuto2,16,5,16,R.color.cblack);
								
		// set txt 3	
		txtTuto3.setDrawableToOriginal();
		txtTuto3.setText(textoTuto3,16,5,16,R.color.cblack);
					
		// img tuto
		imgTuto.setDrawable(drawableImgTuto);
	}

	public void hide()
	{
		hidden=true;
	}
	
	/*
	 * user touches the continue option to continue the game
	 */
	public boolean buttonContinueIsTouched(float X, float Y, int eventAction)
	{
		boolean touched=false;
		// Touches are ignored while the panel is hidden. A press inside the button plays the
		// sound, and a release inside it hides the panel and returns true; a release outside
		// returns false and leaves the panel shown.
		if (!hidden && btnContinue.isTouched(X,Y))
		{
			if (eventAction==MotionEvent.ACTION_DOWN)
			{
				playSound(mpTouch);
			}
			else if (eventAction==MotionEvent.ACTION_UP)
			{
				// hide panel
				hidden=true;
				touched=true;
			}
		}
		
		return touched;
	}
	
	/**
	 * Draws the frame first, then the texts, image and button, each only if it is visible.
	 */
	public void paintTuto(Canvas canvas) 
    {
		if (!hidden)
		{
			if (this.tele.isVisible())
				canvas.drawBitmap(tele.getBitmap(), tele.getX(), tele.getY(), null);	
			
			if (this.txtTuto1.isVisible())
				canvas.drawBitmap(txtTuto1.getBitmap(), txtTuto1.getX(), txtTuto1.getY(), null);
			
			if (this.txtTuto2.isVisible())
				canvas.drawBitmap(txtTuto2.getBitmap(), txtTuto2.getX(), txtTuto2.getY(), null);
			
			if (this.txtTuto3.isVisible())
				canvas.drawBitmap(txtTuto3.getBitmap(), txtTuto3.getX(), txtTuto3.getY(), null);
			
			if (this.imgTuto.isVisible())
				canvas.drawBitmap(imgTuto.getBitmap(), imgTuto.getX(), imgTuto.getY(), null);

			if (this.btnContinue.isVisible())
				canvas.drawBitmap(btnContinue.getBitmap(), btnContinue.getX(), btnContinue.getY(), null);
			
			
		}
    }
	
	/**
	 * Callers poll this to learn whether the player has dismissed the tutorial.
	 */
	public boolean isHidden()
	{
		return hidden;
	}
	
}
