/*
 * Shows the game's worlds in a Gallery and opens the level selector for a tapped world. onCreate
 * reads a completion flag per board from the "general" preferences, passes the flags to
 * ImageAdapter to mark the gallery, and wires taps to startWorld. The first world always opens;
 * each later world opens only if the world before it was completed. Opening a world finishes this
 * activity, while a tap on a locked world does nothing.
 */
package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

public class SelectBoard extends Activity
{
	// # total of worlds
	public static final int MAX_NUMBER_OF_WORLDS=12;
	
	private int posit;
	/**
	 * These flags are loaded once in onCreate; flag bN gates world N+1, so a flag change while
	 * this screen is open is not seen.
	 */
	boolean b1Comp;
	boolean b2Comp;
	boolean b3Comp;
	boolean b4Comp;
	boolean b5Comp;
	boolean b6Comp;
	boolean b7Comp;
	boolean b8Comp;
	boolean b9Comp;
	boolean b10Comp;
	boolean b11Comp;
	boolean b12Comp;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// set content view
		setContentView(R.layout.selectworld);

		// save display
		final Display display = getWindowManager().getDefaultDisplay(); 
		Dip dip = new Dip(display.getHeight(),display.getWidth());

		// get information from shared preferences
		SharedPreferences mPrefs = getSharedPreferences("general", MODE_PRIVATE);
		// A missing key reads as false, so with no saved progress only the first world can be
		// opened.
		b1Comp=mPrefs.getBoolean("board1Completed",false);
		b2Comp=mPrefs.getBoolean("board2Completed",false);
		b3Comp=mPrefs.getBoolean("board3Completed",false);
		b4Comp=mPrefs.getBoolean("board4Completed",false);
		b5Comp=mPrefs.getBoolean("board5Completed",false);
		b6Comp=mPrefs.getBoolean("board6Completed",false);
		b7Comp=mPrefs.getBoolean("board7Completed",false);
		b8Comp=mPrefs.getBoolean("board8Completed",false);
		b9Comp=mPrefs.getBoolean("board9Completed",false);
		b10Comp=mPrefs.getBoolean("board10Completed",false);
		b11Comp=mPrefs.getBoolean("board11Completed",false);
		b12Comp=mPrefs.getBoolean("board12Completed",false);
		// gallery of worlds, marked by completion
		final ImageAdapter imageAdapter = new ImageAdapter(this,dip,b1Comp,b2Comp,b3Comp,b4Comp,b5Comp,b6Comp,b7Comp,b8Comp,b9Comp,b10Comp,b11Comp,b12Comp);
		
		// Gallery positions are 0-based and are passed straight to startWorld, matching its case
		// labels.
		Gallery g = (Gallery)findViewById(R.id.gallery);
		g.setAdapter(imageAdapter);

		g.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
			{
				// abrimos el mundo seleccionado
				startWorld(position);
			}
		});
	}
	
	/**
	 * For position N from 1 up, the case needs b{N}Comp, the flag of the previous world. For
	 * example, tapping position 3 opens LevelSelector4 only if board3Completed was true. Positions
	 * outside 0–11 match no case and do nothing.
	 */
	private void startWorld(int level)
	{
		switch (level)
		{
			// 1st world (is always activated)
			case 0:
				Intent i1 = new Intent(SelectBoard.this, LevelSelector1.class);
				startActivity(i1);
				// Finishing here means this menu is not left beneath the selector that was just
				// started.
				finish();
			break;
			// 2nd world
			case 1:
				// For a locked world nothing starts and the menu stays open.
				if (b1Comp)
				{
					Intent i2 = new Intent(SelectBoard.this, LevelSelector2.class);
					startActivity(i2);	
					finish();			
				}
			break;	
			// 3rd world
			case 2:
				if (b2Comp)
				{
					Intent i3 = new Intent(SelectBoard.this, LevelSelector3.class);
					startActivity(i3);	
					finish();			
				}
			break;	
			// 4th world
			case 3:
				if (b3Comp)
				{
					Intent i4 = new Intent(SelectBoard.this, LevelSelector4.class);
					startActivity(i4);	
					finish();			
				}
			break;	
			// 5th world
			case 4:
				if (b4Comp)
				{
					Intent i5 = new Intent(SelectBoard.this, LevelSelector5.class);
					startActivity(i5);	
					finish();			
				}
			break;	
			
			// 6th world
			case 5:
				if (b5Comp)
				{
					Intent i6 = new Intent(SelectBoard.this, LevelSelector6.class);
					startActivity(i6);	
					finish();			
				}
			break;	
			
			// 7th world
			case 6:
				if (b6Comp)
				{
					Intent i7 = new Intent(SelectBoard.this, LevelSelector7.class);
					startActivity(i7);	
					finish();			
				}
			break;
			// 8th world
			case 7:
				if (b7Comp)
				{
					Intent i8 = new Intent(SelectBoard.this, LevelSelector8.class);
					startActivity(i8);	
					finish();			
				}
			break;	
			// 9th world
			case 8:
				if (b8Comp)
				{
					Intent i9 = new Intent(SelectBoard.this, LevelSelector9.class);
					startActivity(i9);	
					finish();			
				}
			break;	
			// 10th world
			case 9:
				if (b9Comp)
				{
					Intent i10 = new Intent(SelectBoard.this, LevelSelector10.class);
					startActivity(i10);	
					finish();			
				}
			break;	
			// 11th world
			case 10:
				if (b10Comp)
				{
					Intent i11 = new Intent(SelectBoard.this, LevelSelector11.class);
					startActivity(i11);	
					finish();			
				}
			break;	
			// 12th world
			case 11:
				if (b11Comp)
				{
					Intent i12 = new Intent(SelectBoard.this, LevelSelector12.class);
					startActivity(i12);	
					finish();			
				}
			break;	
		}
	}
}
