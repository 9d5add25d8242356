/*
 * Keeps a running series score between the player and an opponent and shows it in a summary panel
 * drawn over a phone-shaped frame. The constructor lays out every control relative to the frame
 * and leaves the panel hidden. setSummary records one match result, decides whether the series is
 * over, sets the result text and sound, and shows the panel. The three button methods are fed
 * touch events and hide the panel again when a finger is lifted inside their button. paintSummary
 * draws only while the panel is shown, and releaseResources frees all bitmaps and both media
 * players at the end.
 */
package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.MotionEvent;

public class PanelSummary extends Activity 
{
	private boolean sound; // Sound on/off

	// message telephone
	private Context context = null;
	private ControlObject tele = null;
	private ControlObject youText = null;
	private ControlObject enemyText = null;
	private ControlObject youPoints = null;
	private ControlObject enemyPoints = null;
	private ControlObject infoText = null;
	private ControlObject buttonMenu = null;
	private ControlObject buttonRedo = null;
	private ControlObject buttonNext = null;
	
	// summary of the information
	private int pointsYou;
	private int pointsEnemy;
		
	// whether the panel is hidden or not 
	private boolean hidden;
	
	// position on the top and on the left of the panel
	private static final float TOP_PERCENT = 0.150f;
	private static final float LEFT_PERCENT =0.145f;
	
	private float widthPercentTele;
	
	//MediaPlayers
	private MediaPlayer mpWin=null;
	private MediaPlayer mpLose=null;
	
	public PanelSummary(Context context,Dip DIP,float widthPercentTele,boolean sound,String strYou,String strEnemy,String strGoToNextMatch)
	{
		this.widthPercentTele=widthPercentTele;
		this.context=context;
		
		this.tele = new ControlObject(context,DIP,R.drawable.tele,widthPercentTele);
		
		// set the Tele on the bottom -center of the screen
		this.tele.centerInScreen(0, DIP.getScreenHeight());
		
		
		// The labels sit LEFT_PERCENT across and TOP_PERCENT down inside the frame, each 45% of
		// the frame width; enemyText starts at youText's right edge (getXLimit), so the two form
		// one row.
		youText = new ControlObject(context,DIP,R.drawable.paneltextomedio,widthPercentTele*0.45F);
		youText.setX(tele.getX()+LEFT_PERCENT*tele.getControlWidth());
		youText.setY(tele.getY()+TOP_PERCENT*tele.getControlHeight());
		youText.setText(strYou,18,0,18,R.color.corange); //you 
		
		enemyText = new ControlObject(context,DIP,R.drawable.paneltextomedio,widthPercentTele*0.45F);
		enemyText.setX(youText.getXLimit());
		enemyText.setY(tele.getY()+TOP_PERCENT*tele.getControlHeight());
		enemyText.setText(strEnemy,18,0,18,R.color.corange); //enemy
		
		youPoints = new ControlObject(context, DIP,R.drawable.paneltextocorto,widthPercentTele*0.45F);
		youPoints.setX(tele.getX()+LEFT_PERCENT*tele.getControlWidth());
		// The score row starts half a score-box height below the bottom of the labels; enemyPoints
		// copies youPoints' Y so both scores line up under their labels.
		youPoints.setY(youText.getYLimit()+youPoints.getHeight()*0.5F);
		
		enemyPoints = new ControlObject(context, DIP,R.drawable.paneltextocorto,widthPercentTele*0.45F);
		enemyPoints.setX(youPoints.getXLimit());
		enemyPoints.setY(youPoints.getY());
		
		infoText = new ControlObject(context, DIP,R.drawable.paneltextomedio,widthPercentTele*0.85F);
		infoText.setX(tele.getX()+LEFT_PERCENT*tele.getControlWidth());
		// The info line keeps the same half-height gap below the scores and is 85% of the frame
		// width.
		infoText.setY(youPoints.getYLimit()+youPoints.getHeight()*0.5F);
		infoText.setText(strGoToNextMatch,18,0,18,R.color.corange); //go to the next match
		
		buttonMenu = new ControlObject(context,DIP,R.drawable.botonmenu,widthPercentTele*0.15F);
		// All three buttons share this Y: frame bottom, minus the TOP_PERCENT margin, minus 1.1
		// button heights. For example, with the frame at y=100, frame height 1000 and button
		// height 100, this gives 100+1000-150-110=840, so the buttons end at 940, a tenth of a
		// button above the margin line at 950.
		float yButton =  tele.getY()+ tele.getControlHeight() -(TOP_PERCENT* tele.getControlHeight())-1.1F*buttonMenu.getControlHeight();
		buttonMenu.setXY(infoText.getX(), yButton);
		
		buttonRedo = new ControlObject(context,DIP,R.drawable.botonredo,widthPercentTele*0.15F);
		// Each button starts at the previous button's right edge plus a gap of 0.07 times
		// widthPercentTele.
		buttonRedo.setXY(buttonMenu.getXLimit()+0.07F*widthPercentTele,yButton);
		
		buttonNext = new ControlObject(context,DIP,R.drawable.botonnext,widthPercentTele*0.15F);
		buttonNext.setXY(buttonRedo.getXLimit()+0.07F*widthPercentTele,yButton);
		
		// hide by default
		hide();
		
		// sound
		this.sound=sound;
		// Both players are created once here and reused for every result.
		mpWin = MediaPlayer.create(context, R.raw.win);
		mpLose = MediaPlayer.create(context, R.raw.lose);
	}
	
	/**
	 * Frees every bitmap, then stops and releases each player that is playing and sets it to null,
	 * so a second call skips the players.
	 */
	public void releaseResources()
	{
		tele.releaseBitmap();
		youText.releaseBitmap();
		enemyText.releaseBitmap();
		youPoints.releaseBitmap();
		enemyPoints.releaseBitmap();
		infoText.releaseBitmap();
		buttonMenu.releaseBitmap();
		buttonRedo.releaseBitmap();
		buttonNext.releaseBitmap();
				
		if (mpWin!=null)
		{
			if (mpWin.isPlaying())
				mpWin.stop();
			mpWin.release();
			mpWin=null;
		}
		if (mpLose!=null)
		{
			if (mpLose.isPlaying())
				mpLose.stop();
			mpLose.release();
			mpLose=null;
		}
	}
	
	/**
	 * Starts the clip only when sound is on and it is not already running, so repeated results do
	 * not restart it.
	 */
	private void playSound(MediaPlayer mp)
	{
		if (sound && !mp.isPlaying())
				mp.start();
	}
	
	public void hide()
	{
		hidden=true;
	}
	
	/*
	 * Set the information to be shown in the panel summary
	 */
	public void setSummary(boolean youWin, int matchesToWin,String strYouWin,String strYouLose,boolean server)
	{
		// Each call records exactly one match. For example, with matchesToWin 3 and a score of
		// 2-1, a win makes it 3-1 and the series-over branch runs.
		if (youWin)
			pointsYou++;
		else
			pointsEnemy++;
				
		// restart the text of info
		infoText.setDrawableToOriginal();
		// if someone has won the series, the series is over
		if (pointsYou>=matchesToWin || pointsEnemy>=matchesToWin)
		{
			System.out.println("pointsYou "+pointsYou+"     matchesToWin:  "+matchesToWin + "  points enemy: "+pointsEnemy);
			// program the game again
			if (server)
			{
				// The buttons change only when server is true; with server false, redo and next
				// keep whatever visibility they had before.
				buttonRedo.setVisible(true);
				// we can not go to next level if some user has won
				buttonNext.setVisible(false);			
			}
			
			// The comparison is strict, so equal scores fall through to the lose text and sound.
			if (pointsYou>pointsEnemy) {
				infoText.setText(strYouWin,18,0,18,R.color.cwhite); //you win
				playSound(mpWin);
			} else {
				infoText.setText(strYouLose,18,0,18,R.color.cwhite); //you lose
				playSound(mpLose);
			}
		}
		else
		{
			// The series is still open: next is offered and redo is hidden.
			if (server)
			{
				// we can not re-program the game
				buttonRedo.setVisible(false);
				buttonNext.setVisible(true);
			}
		}
		
		// show summary panel
		hidden=false;

		
		// put the text
		youPoints.setDrawableToOriginal();
		// The score boxes are reset and rewritten on every call, so they show the totals kept
		// since this object was built.
		youPoints.setText(String.valueOf(pointsYou),20,0,20,R.color.logoblue);
		enemyPoints.setDrawableToOriginal();
		enemyPoints.setText(String.valueOf(pointsEnemy),20,22,24,R.color.cwhite);
	}
	
	
	/*
	 * user touches the option to go to the menu
	 */
	public boolean buttonMenuIsTouched(float X, float Y, int eventAction)
	{
		// All three button methods follow one pattern. ACTION_DOWN inside the button swaps in the
		// pressed image, and ACTION_UP inside it hides the panel and returns true; any other
		// action or position returns false. While the panel is hidden, each call restores the
		// normal image, so the pressed look is gone the next time the panel is shown.
		boolean touched=false;
		if (!hidden)
		{
			if (buttonMenu.isTouched(X,Y))
			{
				if (eventAction==MotionEvent.ACTION_DOWN)
				{
					// pressed button
					buttonMenu.setDrawable(R.drawable.botonmenu_on);
				}
				else if (eventAction==MotionEvent.ACTION_UP)
				{
					// hide panel
					hidden=true;
					touched=true;
				}
			}
		}
		else
		{
			// normal button
			buttonMenu.setDrawable(R.drawable.botonmenu);
		}
		return touched;
	}
	
	/*
	 * user touches the option to restart the match
	 */
	public boolean buttonRedoIsTouched(float X, float Y, int eventAction)
	{
		// Uses the same press, release and reset handling as buttonMenuIsTouched.
		boolean touched=false;
		if (!hidden)
		{
			if (buttonRedo.isTouched(X,Y))
			{
				if (eventAction==MotionEvent.ACTION_DOWN)
				{
					// pressed button
					buttonRedo.setDrawable(R.drawable.botonredo_on);
				}
				else if (eventAction==MotionEvent.ACTION_UP)
				{
					// hide panel
					hidden=true;
					touched=true;
				}
			}
		}
		else
		{
			// normal button
			buttonRedo.setDrawable(R.drawable.botonredo);
		}
		return touched;
	}
	
	
	/*
	 * user touches the option to continue to the next match
	 */
	public boolean buttonNextIsTouched(float X, float Y, int eventAction)
	{
		// Uses the same press, release and reset handling as buttonMenuIsTouched.
		boolean touched=false;
		if (!hidden)
		{
			if (buttonNext.isTouched(X,Y))
			{
				if (eventAction==MotionEvent.ACTION_DOWN)
				{
					// pressed button
					buttonNext.setDrawable(R.drawable.botonnext_on);
				}
				else if (eventAction==MotionEvent.ACTION_UP)
				{
					// hide panel
					hidden=true;
					touched=true;
				}
			}
		}
		else
		{
			// normal button
			buttonNext.setDrawable(R.drawable.botonnext);
		}
		
		return touched;
	}
	
	/**
	 * Draws the frame first, then the labels, scores, info and buttons, so later items are painted
	 * on top of the frame.
	 */
	public void paintSummary(Canvas canvas) 
    {
		if (!hidden)
		{
			if (this.tele.isVisible())
				canvas.drawBitmap(tele.getBitmap(), tele.getX(), tele.getY(), null);	
			
			if (this.youText.isVisible())
				canvas.drawBitmap(youText.getBitmap(), youText.getX(), youText.getY(), null);
			
			if (this.enemyText.isVisible())
				canvas.drawBitmap(enemyText.getBitmap(), enemyText.getX(), enemyText.getY(), null);
			
			if (this.youPoints.isVisible())
				canvas.drawBitmap(youPoints.getBitmap(), youPoints.getX(), youPoints.getY(), null);
			
			if (this.enemyPoints.isVisible())
				canvas.drawBitmap(enemyPoints.getBitmap(), enemyPoints.getX(), enemyPoints.getY(), null);
			
			if (this.infoText.isVisible())
				canvas.drawBitmap(infoText.getBitmap(), infoText.getX(), infoText.getY(), null);
			
			if (this.buttonMenu.isVisible())
				canvas.drawBitmap(buttonMenu.getBitmap(), buttonMenu.getX(), buttonMenu.getY(), null);
			
			if (this.buttonRedo.isVisible())
				canvas.drawBitmap(buttonRedo.getBitmap(), buttonRedo.getX(), buttonRedo.getY(), null);
			
			if (this.buttonNext.isVisible())
				canvas.drawBitmap(buttonNext.getBitmap(), buttonNext.getX(), buttonNext.getY(), null);
		}
    }
	
	/**
	 * These are running totals that only grow; neither is ever decreased or reset in this class.
	 */
	public int getPointsYou()
	{
		return pointsYou;
	}
	
	public int getPointsEnemy()
	{
		return pointsEnemy;
	}
}
