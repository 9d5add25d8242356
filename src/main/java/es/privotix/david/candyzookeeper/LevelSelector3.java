package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

/**
 * @Description: Clase para la ventana selector de niveles del tablero 3 (tres)
 */
public class LevelSelector3 extends Activity {
    
    //Constantes
    private static final int BOARD_NUMBER = 3;
    /**
     * Must not exceed the 20 buttons added in onCreate, because loadButtons reads buttons.get(i)
     * for every i below this value.
     */
    private static final int NUMBER_OF_LEVELS = 20;
    
    //Atributos
    ArrayList<Button> buttons = null; 
            
    
    /**
     * @Description: Sobrecarga metodo onCreate(). Aqui asignamos los eventos a los botones y a cada
     * uno de ellos su identificador numerico.
     * @param savedInstanceState 
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelselector3);
        
        // Position i in this list is level i+1, and loadButtons depends on that, so keep the adds
        // in level order.
        buttons = new ArrayList();
        
        // The layout must define btnLevel1 to btnLevel20. A missing id returns null and the
        // listener call right after it throws.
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
        
        // Must run after all 20 buttons are in the list. It runs only here, so the stars shown are
        // the ones stored when this activity was created.
        loadButtons();
    }
    

    /**
     * @Description: Metodo para cargar los botones segun las estrellas obtenidas. Si no existe puntuación
     * para el siguiente nivel (estrellas = -1) entonces se desactiva.
     */
    private void loadButtons(){
        int stars[] = new int[NUMBER_OF_LEVELS];
        // Starts true so level 1 is always playable, even when nothing is stored yet.
        boolean activated = true;
        
        // Scores must be saved under this file name with keys "starsLevel1" to "starsLevel20" to
        // show up here.
        SharedPreferences levels = getSharedPreferences("levelsBoard3", MODE_PRIVATE);
        for(int i = 0; i < stars.length; i++){
            // A missing key reads as -1. Example: stored 2, none, none, 3, none gives 2, 0, -1, 3,
            // 0, so only level 3 stays locked.
            stars[i] = levels.getInt("starsLevel" + (i+1), -1);
            if (stars[i] == -1){                                //Nivel sin puntuacion
                if (activated){                                 //Si el nivel anterior esta activado
                    stars[i] = 0;                               //este nivel se activa con 0 estrellas
                }                                               //El resto de niveles sin puntuacion quedan con -1 (desactivados)
                activated = false;
            }else{
                // Any stored value, 0 included, unlocks the next level without a score.
                activated = true;
            }
        }
        
        for(int i = 0; i < stars.length; i++){
            // Only -1 disables a button. 0 and any value outside 0..3 get the plain background and
            // stay enabled.
            switch(stars[i]){
                case -1: buttons.get(i).setBackgroundResource(R.drawable.buttonlevel3);
                        buttons.get(i).setEnabled(false);
                        break;
                case 0:  buttons.get(i).setBackgroundResource(R.drawable.buttonlevel3);
                        break;
                case 1:  buttons.get(i).setBackgroundResource(R.drawable.buttonlevel31star);
                        break;
                case 2:  buttons.get(i).setBackgroundResource(R.drawable.buttonlevel32star);
                        break;
                case 3:  buttons.get(i).setBackgroundResource(R.drawable.buttonlevel33star);
                        break;   
                default: buttons.get(i).setBackgroundResource(R.drawable.buttonlevel3);
            }
        }
    }
    
    
    /**
     * @Description: Clase para controlar los eventos al pulsar los niveles
     */
    class EventClick implements View.OnClickListener{
        /**
         * Set once per button, so each click always launches the same board and level.
         */
        private int boardCode;
        private int level;
        
        
        /**
         * @Description: Constructor de la clase
         * @param board Índice del mapa
         * @param level Nivel del mapa 
         */
         
        public EventClick(int board, int level){
            this.boardCode = board;
            this.level = level;
        }
        

        /**
         * @Description: Sobrecarga del metodo onClick, arranca el nivel asociado al boton pulsado
         * @param v Vista del nivel seleccionado
         */
        @Override
        public void onClick(View v) {
            startGame(boardCode, level);
        }
        
    
        /**
         * @Description: Metodo para arrancar el nivel del mapa seleccionado
         * @param board Indice del mapa
         * @param level Nivel dentro del mapa 
         */
        private void startGame(int board, int level){
            Intent intent = new Intent(LevelSelector3.this, Game.class);
            // The keys "world" and "level" must match the ones Game reads the board and level
            // from.
            intent.putExtra("world", board);
            intent.putExtra("level", level);

            startActivity(intent);  //llamada al juego
            // Closing the selector means the next visit creates a new one, which reloads the
            // stored stars.
            finish();
        }
    }
}
