/*
 * Shows world 1's twenty level buttons and unlocks and decorates them from saved star counts.
 * onCreate fills the button list in level order, attaches a listener holding world 1 and that
 * level's number, then calls loadButtons. loadButtons reads "starsLevelN" from the "levelsBoard1"
 * preferences and picks each button's image, disabling locked levels. A click starts Game with
 * "world" and "level" extras and closes this screen.
 */
package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

public class LevelSelector1 extends Activity {

	//Constante que determina el número de niveles del mundo
	private static final int NUMBER_OF_LEVELS = 20;
	/**
	 * Index i holds the button for level i+1; loadButtons relies on this order and on there being
	 * NUMBER_OF_LEVELS entries.
	 */
	ArrayList<Button> buttons = null;
	
	@Override
	protected void onCreate (Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.levelselector1);
		
		
		buttons = new ArrayList<Button>();
		
		buttons.add((Button)findViewById(R.id.btnLevel1));
		buttons.get(0).setOnClickListener(new EventClick (1, 1));
		
		buttons.add ((Button)findViewById(R.id.btnLevel2));
		buttons.get(1).setOnClickListener(new EventClick (1, 2));
		
		buttons.add((Button)findViewById(R.id.btnLevel3));
		buttons.get(2).setOnClickListener(new EventClick (1, 3));
		
		buttons.add((Button)findViewById(R.id.btnLevel4));
		buttons.get(3).setOnClickListener(new EventClick (1, 4));
		
		buttons.add((Button)findViewById(R.id.btnLevel5));
		buttons.get(4).setOnClickListener(new EventClick (1, 5));
		
		buttons.add((Button)findViewById(R.id.btnLevel6));
		buttons.get(5).setOnClickListener(new EventClick (1, 6));
		
		buttons.add((Button)findViewById(R.id.btnLevel7));
		buttons.get(6).setOnClickListener(new EventClick (1, 7));
		
		buttons.add((Button)findViewById(R.id.btnLevel8));
		buttons.get(7).setOnClickListener(new EventClick (1, 8));
		
		buttons.add((Button)findViewById(R.id.btnLevel9));
		buttons.get(8).setOnClickListener(new EventClick (1, 9));
		
		buttons.add((Button)findViewById(R.id.btnLevel10));
		buttons.get(9).setOnClickListener(new EventClick (1, 10));
		
		buttons.add((Button)findViewById(R.id.btnLevel11));
		buttons.get(10).setOnClickListener(new EventClick (1, 11));
		
		buttons.add((Button)findViewById(R.id.btnLevel12));
		buttons.get(11).setOnClickListener(new EventClick (1, 12));
		
		buttons.add((Button)findViewById(R.id.btnLevel13));
		buttons.get(12).setOnClickListener(new EventClick (1, 13));
		
		buttons.add((Button)findViewById(R.id.btnLevel14));
		buttons.get(13).setOnClickListener(new EventClick (1, 14));
		
		buttons.add((Button)findViewById(R.id.btnLevel15));
		buttons.get(14).setOnClickListener(new EventClick (1, 15));
		
		buttons.add((Button)findViewById(R.id.btnLevel16));
		buttons.get(15).setOnClickListener(new EventClick (1, 16));
		
		buttons.add((Button)findViewById(R.id.btnLevel17));
		buttons.get(16).setOnClickListener(new EventClick (1, 17));
		
		buttons.add((Button)findViewById(R.id.btnLevel18));
		buttons.get(17).setOnClickListener(new EventClick (1, 18));
		
		buttons.add((Button)findViewById(R.id.btnLevel19));
		buttons.get(18).setOnClickListener(new EventClick (1, 19));
		
		buttons.add((Button)findViewById(R.id.btnLevel20));
		buttons.get(19).setOnClickListener(new EventClick (1, 20));
		
		// Must run after all twenty buttons are added, because it calls buttons.get(i) for i from
		// 0 to 19.
		loadButtons();
		
	}
	
	private void loadButtons()
	{
		SharedPreferences settings;
		
		int[] stars = new int[NUMBER_OF_LEVELS];
		
		// True when the level before is playable. It starts true, so level 1 is unlocked even with
		// no saved data.
		boolean available = true;
		
		//Cargamos las estrellas guardadas de los niveles
		settings = getSharedPreferences("levelsBoard1", MODE_PRIVATE);
		
	
		
		// Example: saved stars 3 and 1 for levels 1 and 2, nothing for 3 and 4, gives stars = 3,
		// 1, 0, -1. A saved level after a gap sets available back to true, which unlocks the next
		// unsaved one.
		for (int i=0; i<stars.length; i++)
		{
			//Obtenemos las estrellas del nivel
			stars[i] = settings.getInt("starsLevel" + (i+1), -1);
			
			//Un nivel sin jugar solo queda disponible si el anterior lo esta
			if (stars[i] == -1) {
				// Only the first unsaved level after a playable one becomes 0, meaning open with
				// no stars. Later unsaved levels stay -1.
				if (available) stars[i] = 0;
				available = false;
				
			}
			else {
				available = true;
			}
			
		}
		
		//Recorremos el arreglo para cambiar las imagenes segun el numero de estrellas
		for (int i=0; i < stars.length; i++)
		{
			// -1 is the only case that disables the button. 0 and any value above 3 show the same
			// plain image but stay clickable.
			switch (stars[i])
			{
			case -1:
				buttons.get(i).setBackgroundResource(R.drawable.buttonlevel1);
				buttons.get(i).setEnabled(false);
				break;
			case 0:
				buttons.get(i).setBackgroundResource(R.drawable.buttonlevel1);
				break;
			case 1:
				buttons.get(i).setBackgroundResource(R.drawable.buttonlevel11star);
				break;
			case 2:
				buttons.get(i).setBackgroundResource(R.drawable.buttonlevel12star);
				break;
			case 3:
				buttons.get(i).setBackgroundResource(R.drawable.buttonlevel13star);
				break;
			default:
				buttons.get(i).setBackgroundResource(R.drawable.buttonlevel1);
				break;
			}
		}
		
	}
	
	/**
	 * Each instance holds the world code and level number that onCreate gave it, so one class
	 * serves all twenty buttons.
	 */
	class EventClick implements View.OnClickListener
	{
		private int level;
		private int boardCode;
		
		public EventClick (int boardCode, int level)
		{
			this.boardCode=boardCode;
			this.level=level;
		}
		
		//Tratamiento del evento
		@Override
		public void onClick(View view) {
			startGame (boardCode, level);
	
		}
		
		private void startGame (int code, int level)
		{
			if (level != -1)
			{
				Intent i = new Intent (LevelSelector1.this, Game.class);
				i.putExtra("world", code);
				i.putExtra("level", level);
				startActivity(i);
				// finish() closes this selector, so it is not left on the back stack under Game.
				finish();
			}
		}
	}
}
