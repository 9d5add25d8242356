/*
 * Edits the sound and music switches and a cheat code stored in the "settings" preferences, and
 * can wipe saved progress. On create, displaySettings fills the widgets. OK saves and closes,
 * Cancel closes without writing, and Reset asks for confirmation before clearing the "general"
 * file and each "levelsBoard" file.
 */
package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

public class Settings extends Activity {


    /**
     * Typed text becomes a stored trick only on an exact, case-sensitive match with one of these
     * four strings.
     */
    public static final String TRICK_MAS10 = "MAS10MODE";
    public static final String TRICK_MAS20 = "PLUS_20_MODE";

    public static final String ALMOST_GOD_MODE = "ALMOSTGODMODE";
    public static final String TRICK_BOMB_TEMP_PLUS5 = "BOMB_TEMP_PLUS5";



    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config);



        displaySettings();


        Button btnOK = ( Button ) findViewById( R.id.btnOK );
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSettings();
                finish();
            }
        });

        Button btnCancel = ( Button ) findViewById( R.id.btnCancel );
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Button btnReset = ( Button ) findViewById( R.id.btnReset );
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askIfResetScores();
            }
        });


    }



    /**
     * Defaults when nothing is saved yet are sound on, music on and an empty trick.
     */
    private void displaySettings() {

        SharedPreferences prefs = this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        CheckBox chkAux;

        chkAux = (CheckBox) findViewById( R.id.chkSound );
        chkAux.setChecked(prefs.getBoolean("soundOn", true));

        chkAux = (CheckBox) findViewById( R.id.chkMusic );
        chkAux.setChecked(prefs.getBoolean("musicOn", true));

        EditText editTrick = (EditText) findViewById( R.id.editTrick );
        editTrick.setText(prefs.getString("trick", ""));


    }




    private void saveSettings() {

        EditText editTrick = (EditText) findViewById( R.id.editTrick );
        String trick = "";

        // Any text that matches none of the codes, including a near miss such as "mas10mode" or an
        // empty field, leaves trick as "". Saving that overwrites a previously stored trick.
        // ALMOST_GOD_MODE shows both the +20 and the bomb messages.
        if(editTrick.getText().toString().equals(TRICK_MAS10))  {
            trick = TRICK_MAS10;
            Toast.makeText(this, getString(R.string.trick10), Toast.LENGTH_LONG).show();
        }    else if(editTrick.getText().toString().equals(TRICK_MAS20))  {
            trick = TRICK_MAS20;
            Toast.makeText(this, getString(R.string.trick20), Toast.LENGTH_LONG).show();
        }  else if(editTrick.getText().toString().equals(ALMOST_GOD_MODE))  {
            trick = ALMOST_GOD_MODE;
            Toast.makeText(this, getString(R.string.trick20) + " " + getString(R.string.trickbomb5), Toast.LENGTH_LONG).show();
        }  else if(editTrick.getText().toString().equals(TRICK_BOMB_TEMP_PLUS5))  {
            trick = TRICK_BOMB_TEMP_PLUS5;
            Toast.makeText(this, getString(R.string.trickbomb5), Toast.LENGTH_LONG).show();
        }


        SharedPreferences prefs = this.getSharedPreferences("settings", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        // Only these three keys are written, so "playerName" and "gamesToWin" saved by
        // SelectPlayersBT2 stay.
        editor.putBoolean("soundOn", ((CheckBox) findViewById(R.id.chkSound)).isChecked());
        editor.putString("trick", trick);
        editor.putBoolean("musicOn", ((CheckBox) findViewById(R.id.chkMusic)).isChecked());
        // commit writes synchronously, so the new values are on disk before the OK handler calls
        // finish.
        editor.commit();


    }



    /**
     * when reseting scores, a confirm message is displayed
     */
    private void askIfResetScores(){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        String message =  getResources().getString(R.string.thiswilldeletealldataandscoresofthegame);
        message +=  "  " + getResources().getString(R.string.areyousure);
        alert.setMessage(message);
        // Nothing is cleared unless the positive button is pressed.
        alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick (DialogInterface dialog, int which) {
                resetScores();
            }
        });

        // A null listener means "no" just dismisses the dialog without touching any data.
        alert.setNegativeButton(getResources().getString(R.string.no), null);
        alert.show();
    }


    /**
     * Clears the stored game data and the scores of every level board
     */
    private void resetScores(){
        int i;

        // "general" holds the numLives and lastDay, lastHour and lastMinute keys read by Utils.
        // After clearing it, the next getNumberOfLives starts from the default of 6 lives and a
        // last time of day 0, 00:00.
        SharedPreferences scores =   getSharedPreferences("general", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorScores = scores.edit();
        editorScores.clear();
        editorScores.commit();

        // The bounds are inclusive and start at 1. With MAX_NUMBER_OF_WORLDS at N, the files
        // levelsBoard1 through levelsBoardN are cleared.
        for(i=1;i<=LevelDispatcher.MAX_NUMBER_OF_WORLDS;i++){
            editorScores =   getSharedPreferences("levelsBoard"+i, Context.MODE_PRIVATE).edit();
            editorScores.clear();
            editorScores.commit();
        }
    }



}
