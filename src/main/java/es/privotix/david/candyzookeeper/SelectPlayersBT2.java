/*
 * Collects the local player's name and, in server mode only, how many games must be won, then
 * launches GameBT. The server flag comes from the launching intent. displayPreferences prefills
 * both fields from the "settings" preferences. startGame reads and validates the fields, saves
 * them back, and builds the game intent. The local name goes into player1Name on a client and into
 * player2Name on a server, and the other slot is left empty.
 */
package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

public class SelectPlayersBT2 extends Activity {
    BluetoothAdapter btAdapter;
    ArrayAdapter mArrayAdapterBT;
    ListView lstDevices;
    boolean serverMode = true;

// Intent request codes
    public static final int REQUEST_ENABLE_BT = 69;




    int numberOfPlayers = 2;
    String playerName = "";
    String gamesToWin = "1";
    boolean player2Human = true;


    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectplayersbt2);

        // Requires the launching intent to carry extras; SelectPlayersBT1 always puts "server".
        serverMode = this.getIntent().getExtras().getBoolean("server");

        // Must follow setContentView, because displayPreferences looks up the EditText views by
        // id.
        displayPreferences();
        EditText edtGames = (EditText) findViewById( R.id.editGames );
        TextView lblGames = (TextView) findViewById(R.id.lblGames);
        // The games field is shown only to the server, matching startGame, which sends gamesToWin
        // only in server mode.
        if(serverMode){
            edtGames.setVisibility(View.VISIBLE);
            lblGames.setVisibility(View.VISIBLE);
        } else {
            edtGames.setVisibility(View.GONE);
            lblGames.setVisibility(View.GONE);
        }


        Button btnStartGame = (Button) findViewById(R.id.btnStartGame);
        btnStartGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {   startGame();     }
        });


    }


    private void startGame() {
        String player1Name;
        String player2Name;


        EditText editT = (EditText) findViewById( R.id.editPName );
        playerName = editT.getText().toString();

        // A client fills player1Name and a server fills player2Name, so each side of the
        // connection names a different player slot.
        if(!serverMode)  {
            player1Name = playerName;
            player2Name = "";
        } else {
            player1Name = "";
            player2Name = playerName;
        }




        numberOfPlayers = 2;
        // default values
        gamesToWin = "1"; // default values
        EditText editGames = (EditText) findViewById( R.id.editGames );
        // Only values 1 to 9 replace the default "1". For example "12" or "0" keep "1", and "05"
        // is accepted and stored as the text "05", which later parses to 5. Integer.parseInt
        // throws NumberFormatException on text that is not an integer.
        if(editGames.length() > 0)   {
            if(Integer.parseInt(editGames.getText().toString())>0
                    && Integer.parseInt(editGames.getText().toString())<=9)
                gamesToWin =  editGames.getText().toString();
        }

        // Saving after validation means the next visit prefills the accepted value, not whatever
        // was typed.
        savePreferences();
        SharedPreferences prefs = this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        int numberOfLevels = prefs.getInt("animationSpeed", 1);
        boolean sound = prefs.getBoolean("sound", true);
        boolean vibration = prefs.getBoolean("vibration", true);


        Intent intent = new Intent(this, GameBT.class);
        intent.putExtra("player1Name", player1Name);
        intent.putExtra("player2Name", player2Name);
        intent.putExtra("sound", sound);
        // Safe to parse here because gamesToWin is either "1" or text already parsed within 1..9
        // above.
        if (serverMode)   intent.putExtra("gamesToWin", Integer.parseInt(gamesToWin));
        intent.putExtra("server",serverMode);


        // Finishing first keeps Back from the game returning to this setup screen.
        this.finish();
        startActivity(intent);


    }






    /**
     * Writes only these two keys, so other entries in "settings" such as the sound flags stay.
     * commit writes synchronously.
     */
    private void savePreferences() {
        SharedPreferences prefs = this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("playerName", playerName);
        editor.putString("gamesToWin", gamesToWin);
        editor.commit();


    }



    /**
     * On first run the defaults are an empty name and "1" game.
     */
    private void displayPreferences() {
        SharedPreferences prefs = this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        playerName = prefs.getString("playerName", "");
        gamesToWin = prefs.getString("gamesToWin", "1");

        EditText edtPlayerName = (EditText) findViewById( R.id.editPName );
        edtPlayerName.setText(playerName);
        EditText edtGamesToWin = (EditText) findViewById( R.id.editGames );
        edtGamesToWin.setText(gamesToWin);


    }



}
