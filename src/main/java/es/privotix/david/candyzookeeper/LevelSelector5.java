/*
 * Shows the twenty level buttons of board 5, draws each one according to the stars saved for that
 * level, and lets the player start any unlocked level. onCreate finds the buttons in level order
 * and gives each one an EventClick that holds its board and level. It then calls loadButtons,
 * which reads the "levelsBoard5" preferences to choose backgrounds and disable locked levels. A
 * click passes the board and level to the Game activity as intent extras and then closes this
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

public class LevelSelector5 extends Activity {
    
    //Constantes
    private static final int BOARD_NUMBER = 5;
    /**
     * Must equal the number of buttons added in onCreate, because loadButtons indexes that list
     * from 0 to NUMBER_OF_LEVELS - 1.
     */
    private static final int NUMBER_OF_LEVELS = 20;
    
    //Atributos
    ArrayList<Button> buttons = null; 
            
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelselector5);
        
        // Position i in this list is level i + 1, and loadButtons relies on this order to pair
        // each button with its "starsLevel" key.
        buttons = new ArrayList();
        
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
        
        // Must run last because it reads buttons by index; called earlier, the list would still be
        // empty and get() would throw.
        loadButtons();
    }
    

    /**
     * Works in two passes: the first turns the saved scores into a lock state per level, and the
     * second maps that state onto each button's background and enabled flag.
     */
    private void loadButtons(){
        int stars[] = new int[NUMBER_OF_LEVELS];
        // Starts true so that level 1 is unlocked even when nothing has been saved yet.
        boolean activated = true;
        
        SharedPreferences levels = getSharedPreferences("levelsBoard5", MODE_PRIVATE);
        for(int i = 0; i < stars.length; i++){
            // A missing key reads as -1, which means the level has no score.
            stars[i] = levels.getInt("starsLevel" + (i+1), -1);
            if (stars[i] == -1){                                //Nivel sin puntuacion
                if (activated){                                 //Si el nivel anterior esta activado
                    stars[i] = 0;                               //este nivel se activa con 0 estrellas
                }                                               //El resto de niveles sin puntuacion quedan con -1 (desactivados)
                activated = false;
            }else{
                // A scored level unlocks the next one, even after a gap of locked levels. With
                // saved values 2, none, none, level 2 becomes 0 and level 3 stays -1. With none,
                // 3, the result is level 1 becoming 0, level 2 keeping 3 and level 3 becoming 0.
                activated = true;
            }
        }
        
        for(int i = 0; i < stars.length; i++){
            switch(stars[i]){
                // Only -1 disables a button; locked levels and zero-star levels share the plain
                // buttonlevel4 background.
                case -1: buttons.get(i).setBackgroundResource(R.drawable.buttonlevel4);
                        buttons.get(i).setEnabled(false);
                        break;
                case 0:  buttons.get(i).setBackgroundResource(R.drawable.buttonlevel4);
                        break;
                case 1:  buttons.get(i).setBackgroundResource(R.drawable.buttonlevel41star);
                        break;
                case 2:  buttons.get(i).setBackgroundResource(R.drawable.buttonlevel42star);
                        break;
                case 3:  buttons.get(i).setBackgroundResource(R.drawable.buttonlevel43star);
                        break;   
                // Any other stored value, such as 4, gets the plain background and leaves the
                // button enabled.
                default: buttons.get(i).setBackgroundResource(R.drawable.buttonlevel4);
            }
        }
    }
    
    
    /**
     * Non-static inner class, so onClick can call startActivity and finish on the enclosing
     * selector.
     */
    class EventClick implements View.OnClickListener{
        private int boardCode;
        private int level;
        
        public EventClick(int board, int level){
            this.boardCode = board;
            this.level = level;
        }
        
        @Override
        public void onClick(View v) {
            // Passes the values fixed at construction, so a given button always starts the same
            // board and level.
            startGame(boardCode, level);
        }
        
        private void startGame(int board, int level){
            Intent intent = new Intent(LevelSelector5.this, Game.class);
            // The board goes under the key "world" and the level under "level"; the receiving
            // activity has to read these same keys.
            intent.putExtra("world", board);
            intent.putExtra("level", level);

            startActivity(intent);  //llamada al juego
            // Closes the selector after launching the game, so it is not kept beneath Game in the
            // back stack.
            finish();
        }
    }
}
