/*
 * Presents the twenty level buttons of board 9 and launches Game for the chosen level. onCreate
 * collects the buttons into a list indexed by level minus one, attaching to each an EventClick
 * holding board 9 and its level, and calls loadButtons last. loadButtons pulls each level's star
 * count from this board's preferences file, opens levels one after another, and sets buttonlevel2
 * backgrounds by star count. Pressing an open button passes board and level to Game and closes the
 * selector.
 */
package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

/**
 * The saved stars are read once, in onCreate, so later saves are not reflected until a fresh
 * instance is created.
 */
public class LevelSelector9 extends Activity {

	/**
	 * numero de niveles
	 */
	private static final int NUMBER_OF_LEVELS = 20;

	/**
	 * numero del tablero
	 */
	private static final int BOARD_NUMBER = 9;

	/**
	 * lista de botones de nivel
	 */
	ArrayList<Button> buttons = null;

	/*
	 * inicializa el contexto
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levelselector9);

		// Filling the list in order before loadButtons matters, since loadButtons addresses
		// buttons by index.
		buttons = new ArrayList<Button>();

		buttons.add((Button) findViewById(R.id.btnLevel1));
		buttons.get(0).setOnClickListener(new EventClick(BOARD_NUMBER, 1));

		buttons.add((Button) findViewById(R.id.btnLevel2));
		buttons.get(1).setOnClickListener(new EventClick(BOARD_NUMBER, 2));

		buttons.add((Button) findViewById(R.id.btnLevel3));
		buttons.get(2).setOnClickListener(new EventClick(BOARD_NUMBER, 3));

		buttons.add((Button) findViewById(R.id.btnLevel4));
		buttons.get(3).setOnClickListener(new EventClick(BOARD_NUMBER, 4));

		buttons.add((Button) findViewById(R.id.btnLevel5));
		buttons.get(4).setOnClickListener(new EventClick(BOARD_NUMBER, 5));

		buttons.add((Button) findViewById(R.id.btnLevel6));
		buttons.get(5).setOnClickListener(new EventClick(BOARD_NUMBER, 6));

		buttons.add((Button) findViewById(R.id.btnLevel7));
		buttons.get(6).setOnClickListener(new EventClick(BOARD_NUMBER, 7));

		buttons.add((Button) findViewById(R.id.btnLevel8));
		buttons.get(7).setOnClickListener(new EventClick(BOARD_NUMBER, 8));

		buttons.add((Button) findViewById(R.id.btnLevel9));
		buttons.get(8).setOnClickListener(new EventClick(BOARD_NUMBER, 9));

		buttons.add((Button) findViewById(R.id.btnLevel10));
		buttons.get(9).setOnClickListener(new EventClick(BOARD_NUMBER, 10));

		buttons.add((Button) findViewById(R.id.btnLevel11));
		buttons.get(10).setOnClickListener(new EventClick(BOARD_NUMBER, 11));

		buttons.add((Button) findViewById(R.id.btnLevel12));
		buttons.get(11).setOnClickListener(new EventClick(BOARD_NUMBER, 12));

		buttons.add((Button) findViewById(R.id.btnLevel13));
		buttons.get(12).setOnClickListener(new EventClick(BOARD_NUMBER, 13));

		buttons.add((Button) findViewById(R.id.btnLevel14));
		buttons.get(13).setOnClickListener(new EventClick(BOARD_NUMBER, 14));

		buttons.add((Button) findViewById(R.id.btnLevel15));
		buttons.get(14).setOnClickListener(new EventClick(BOARD_NUMBER, 15));

		buttons.add((Button) findViewById(R.id.btnLevel16));
		buttons.get(15).setOnClickListener(new EventClick(BOARD_NUMBER, 16));

		buttons.add((Button) findViewById(R.id.btnLevel17));
		buttons.get(16).setOnClickListener(new EventClick(BOARD_NUMBER, 17));

		buttons.add((Button) findViewById(R.id.btnLevel18));
		buttons.get(17).setOnClickListener(new EventClick(BOARD_NUMBER, 18));

		buttons.add((Button) findViewById(R.id.btnLevel19));
		buttons.get(18).setOnClickListener(new EventClick(BOARD_NUMBER, 19));

		buttons.add((Button) findViewById(R.id.btnLevel20));
		buttons.get(19).setOnClickListener(new EventClick(BOARD_NUMBER, 20));

		/**
		 * marca los botones segun las estrellas conseguidas
		 */
		loadButtons();
	}

	/**
	 * marca los botones segun las estrellas conseguidas y los levels disponibles
	 */
	private void loadButtons() {
		// Each entry ends up as the stored stars, 0 for an open level without stars, or -1 for a
		// locked level.
		int[] buttonStars = new int[NUMBER_OF_LEVELS];
		// Initialised true so the first level is always open. Despite its name, it is set by any
		// stored value, not only by completed levels.
		boolean previousCompleted = true;
		// The file name carries the board number, so each board keeps its own progress.
		SharedPreferences settings = this.getSharedPreferences("levelsBoard" + BOARD_NUMBER, MODE_PRIVATE);
		for (int i = 0; i < buttonStars.length; i++) {
			// A missing key yields -1, and a stored -1 is handled as if missing.
			buttonStars[i] = settings.getInt("starsLevel" + (i + 1), -1); // si no existe el level devuelve -1
			// Unlocking goes one step past the last saved level only, because the flag becomes
			// false here even after setting 0. Example: levels 1 to 3 saved, the rest not, opens
			// level 4 and locks levels 5 to 20.
			if (buttonStars[i] == -1) { // si el level no existe
				if (previousCompleted) {
					buttonStars[i] = 0; // como el level_anterior estaba disponible me pongo yo como disponible
				}
				previousCompleted = false;
			} else {
				// A stored value of any kind, 0 included, allows the next level to open; saved
				// levels beyond a locked one keep their value and remain enabled.
				previousCompleted = true;

			}
		}
		for (int i = 0; i < buttonStars.length; i++) {
			// -1 shows the plain image and disables the button. 1 to 3 show the matching star
			// image. 0 and other values show the plain image, enabled.
			switch (buttonStars[i]) {
				case -1 :
					buttons.get(i).setBackgroundResource(R.drawable.buttonlevel2);
					buttons.get(i).setEnabled(false);
					break;
				case 0 :
					buttons.get(i).setBackgroundResource(R.drawable.buttonlevel2);
					break;
				case 1 :
					buttons.get(i).setBackgroundResource(R.drawable.buttonlevel21star);
					break;
				case 2 :
					buttons.get(i).setBackgroundResource(R.drawable.buttonlevel22star);
					break;
				case 3 :
					buttons.get(i).setBackgroundResource(R.drawable.buttonlevel23star);
					break;
				default :
					buttons.get(i).setBackgroundResource(R.drawable.buttonlevel2);
					break;
			}
		}
	}

	/**
	 * en los botones que se pueden pulsar pone un listener para llamar al juego con esos parametros
	 */
	class EventClick implements View.OnClickListener {

		private int boardCode;
		private int level;

		public EventClick(int boardCode, int level) {
			super();
			this.boardCode = boardCode;
			this.level = level;
		}

		@Override
		public void onClick(View v) {
			startGame(boardCode, level);
		}

		private void startGame(int boardCode, int level) {
			// The board is put under the key world and the 1-based level under level.
			Intent intent = new Intent(LevelSelector9.this, Game.class);
			intent.putExtra("world", boardCode);
			intent.putExtra("level", level);
			LevelSelector9.this.startActivity(intent);
			// finish ends this selector right after asking for the game, so it does not stay
			// behind the game.
			finish();
		}

	}

}
