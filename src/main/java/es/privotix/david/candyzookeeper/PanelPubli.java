package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.MotionEvent;

/**
 * Overlay shaped like a phone with one "continue" button, shown between games. It starts hidden;
 * setPubli shows it and the continue button hides it again.
 */
public class PanelPubli  
{
	private boolean sound; // Sound on/off

	// message telephone
	private Context context = null;
	private ControlObject tele=null;
	
	// text inside telephone
	private ControlObject haveABreakText=null;
	private ControlObject buttonContinue=null;
	
	// final of game
	private boolean gameCompleted;
	
	// whether the panel is hidden or not 
	private boolean hidden;
	
	// position on the top and on the left of the panel
	private static final float TOP_PERCENT = 0.162f;
	private static final float LEFT_PERCENT =0.145f;
	private float widthPercentTele;
	
	//MediaPlayers
		private MediaPlayer mpTouch=null;
	
	public PanelPubli(Context context,Dip DIP,float widthPercentTele,boolean sound)
	{
		this.widthPercentTele=widthPercentTele;
		this.context=context;
		
		this.tele = new ControlObject(context,DIP,R.drawable.tele,widthPercentTele);
		// set the Tele on the bottom -center of the screen
		this.tele.centerInScreen(0, DIP.getScreenHeight());
		
		// "have a break" text
		haveABreakText = new ControlObject(context,DIP,R.drawable.paneltextomedio,widthPercentTele*0.75F);
		// Offsets are fractions of the phone's own size, so the text keeps its place on any
		// screen. For example, a 400 px wide phone puts the text 50 px in from its left edge.
		haveABreakText.setX(tele.getX()+0.125F*tele.getControlWidth());
		haveABreakText.setY(tele.getY()+0.243F*tele.getControlHeight());
		haveABreakText.setText(context.getResources().getString(R.string.haveabreak),25,5,25,R.color.corange);
		
				
		// "continue game" text
		buttonContinue = new ControlObject(context,DIP,R.drawable.button_off,widthPercentTele*0.6F);
		float xButtonContinue =  tele.getX()+0.29F*tele.getControlWidth();  
		// Button is anchored to the bottom: phone bottom, minus a TOP_PERCENT margin, minus 2.5
		// text heights. Phone 600 px high and text 40 px: 600 - 97.2 - 100 = 402.8 px below the
		// phone top.
		float yButtonContinue =  tele.getY()+ tele.getControlHeight() -(TOP_PERCENT* tele.getControlHeight())-2.5F*haveABreakText.getControlHeight();
		buttonContinue.setXY(xButtonContinue,yButtonContinue);
		String textContinue=context.getResources().getString(R.string.continuegame);
	    buttonContinue.setText(textContinue,24,16,30,R.color.cwhite);
	    
		
		// hide by default
		hide();
		
		// sound of touch
		this.sound=sound;
		mpTouch = MediaPlayer.create(context, R.raw.touch);
	}
	
	
	
	public void releaseResources()
	{
		tele.releaseBitmap();
		haveABreakText.releaseBitmap();
		buttonContinue.releaseBitmap();
		// MediaPlayer.create returns null when it fails, and this method nulls the player, so a
		// second call skips it.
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
		// isPlaying check keeps repeated taps from restarting a clip that is still sounding.
		if (sound && mp != null && !mp.isPlaying())
			mp.start();
	}
	

	public void hide()
	{
		hidden=true;
	}
	
	/*
	 * By using the telephone, we want to put publicity
	 */
	public void setPubli(boolean gameCompleted)
	{
		// Stored only so the caller can read it back through isGameCompleted once the panel is
		// closed.
		this.gameCompleted=gameCompleted;
		// show panel
		hidden=false;
	}
	
	/*
	 * user touches the option to continue the game
	 */
	public boolean buttonContinueIsTouched(float X, float Y, int eventAction)
	{
		boolean touched=false;
		// Hidden panel ignores every touch and reports false.
		if (!hidden)
		{
			if (buttonContinue.isTouched(X,Y))
			{
				// DOWN only plays the click; only an UP inside the button hides the panel and
				// returns true. Other actions, or an UP outside the button, leave the panel shown.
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
		}
		
		return touched;
	}
	
	public void paintPubli(Canvas canvas) 
    {
		if (!hidden)
		{
			if (this.tele.isVisible())
				canvas.drawBitmap(tele.getBitmap(), tele.getX(), tele.getY(), null);	
			
			if (this.haveABreakText.isVisible())
				canvas.drawBitmap(haveABreakText.getBitmap(), haveABreakText.getX(), haveABreakText.getY(), null);
			
			if (this.buttonContinue.isVisible())
				canvas.drawBitmap(buttonContinue.getBitmap(), buttonContinue.getX(), buttonContinue.getY(), null);
			
			
		}
    }
	
	public boolean isHidden()
	{
		return hidden;
	}
	
	public boolean isGameCompleted()
	{
		return this.gameCompleted;
	}
}
