package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

/**
 * This activity contains the level selector for the board 11
 *
 */
public class LevelSelector11 extends Activity{
	
	/**
	 * Used both in the preferences file name "levelsBoard11" and as the "world" extra, so saved
	 * progress and the launched level refer to the same board.
	 */
	private static final int BOARD_NUMBER = 11;
	/**
	 * Must equal the number of buttons added in onCreate, because loadButtons calls buttons.get(i)
	 * for every index below it.
	 */
	private static final int NUMBER_OF_LEVELS = 20;
	
	/** Contain the buttons showing the levels for that board */
	ArrayList<Button> buttons = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levelselector11);
		//Add all buttons to the button list
		buttons = new ArrayList<Button>();
		// Index i holds level i + 1, matching the "starsLevel" keys read in loadButtons. The
		// layout must provide btnLevel1 to btnLevel20 as Buttons.
		buttons.add((Button)findViewById(R.id.btnLevel1));
		buttons.get(0).setOnClickListener(new EventClick(BOARD_NUMBER, 1));
		
		buttons.add((Button)findViewById(R.id.btnLevel2));
		buttons.get(1).setOnClickListener(new EventClick(BOARD_NUMBER, 2));
		
		buttons.add((Button)findViewById(R.id.btnLevel3));
		buttons.get(2).setOnClickListener(new EventClick(BOARD_NUMBER, 3));
		
		buttons.add((Button)findViewById(R.id.btnLevel4));
		buttons.get(3).setOnClickListener(new EventClick(BOARD_NUMBER, 4));
		
		buttons.add((Button)findViewById(R.id.btnLevel5));
		buttons.get(4).setOnClickListener(new EventClick(BOARD_NUMBER, 5));
		
		buttons.add((Button)findViewById(R.id.btnLevel6));
		buttons.get(5).setOnClickListener(new EventClick(BOARD_NUMBER, 6));

		buttons.add((Button)findViewById(R.id.btnLevel7));
		buttons.get(6).setOnClickListener(new EventClick(BOARD_NUMBER, 7));
		
		buttons.add((Button)findViewById(R.id.btnLevel8));
		buttons.get(7).setOnClickListener(new EventClick(BOARD_NUMBER, 8));
		
		buttons.add((Button)findViewById(R.id.btnLevel9));
		buttons.get(8).setOnClickListener(new EventClick(BOARD_NUMBER, 9));
		
		buttons.add((Button)findViewById(R.id.btnLevel10));
		buttons.get(9).setOnClickListener(new EventClick(BOARD_NUMBER, 10));
		
		buttons.add((Button)findViewById(R.id.btnLevel11));
		buttons.get(10).setOnClickListener(new EventClick(BOARD_NUMBER, 11));
		
		buttons.add((Button)findViewById(R.id.btnLevel12));
		buttons.get(11).setOnClickListener(new EventClick(BOARD_NUMBER, 12));
		
		buttons.add((Button)findViewById(R.id.btnLevel13));
		buttons.get(12).setOnClickListener(new EventClick(BOARD_NUMBER, 13));
		
		buttons.add((Button)findViewById(R.id.btnLevel14));
		buttons.get(13).setOnClickListener(new EventClick(BOARD_NUMBER, 14));
		
		buttons.add((Button)findViewById(R.id.btnLevel15));
		buttons.get(14).setOnClickListener(new EventClick(BOARD_NUMBER, 15));
		
		buttons.add((Button)findViewById(R.id.btnLevel16));
		buttons.get(15).setOnClickListener(new EventClick(BOARD_NUMBER, 16));
		
		buttons.add((Button)findViewById(R.id.btnLevel17));
		buttons.get(16).setOnClickListener(new EventClick(BOARD_NUMBER, 17));
		
		buttons.add((Button)findViewById(R.id.btnLevel18));
		buttons.get(17).setOnClickListener(new EventClick(BOARD_NUMBER, 18));
		
		buttons.add((Button)findViewById(R.id.btnLevel19));
		buttons.get(18).setOnClickListener(new EventClick(BOARD_NUMBER, 19));
		
		buttons.add((Button)findViewById(R.id.btnLevel20));
		buttons.get(19).setOnClickListener(new EventClick(BOARD_NUMBER, 20));
		
		// Needs all 20 buttons in the list first, since it indexes them by level.
		loadButtons();
	}
	/**
	 * This method loads the data necessary to display in each button. Thata data
	 * have the aspect of the button
	 */
	private void loadButtons(){
		//Get the stars for each level. The array contains
		// -1 (for unavailable levels), 0 for levels available but not finished
		//1, 2 o 3 for complete levels, respectively with 1, 2 o 3 stars
		int[] buttonStars = new int[NUMBER_OF_LEVELS];
		// Starts true so level 1 is always playable, even with no saved data at all.
		boolean previousAvailable = true;
		SharedPreferences levelsData = getSharedPreferences("levelsBoard"+ BOARD_NUMBER,Context.MODE_PRIVATE);
		//Load stars from each level on the board
		for (int i = 0; i < buttonStars.length; i++){
			// A level with no saved entry reads as -1 and is treated as locked.
			buttonStars[i] = levelsData.getInt("starsLevel" + (i + 1), -1);
			//Take a look the previous level. If it is available, the current one is available
			//too (but it has 0 stars). As long as a level is completed, the next one is
			//available
			if (buttonStars[i] == -1){
				// Only the first missing level after a saved one unlocks. Example: saved stars 3
				// and 1 for levels 1 and 2 give [3, 1, 0, -1, ..., -1].
				if (previousAvailable == true){
					buttonStars[i] = 0;
				}
				// A missing level, even one just unlocked, keeps the next one locked.
				previousAvailable = false;
			}
			else{
				// Any saved value, 0 included, makes the next level playable.
				previousAvailable = true;
			}
		}
		
		//According to the result of previous calculations, change the aspect of the buttons on
		//the level selector screen
		for (int i = 0; i < buttonStars.length; i++){
			switch (buttonStars[i]){
			case -1:
				buttons.get(i).setBackgroundResource(R.drawable.buttonlevel4);
				// Only locked levels are disabled; every other case keeps the enabled state from
				// the layout.
				buttons.get(i).setEnabled(false);
				break;
			case 0:
				// Same background as a locked level; only the enabled state tells them apart.
				buttons.get(i).setBackgroundResource(R.drawable.buttonlevel4);
				break;
			case 1:
				buttons.get(i).setBackgroundResource(R.drawable.buttonlevel41star);
				break;
			case 2:
				buttons.get(i).setBackgroundResource(R.drawable.buttonlevel42star);
				break;
			case 3:
				buttons.get(i).setBackgroundResource(R.drawable.buttonlevel43star);
				break;
			default:
				// Values outside -1 to 3 get the plain background and stay playable.
				buttons.get(i).setBackgroundResource(R.drawable.buttonlevel4);
			}
		}
	}
	
	/**
	 * Inner class so startGame can use the enclosing activity as Intent context and finish it.
	 */
	class EventClick implements View.OnClickListener{
		private int boardCode;
		private int level;
		
		/**
		 * Constructor for button click event handling
		 * @param boardCode the number of the board
		 * @param levelNumber the number of the level
		 */
		public EventClick(int boardCode, int levelNumber){
			this.boardCode = boardCode;
			this.level = levelNumber;
		}
		
		/**
		 * Opens the related level when the button is pressed
		 */
		public void onClick(View v) {
			this.startGame(this.boardCode, this.level);
		}
		
		/**
		 * Launch the related Game activity with the appropiate extras for begin the level
		 * @param boardCode board number
		 * @param level level number
		 */
		private void startGame(int boardCode, int level){
			Intent i = new Intent(LevelSelector11.this, Game.class);
			// The board goes under the key "world", not "board"; level numbers are 1-based.
			i.putExtra("world", boardCode);
			i.putExtra("level", level);
			startActivity(i);
			// Closes the selector so it is not left under the game on the back stack.
			finish();
		}
	}
}
