/*
 * Lets the player pick server or client for a Bluetooth game and hands that choice to
 * SelectPlayersBT2. A radio group sets serverMode and reveals the continue button. The continue
 * button then closes this screen and starts the next one with the choice as the "server" extra.
 */
package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

public class SelectPlayersBT1 extends Activity {

    public static final int REQUEST_CONNECT_DEVICE = 11;
    public static final int REQUEST_DISCOVERABILITY = 12;
    // Intent request codes
    public static final int REQUEST_ENABLE_BT = 69;

    private  BluetoothAdapter mBluetoothAdapter = null;


    Button btnContinue;
    boolean serverMode;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectplayersbt1);


        // resources
        btnContinue = (Button) findViewById(R.id.btnContinue);
        // The listener only forwards to continueGameOptions, which reads serverMode as last set by
        // checkedChangedUser.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continueGameOptions();
            }
        });

        RadioGroup rdgPlayers = (RadioGroup) findViewById(R.id.rdgServer);

        rdgPlayers.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkedChangedUser();
            }
        });


    }



    private void continueGameOptions() {
        Intent intent = new Intent(this, SelectPlayersBT2.class);
        // SelectPlayersBT2 reads this back with getExtras().getBoolean("server").
        intent.putExtra("server", serverMode);
        // Finishing before starting the next activity removes this screen from the back stack, so
        // Back from SelectPlayersBT2 does not return here.
        this.finish();
        startActivity(intent);
    }


    /**
     * Maps the checked radio id to serverMode. When nothing is checked, getCheckedRadioButtonId
     * returns -1, which falls to the default branch. That branch sets serverMode to true and
     * leaves the button as it was.
     */
    private void checkedChangedUser() {
        RadioGroup rbAux = (RadioGroup) findViewById(R.id.rdgServer);
        int value = rbAux.getCheckedRadioButtonId();
        int selectedNum = 0;

        switch (value) {
            case R.id.rbServer:
                serverMode = true;
                selectedNum = 1;
                break;

            case R.id.rbClient:
                serverMode = false;
                selectedNum = 2;
                break;

            default:
                serverMode = true;
                selectedNum = 0;
                break;
        }

        // The button is only made visible here and never hidden again, so once any choice is made
        // it stays available.
        if (selectedNum > 0) {
            Button btnContinue = (Button) findViewById(R.id.btnContinue);
            btnContinue.setVisibility(View.VISIBLE);
        }
    }
}
