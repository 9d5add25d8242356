package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Two-player Bluetooth match. The server (id 1) chooses levels and the number of matches and
 * starts each game; the client (id 0) follows its orders. Completed runs send attacks to the
 * opponent.
 */
public class GameBT extends Activity{
	
	//player messages
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final String DEVICE_NAME = "device_name";
    public static final int MESSAGE_PLAYER_NAME = 6;
    public static final String TOAST = "toast";
    private int yourPlayerId; //1 is server
    private int opponentPlayerId;
    
    //handler messages types
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_TOAST = 5;
    
	//bluetooth mesagges types
	public static final int MESSAGE_TYPE_MOVE = 17;
	/**
	 * All types here must be two digits; see sendMessageBluetooth and readMessageBluetooth.
	 */
	public static final int MESSAGE_TYPE_NAME = 10;
	public static final int MESSAGE_TYPE_ORDER = 11;
	public static final int MESSAGE_TYPE_GAMES_TO_WIN = 31;
	public static final int MESSAGE_TYPE_LEVEL = 32;
    
    public static final int REQUEST_CONNECT_DEVICE = 11;
    public static final int REQUEST_DISCOVERABILITY = 12;
    
    private BluetoothAdapter mBluetoothAdapter = null;
    private BluetoothCommService mCommService = null;
    public static final int REQUEST_ENABLE_BT = 69;
    public static final int TIME_BLUETOOTH_ENABLED = 120;
    private ArrayList<String> mCommArrayList;
    private StringBuffer mOutStringBuffer;
        
    private String address;
    
    //protected classes
    protected GameField gameField;
    
    //messages types (orders)
    public static final String MESSAGE_ORDER_SHOWSTARTBUTTON = "showstartbutton";
    public static final String MESSAGE_ORDER_HIDECONTROLS = "hidecontrols";
    public static final String MESSAGE_ORDER_START_GAME = "startgame";
    public static final String MESSAGE_ORDER_START_BLOCK = "startblock";
    public static final String MESSAGE_ORDER_YOUWIN = "youwin";
    //messages moves (strength of the attack)
    public static final String MESSAGE_MOVE_1 = "1";
    /**
     * Sent as the payload of MESSAGE_TYPE_MOVE. The receiver parses them with Integer.parseInt,
     * and fallExtraCells maps 1 to 6 to the chips that fall; contraAttack subtracts the same
     * number.
     */
    public static final String MESSAGE_MOVE_2 = "2";
    public static final String MESSAGE_MOVE_3 = "3";
    public static final String MESSAGE_MOVE_4 = "4";
    public static final String MESSAGE_MOVE_5 = "5";
    public static final String MESSAGE_MOVE_6 = "6";

    //scaling
    private Dip dip;
    private Display display;
    
    //names of the players
    private String player1Name = "";
    private String player2Name = "";
    
    //settings
	private boolean sound; 
    private boolean music; 

    //interstitial (publi)
    private InterstitialAd interstitial;

    //server mode (you are the server/you are the client)
	private boolean serverMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle extras = getIntent().getExtras(); 
        // Must run before GameField is built, because Board and PanelSummary receive the sound
        // flag in their constructors.
        setSoundSettings();
        int defaultNumberOfColumns = 8;
        int defaultNumberOfRows = 30;
        
        serverMode = extras.getBoolean("server");
		
        if(!serverMode){
        	yourPlayerId = 0;
        	opponentPlayerId = 1;
        }
        else{
        	yourPlayerId = 1;
        	opponentPlayerId = 0;
        }
        
        // Only the server's count is used; the client learns it over Bluetooth
        // (MESSAGE_TYPE_GAMES_TO_WIN).
        int gamesToWin = 1;
		//set games to win (1 by default)
        if(serverMode)
        	gamesToWin = extras.getInt("gamesToWin");
        
        //get bluetooth adapter 
		bluetoothInit();
		
        display = getWindowManager().getDefaultDisplay(); 
    	dip = new Dip(display.getHeight(), display.getWidth());
    	LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
    	int layOut = R.layout.gamefield13;
    
    	ViewGroup dlgView = (ViewGroup)inflater.inflate(layOut, null);
        gameField = new GameField(this, dip, defaultNumberOfRows, defaultNumberOfColumns, gamesToWin);

        // Index 0 draws the game view beneath the buttons and labels of the inflated layout.
        dlgView.addView(gameField, 0);
        setContentView(dlgView);
        
        //interstitial initialization
        interstitial = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
        
		//set the text of button Find depending on game mode (server or client)
		Button btnFind = (Button) findViewById(R.id.btnFind);
		if(serverMode){
			//hide server text
			btnFind.setText(getResources().getString(R.string.clickheretoactivatebluetooth));
			hideLabels();
		}
		else{
			btnFind.setText(getResources().getString(R.string.clickheretofinddevices));
		}
		//button FIND listener
		btnFind.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btnFind_click();
			}
		});
		//button Start listener (server only)
		Button btnStart = (Button) findViewById(R.id.btnStart);
		btnStart.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				beginGameBluetooth();
			}
		});
    }
    
	@Override
    protected void onStart() {
        super.onStart();
        //enable bluetooth
        bluetoothEnable();
    } 
	
    @Override
    protected void onResume(){
    	super.onResume();
    	//force the garbage colector to work
    	System.gc();
    	// Starts only from STATE_NONE; starting again in another state is skipped.
    	if (mCommService != null) {
            // Only if the state is none, do we know that we haven't started already
            if (mCommService.getState() == BluetoothCommService.STATE_NONE) {
                // Start the Bluetooth services
                mCommService.start();
            }
        }
    }  
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case REQUEST_CONNECT_DEVICE:
            if (resultCode == Activity.RESULT_OK) {
            	BluetoothDevice device;
            	address = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
            	data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_NAME);
                device = mBluetoothAdapter.getRemoteDevice(address);
                mCommService.connect(device);
            }
            break;
        case REQUEST_ENABLE_BT:
            if (resultCode == Activity.RESULT_OK) {
                bluetoothSetupCommunications();
            } 
            else {
                Toast.makeText(this, R.string.bt_not_enabled_leaving, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onBackPressed (){
    	// pauseContinue is a toggle. "No", Back or a tap outside toggles back to resume, so the
    	// calls must stay paired.
    	gameField.pauseContinue();
    	AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setMessage(getResources().getString(R.string.doyouwanttoquitthegame));  
		
		alert.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {  
		public void onClick(DialogInterface dialog, int whichButton) {  
		  
			if(!gameField.gameBetweenLevels){ //game in progress
				
				//get the number of lives and reduce
				Utils utils = new Utils(gameField.context);
				// Called only when quitting in the middle of a level, not between levels.
				utils.getNumberOfLives(true);
			}
			finishGame();
		}
		});  		    
		alert.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {  
		public void onClick(DialogInterface dialog, int whichButton) {  
			gameField.pauseContinue();
		}  
		});  		    
		alert.setOnCancelListener(new DialogInterface.OnCancelListener() {  
		public void onCancel(DialogInterface dialog) {  
			gameField.pauseContinue();
		}  
		});  		    
		alert.show();
    }    
    
    @Override
    protected void onDestroy(){
    	super.onDestroy();
    	gameField.gameFinished = true;
    	if (mCommService != null) mCommService.stop();
    	releaseResources();
    }
    
    private void saveEnemyPlayersName(String pName){
    	if(!serverMode)
    		player2Name = pName;
    	else
    		player1Name = pName;
    }
       
    private void showStartButton(){
		Button btnStart = (Button) findViewById(R.id.btnStart);
		btnStart.setVisibility(View.VISIBLE);
    }

    private void hideFindButton(){
		Button btnFind = (Button) findViewById(R.id.btnFind);
		btnFind.setVisibility(View.GONE);
    }

    private void hideStartButton(){
		Button btnStart = (Button) findViewById(R.id.btnStart);
		btnStart.setVisibility(View.GONE);
    }
    
    private void hideLabels(){
    	TextView txtLabel1 = (TextView) findViewById(R.id.txtInfoBT);
    	TextView txtLabel2 = (TextView) findViewById(R.id.txtInfoBT2);
    	txtLabel1.setVisibility(View.GONE);
    	txtLabel2.setVisibility(View.GONE);
    }
    
    private void bluetoothInit() {

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // If the adapter is null, then Bluetooth is not supported
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
        }
    }    
	
	private void bluetoothEnable(){
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
            // Otherwise, setup the session
        } else {
            if (mCommService == null){
            	bluetoothSetupCommunications();
            }
        }    
	}
	
	private void beginGameBluetooth(){  
		gameField.beginGame(); 
	} 
	

	private void sendMoveByBT(String move){  
		sendMessageBluetooth(yourPlayerId, MESSAGE_TYPE_MOVE, move);
		
	} 
	
	private void sendNameBlueTooth(){
		String playerName;
    	if(!serverMode)
    		playerName = player1Name;
    	else
    		playerName = player2Name;
    	sendMessageBluetooth(yourPlayerId, MESSAGE_TYPE_NAME, playerName);
	}
    
    
    // The Handler that gets information back from the BluetoothService
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MESSAGE_STATE_CHANGE:
                switch (msg.arg1) {
                case BluetoothCommService.STATE_CONNECTED:
                	mCommArrayList.clear();
                	//if server, show the START button to start the game
                	sendMessageBluetooth(yourPlayerId, MESSAGE_TYPE_ORDER, MESSAGE_ORDER_SHOWSTARTBUTTON);
                    break;
                }
                break;
            case MESSAGE_READ:
	            byte[] readBuf = (byte[]) msg.obj;
	            //construct a string from the valid bytes in the buffer
	            String readMessage = new String(readBuf, 0, msg.arg1);
	            // msg.arg1 is the number of valid bytes; the whole buffer is treated as one
	            // message.
	            mCommArrayList.add(readMessage);
	            readMessageBluetooth(readMessage);
	            System.out.println("READING MESSAGE: " + readMessage);
                break;
            case MESSAGE_WRITE:
                byte[] writeBuf = (byte[]) msg.obj;
                //construct a string from the buffer
                String writeMessage = new String(writeBuf);
                mCommArrayList.add("Me: " + writeMessage);
                break;
            case MESSAGE_TOAST:
                Toast.makeText(getApplicationContext(), msg.getData().getString(TOAST),
                               Toast.LENGTH_SHORT).show();
                break;
            }
        }
    };  
	
    
    private void bluetoothSetupCommunications(){

    // Initialize the array for the conversation
    mCommArrayList = new ArrayList<String>();
        
    // Initialize the BluetoothCommService to perform bluetooth connections
    mCommService = new BluetoothCommService(this, mHandler); 

    // Initialize the buffer for outgoing messages
    mOutStringBuffer = new StringBuffer("");			
    
    }
    
    private void btnFind_click(){
    	
    	if(serverMode){
    		ensureDiscoverable();    		
    	}
    	else{
			Intent serverIntent = new Intent(this, DeviceListActivity.class);
			startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);
    	}
    }
    
    private void ensureDiscoverable() {
        Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, TIME_BLUETOOTH_ENABLED);
        startActivity(discoverableIntent);
    }
    
    /**
     * Wire format: one character of player id, then the two-digit type constant, then the payload.
     * For example, the server (id 1) sending move "3" writes "1173", and a level message reads
     * "1322_5". readMessageBluetooth slices at fixed offsets 1 and 3, so every MESSAGE_TYPE_* must
     * stay exactly two decimal digits and ids must stay single digits. An empty payload is
     * silently not sent. When not connected the message is dropped after a toast,
     * with no retry.
     */
    private void sendMessageBluetooth(int idPlayer, int messageTypeConstant, String message) {
        // Check that we're actually connected before trying anything
        if (mCommService.getState() != BluetoothCommService.STATE_CONNECTED) {
            // The refresh thread sends too, and only a thread with a Looper may show a toast.
            runOnUiThread(new Runnable() {
            	public void run() {
            		Toast.makeText(GameBT.this, R.string.not_connected, Toast.LENGTH_SHORT).show();
            	}
            });
            return;
        }
        // Check that there's actually something to send
        if (message.length() > 0) {
            // Get the message bytes (player id + message type + message) and tell the BluetoothCommService to write
        	byte[] send = (String.valueOf(idPlayer) + messageTypeConstant + message).getBytes();
            mCommService.write(send);
            // Reset out string buffer to zero
            mOutStringBuffer.setLength(0);
            try {
				// Blocks the calling thread, often the UI thread or the refresh thread, for 500 ms
				// per message. The receiver parses each read buffer as exactly one message (see
				// the MESSAGE_READ case), and the pause keeps consecutive sends apart.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
        }
    }
    
    private void readMessageBluetooth(String messageText){
    	
    	//player id (not used)
    	Integer.parseInt(messageText.substring(0, 1));
    	// Characters 1 and 2 are the type; the rest is the payload. The player id is parsed only
    	// so that a non-digit first character throws NumberFormatException. A message shorter than
    	// three characters throws StringIndexOutOfBoundsException. Unknown types fall through the
    	// switch and are ignored.
    	int messageType = Integer.parseInt(messageText.substring(1, 3));
    	String restOfMessageText = messageText.substring(3);
    	
    	switch(messageType){
    	case MESSAGE_TYPE_MOVE:
    		gameField.receiveNewAttack(restOfMessageText);
    		break;
    	case MESSAGE_TYPE_ORDER:
    		//process the orders
    		//start the game (only client)
    		if (restOfMessageText.equalsIgnoreCase(MESSAGE_ORDER_START_GAME)) {
    			gameField.startGame();
    		}
    		//we are ready for the NEXT BLOCK
    		else if (restOfMessageText.equalsIgnoreCase(MESSAGE_ORDER_START_BLOCK)) {
    			gameField.startBlock();
    		}
    		//show the start button (server only)
    		else if (restOfMessageText.equalsIgnoreCase(MESSAGE_ORDER_SHOWSTARTBUTTON)) {
    			if(serverMode){
    				hideFindButton();
    				showStartButton();
    			}
    		}
    		//hide BT and start buttons. Game now begins!
    		else if (restOfMessageText.equalsIgnoreCase(MESSAGE_ORDER_HIDECONTROLS)) {
    			hideFindButton();
    			hideStartButton();
    			hideLabels();
    		}
    		//process the message "you win" YES...YOU WIN
    		else if (restOfMessageText.equalsIgnoreCase(MESSAGE_ORDER_YOUWIN)) {
    			gameField.endGameStep1(true, GameField.GAME_OVER_NON);
    		} 
    		break;
    	case MESSAGE_TYPE_GAMES_TO_WIN:
    		// The client keeps the default of 1 until the server sends this at the end of its
    		// startGame.
    		gameField.matchesToWin = Integer.parseInt(restOfMessageText);
    		break;	
    	case MESSAGE_TYPE_LEVEL:
    		String[] text = restOfMessageText.split("_");
    		int worldNumber = Integer.parseInt(text[0]);
    		int levelNumber = Integer.parseInt(text[1]);
			gameField.prepareLevel(worldNumber, levelNumber);
    		break;
    	case MESSAGE_TYPE_NAME:
    		break;
    	}
    }
    
    
	private void setSoundSettings() {
    	SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
    	sound = settings.getBoolean("soundOn", true);
    	music = settings.getBoolean("musicOn", true);
	}
	
    public void finishGame(){
    	// Set before finish so that onDraw paints nothing and touches no longer reach the board
    	// while the activity closes.
    	gameField.gameBetweenLevels = true;
		gameField.gameFinished = true;
		finish();
		releaseResources();
    }
    
    
    /**
     * Runs from finishGame and again from onDestroy. Each player is nulled after release, so the
     * second run skips it. Any exception aborts the remaining releases.
     */
    protected void releaseResources(){
    	try {
	    	gameField.refresh.pauseGame();
	    	gameField.board.releaseResources();
	    	gameField.panelBattle.releaseResources();
	    	gameField.panelSummary.releaseResources();
	    	if(gameField.mpFall != null){
	    		if(gameField.mpFall.isPlaying())
	    			gameField.mpFall.stop();
	        	gameField.mpFall.release();
	        	gameField.mpFall = null;
	    	}
	    	if(gameField.mpFall2 != null){
	    		if(gameField.mpFall2.isPlaying())
	    			gameField.mpFall2.stop();
	        	gameField.mpFall2.release();
	        	gameField.mpFall2 = null;
	    	}
	    	if(gameField.mpWin != null){
	    		if(gameField.mpWin.isPlaying())
	    			gameField.mpWin.stop();
	        	gameField.mpWin.release();
	        	gameField.mpWin = null;
	    	}
	    	if(gameField.mpLose != null){
	    		if(gameField.mpLose.isPlaying())
	    			gameField.mpLose.stop();
	        	gameField.mpLose.release();
	        	gameField.mpLose = null;
	    	}
	    	if(gameField.mpBreak4 != null){
	    		if(gameField.mpBreak4.isPlaying())
	    			gameField.mpBreak4.stop();
	        	gameField.mpBreak4.release();
	        	gameField.mpBreak4 = null;
	    	}
	    	if(gameField.mpBreak5 != null){
	    		if(gameField.mpBreak5.isPlaying())
	    			gameField.mpBreak5.stop();
	        	gameField.mpBreak5.release();
	        	gameField.mpBreak5 = null;
	    	}
	    	if(gameField.mpFallMulti != null){
	    		if(gameField.mpFallMulti.isPlaying())
	    			gameField.mpFallMulti.stop();
	        	gameField.mpFallMulti.release();
	        	gameField.mpFallMulti = null;
	    	}
	    	if(gameField.mpMusic != null){
	    		if(gameField.mpMusic.isPlaying())
	    			gameField.mpMusic.stop();
	        	gameField.mpMusic.release();
	        	gameField.mpMusic = null;
	    	}
	    	if(gameField.mpExplosion != null){
	    		if(gameField.mpExplosion.isPlaying())
	    			gameField.mpExplosion.stop();
	        	gameField.mpExplosion.release();
	        	gameField.mpExplosion = null;
	    	}
	        System.gc();
	        finish();
    	}
    	catch (Exception e) {
			e.printStackTrace();
		}
    }
	    
	/**
	 * Board view and game logic. It is called from the UI thread (touch, drawing, Bluetooth
	 * handler) and from the Refresco thread (animations, chip landing).
	 */
	private class GameField extends View{
	    
		private static final float WIDTH_BOARD = 0.97f;
	    private static final float WIDTH_CHIP7 = 0.12f; 
	    private static final float WIDTH_CHIP8 = 0.11f;
		private static final float WIDTH_PANEL_LEVEL = 0.95f;
		private static final float WIDTH_PANEL_POINTS = 0.95f;
		private static final float WIDTH_BUTTON_AGAIN = 0.26f;
	    
	    //points for horizontal,vertical,diagonal 
		private static final int POINTS_HORIZONTAL3 = 100;
	    private static final int POINTS_HORIZONTAL4 = 500;
	    private static final int POINTS_HORIZONTAL5 = 1000;
	    private static final int POINTS_VERTICAL3 = 50;
	    private static final int POINTS_VERTICAL4 = 1000;
	    private static final int POINTS_VERTICAL5 = 5000;
	    private static final int POINTS_DIAGONAL3 = 200;
	    private static final int POINTS_DIAGONAL4 = 1000;
	    private static final int POINTS_DIAGONAL5 = 2000;

	    
		private float widthChip;
	    //constants
	    private static final int GAME_OVER_NON = 0;
	    private static final int GAME_OVER_BOMB = 11;
	    private static final int GAME_OVER_CHIP_TOP = 12;
	    private static final int GAME_OVER_MOVES_OVER = 13;
	   
	    //VBLES
		private int topPositionDisplay;    
		private Board board;
	    private LevelDispatcher levelDispatcher;
	    private Level level; //current level
	    private ChipDispatcher chipDispatcher;
	    private int internalCounter = 0;
	    private Refresco refresh;
	    private Chip selectedChip; 
	    private boolean gDone;
	    private MediaPlayer mpMusic = null;
	    private MediaPlayer mpFall = null;
	    private MediaPlayer mpFall2 = null;
	    private MediaPlayer mpFallMulti = null;
	    private MediaPlayer mpWin = null;
	    private MediaPlayer mpLose = null;
	    private MediaPlayer mpBreak4 = null;
	    private MediaPlayer mpBreak5 = null;
	    private MediaPlayer mpExplosion = null;
	    private Context context;
	    private boolean gameBetweenLevels;   
	    private boolean chipTouched;
	    private int attackReceived0;
	    private int attackReceived1;
	    private int attackReceived2;
	    private ArrayList<Integer> attacksReceived;
	    private PanelBattle panelBattle = null;
		boolean showPubli = false;
		private PanelSummary panelSummary = null;
		private volatile boolean gameFinished;
		private int matchesToWin;

		
	    //CONSTRUCTOR
		public GameField(Context pContext, Dip pDip, int pNumberOfRows, int pNumberOfColumns, int pMatchesToWin){
	    	
	    	super(pContext);
	    	this.setFocusable(true);
	    	context = pContext;
			mpFall = MediaPlayer.create(pContext, R.raw.fall);
			mpFall2 = MediaPlayer.create(pContext, R.raw.fall2);
			mpFallMulti = MediaPlayer.create(pContext, R.raw.fallmulti);
			mpWin = MediaPlayer.create(pContext, R.raw.win);
			mpLose = MediaPlayer.create(pContext, R.raw.lose);
			mpBreak4 = MediaPlayer.create(pContext, R.raw.break4);
			mpBreak5 = MediaPlayer.create(pContext, R.raw.break5);
			mpExplosion = MediaPlayer.create(pContext, R.raw.explosion);
			gameBetweenLevels = true; //mark we are selecting level
			gameFinished = false;
			attacksReceived = new ArrayList<Integer>();
			matchesToWin = pMatchesToWin;
			showPubli = false;
			panelBattle = new PanelBattle(pContext, pDip, WIDTH_PANEL_LEVEL);
			panelSummary = new PanelSummary(pContext, pDip, WIDTH_PANEL_LEVEL, sound, 
					getString(R.string.you), getString(R.string.enemy), getString(R.string.gotonextmatch));

	    	int imgBoard;

			// Any column count other than 8 uses the 7-column chip width.
			if(pNumberOfColumns == 7){
				imgBoard = R.drawable.tablero;
				widthChip = WIDTH_CHIP7;
	    	}
			else{
				if(pNumberOfColumns == 8){
					imgBoard = R.drawable.tablero;
					widthChip = WIDTH_CHIP8;
				}
				else{
					imgBoard = R.drawable.tablero;
					widthChip = WIDTH_CHIP7;
				}
			}
        
			chipDispatcher = new ChipDispatcher();
	        
	    	board = new Board(pContext, pDip, imgBoard, WIDTH_BOARD,
	    			pNumberOfRows, pNumberOfColumns, sound); 
	    			
	        topPositionDisplay = pDip.getDipHeight(50);
	        board.centerInScreen(0, pDip.getScreenHeight());
	        // Keeps the board's bottom edge 20 dip above the screen bottom.
	        board.setY(pDip.getScreenHeight() - board.getControlHeight() - pDip.getDipHeight(20));
	        
	        refresh = new Refresco(this, pContext);
			// The refresh thread starts before any level exists. It only acts on selectedChip,
			// which stays null until the first chip is dealt.
			Thread t = new Thread(refresh);
			t.start();
	        
			//original positions of chips on the board
	        levelDispatcher = new LevelDispatcher(pContext, board.getNumberOfColumns(), board.getNumberOfRows(), true);
	
	    }
	    
	    
	    public synchronized void resetAttacksFromEnemy(){
	    	
	    	if(attacksReceived == null)
	    		attacksReceived = new ArrayList<Integer>();
			attackReceived0 = 0;
			attackReceived1 = 0;
			attackReceived2 = 0;
			attacksReceived.clear();
	    }
	    
	    public synchronized void receiveNewAttack(String message){
	    	System.out.println("ATTTTTTTTTTTT. " + message);
	    	attacksReceived.add(Integer.parseInt(message));
	    }
	    
		/**
		 * Unlike the helpers below, this has no null check, so a released player must not be
		 * passed.
		 */
		private void playSound(MediaPlayer mp) {
			if(sound && !mp.isPlaying())
				mp.start();
		}
		
		private void playMusic(MediaPlayer mp) {
			if(music && mp != null && !mp.isPlaying())
				mp.start();
		}
		
		private void pauseSound(MediaPlayer mp) {
			if(sound && mp != null && mp.isPlaying())
				mp.pause();
		}
		
		private void pauseMusic(MediaPlayer mp) {
			if(music && mp != null && mp.isPlaying())
				mp.pause();
		}
		
		
		private void prepareMusic() {
			if(music)
				try {
					if (mpMusic != null)
						mpMusic.release();
					mpMusic = MediaPlayer.create(context, level.getMusicFile());
					mpMusic.setLooping(true);
					mpMusic.prepare();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
					// A failed prepare turns music off for the rest of the activity.
					music = false;
				}
		}
		
		private void prepareLevel(int worldNumber, int levelNumber){
			//load the level (using the level config file)
			level = levelDispatcher.getLevel(worldNumber, levelNumber);
	    	//reset the level before start it
	    	level.reset();
			//set the speed factor calculated for the level
			refresh.setSpeedFactor(level.getSpeedFactor());
			//prepare the music to the level
			prepareMusic();
	    	//add a dummy sleep to awake sound music
	        try {
	            Thread.sleep(300);
	        } catch (InterruptedException e) {
	            e.printStackTrace();
	        }        
		}
	    
		private void prepareRandomLevel(){
			//load the level (using the level config file)
			level = levelDispatcher.getRandomBattleLevel();
	    	//reset the level before start it
	    	level.reset();
			//set the speed factor calculated for the level
			refresh.setSpeedFactor(level.getSpeedFactor());
			//prepare the music to the level
			prepareMusic();
	    	//add a dummy sleep to awake sound music
	        try {
	            Thread.sleep(300);
	        } catch (InterruptedException e) {
	            e.printStackTrace();
	        }    
	        //send the level to the other player
	        sendMessageBluetooth(yourPlayerId, MESSAGE_TYPE_LEVEL, level.getWorldNumber() + "_" + level.getLevelNumber());
	        
		}
		
		public void beginGame(){  
			
			//hide controls
			hideStartButton();
			
			//send signal to client. hide controls 
			sendMessageBluetooth(yourPlayerId, MESSAGE_TYPE_ORDER, MESSAGE_ORDER_HIDECONTROLS);
			
			// The server picks the level and sends MESSAGE_TYPE_LEVEL before startGame sends
			// START_GAME. The client's startBlock reads level, so this order must hold.
			if(serverMode)
				//random level
				prepareRandomLevel();
	    	//add a dummy sleep to awake sound music
	        try {
	            Thread.sleep(1000);
	        } catch (InterruptedException e) {
	            e.printStackTrace();
	        }    
			startGame();
		} 
	
		
		/**
		 * Only the server sends the orders here; the client runs this on receiving START_GAME.
		 * Both sides fill their boards with their own random colors, so the two boards differ.
		 * Blocks for at least 2.5 s through the sleeps here and in startBlock.
		 */
		private void startGame(){
			
			//send signal to client. start the game 
			if(serverMode)
				sendMessageBluetooth(yourPlayerId, MESSAGE_TYPE_ORDER, MESSAGE_ORDER_START_GAME);
			
			//paint gamefield
			this.postInvalidate();
			//mark we are going to start a level
			gameBetweenLevels = false;
			//continue main thread
			refresh.continueGame();

			// do a sleep to see the onDraw chips on board, before the activation of the first chip
	        try {
	            Thread.sleep(1000);
	        } catch (InterruptedException e) {
	            e.printStackTrace();
	        }

	        //ask to repaint gamefield
	        this.postInvalidate();
	        //create a block of chips for level
			startBlock();
			//play the music
			playMusic(mpMusic);
			
			//send the number of matches to win to the client 
			if(serverMode)
				sendMessageBluetooth(yourPlayerId, MESSAGE_TYPE_GAMES_TO_WIN, String.valueOf(gameField.matchesToWin));
		}

		private void endGameStep1(boolean iWon, int gameOverType){
        	//stop current music
			pauseMusic(mpMusic);
			
			//exploded bombs and the line was destroyed, game over
			if(gameOverType == GAME_OVER_BOMB){
				explodeBombs();
			}
			else{
			//if chips are over the top convert to black and white
				if(gameOverType == GAME_OVER_CHIP_TOP){
					convertChipsToBW();
				}
			}
        	
			//run the end of game step2
        	endGameStep2(iWon);
        	
		}
		
		/**
		 * Only the loser sends YOUWIN; the winner ends through the received message with
		 * endGameStep1(true, GAME_OVER_NON).
		 */
		private void endGameStep2(final boolean iWon){
			//play win sound or loose sound
			if(iWon){
				// Busy-waits on the calling thread until the sound ends. With sound off playSound
				// does not start it, so the loop exits at once.
				playSound(mpWin);
				//wait until sound WIN is finished
				//do a idle (hidden) wait
	            while(mpWin.isPlaying()){}
			}
			else{
				playSound(mpLose);
				//wait until sound LOSE is finished
				//do a idle (hidden) wait
	            while(mpLose.isPlaying()){}
			}
			//mark game between levels state
			gameBetweenLevels = true;
        	//stop refresh level thread
        	refresh.pauseGame();
			chipTouched = false;
			selectedChip = null;
			board.setLocked(true);
			showPubli = false;
			//send signal to the other player. you win
			if(!iWon)
				sendMessageBluetooth(yourPlayerId, MESSAGE_TYPE_ORDER, MESSAGE_ORDER_YOUWIN);
			//paint the panel summary
			panelSummary.setSummary(iWon, matchesToWin, getString(R.string.youwin), getString(R.string.youlose), serverMode);
		
		}
		
		private void explodeBombs(){
	    	int numberOfBombExplode = 0;
			//countdown bombs
			for(Chip chip: board.getChips()){
				if(chip.isBomb()){
					// This decrements again after nextChip already did, so a bomb that had 2 there
					// reaches 0 here and is also drawn exploding.
					chip.decBombTimer();
					if(chip.getBombTimer() <= 0){
						chip.setDrawable(R.drawable.explosion);
						GameBT.this.gameField.postInvalidate();
						numberOfBombExplode++;
					}
				}
			}
			
			//play the explosion only when at least one bomb explodes
			if(numberOfBombExplode > 0){
				playSound(mpExplosion);
				//wait until sound explosion is finished
				//do a idle (hidden) wait
	            while(mpExplosion.isPlaying()){}
			}
		}
		
	    /**
	     * Recolors one normal chip every 30 ms, blocking the caller for that long in total.
	     */
	    private synchronized void convertChipsToBW(){
			if(selectedChip != null)
				selectedChip.setDrawable(R.drawable.fichabn);
	    	GameBT.this.gameField.postInvalidate();
			for(Chip chip: board.getChips()){
				if(chip.isNormal()){
					//anim to show chip turning black and white
					chip.setDrawable(R.drawable.fichabn);
					chip.setAlternativeDrawable(R.drawable.fichabn);
					GameBT.this.gameField.postInvalidate();
					try {
		                Thread.sleep(30);
		            } catch (InterruptedException e) {
		                e.printStackTrace();
		            }
				}
			}
		}

					
	    /**
	     * The 1.5 s pause lets the fill animation run before the first chip is dealt.
	     */
	    private void startBlock(){
			board.resetBoard();
			board.setLocked(false);
			board.setDrawableToOriginal();
			board.setGeledCells(level.getMatrixCellsGeled(), level.getGelHardness());
			fillSomeCells(level.getMatrixCellsFilled(), level.getMatrixAnimals(), level.getMatrixRocks(), 
					level.getMatrixWall(), level.getMatrixVirus());
			try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }			
        	nextChip(false);
	    }

	    private void changeColorOfEspecials5(ArrayList<int[]> cellsToDestroy, int newColor){
			Chip chip;
	    	for(int i = 0; i < cellsToDestroy.size(); i++){
	    		chip = board.getChip(cellsToDestroy.get(i)[0], cellsToDestroy.get(i)[1]);
	    		if(chip != null)
		    		if(chip.isEspecial5() && chip.isReadyToUseEspecial())
		    			chip.setColor(newColor);
	    	}
	    }
	    
	    /**
	     * Searches the board for runs of exactly n cells of the given color, where 777 matches
	     * every color, in four directions. Every run found is appended to
	     * board.getCellsToDestroy(), which is cleared first, and its points are counted. Returns
	     * true if any run was found. The caller destroys the cells and calls again until this
	     * returns false, so one call need not find every run.
	     */
	    private boolean checkN(int color, int n){
	    	
	    	int i, j;
	    	boolean result = false;
	    	int objective = n;
	    	boolean anyOtherChainBefore = false;
	    	boolean finish = false;
	    	ArrayList<int[]> cellsToDestroy = new ArrayList<int[]>();	
	        int acum = 0;
	
	    ////////////////////horizontals////////////////////    	 
			//INIT destroy ARRAYLIST
			board.getCellsToDestroy().clear();
			finish = false;
			int acumEmpty;
	    	// Rows are scanned from the bottom (highest index) up, and the scan stops at the first
	    	// row whose cells are all empty (-88). acum resets after each run, so with n = 3 a row
	    	// of six equal colors yields two runs.
	    	for(j = board.getNumberOfRows() - 1; j >= 0; j--){
	    		acumEmpty = 0;
	    		cellsToDestroy.clear();
	        	for(i = 0; i < board.getNumberOfColumns(); i++){
	    			if(board.getCellColor(i, j) == color || board.getCellColor(i, j) == Chip.COLOR_JOKER){
	    				acum++;
	    				cellsToDestroy.add(new int[] {i,j});
	    				//is a chain!!!
	            		if(acum == objective){
	            			finish = true;
							//count horizontals
		            		incrHorizontals(n);
		        			//activate especials green color
							changeColorOfEspecials5(cellsToDestroy, color);
	        				board.getCellsToDestroy().addAll(cellsToDestroy);
	            			cellsToDestroy.clear();
	            			acum = 0;
	    					//populate the last position of chain with some especials
	    					if(n == 4)
	    						board.getChip(i, j).setEspecialH(true);
	    					else
	    						if(n == 5)
		    						board.getChip(i, j).setEspecial5(true);
	    						else
	    							if(anyOtherChainBefore){
		    							board.getChip(i, j).setEspecialG(true);
		    							anyOtherChainBefore = false;
		    							gDone = true;
	    							}
	    							else
	    								anyOtherChainBefore = true;
	            				}
	    				}
	    				else {
	    					acum = 0;
	    					cellsToDestroy.clear();
	    					if(board.getCellColor(i, j) == Board.EMPTY_CELL)
	    						acumEmpty++;
	    				}
	    			}
	        		acum = 0;
	        		if(finish)
	        			result = true;
	        		//an empty row stops the search
	        		if(acumEmpty == board.getNumberOfColumns())
	        			break;
	    	}
	    ////////////////////verticals////////////////////
			finish = false;
	    	for(i = 0; i < board.getNumberOfColumns(); i++){
	    		cellsToDestroy.clear();
				for(j = board.getNumberOfRows() - 1; j >= 0; j--){
	    			if(board.getCellColor(i, j) == color || board.getCellColor(i, j) == Chip.COLOR_JOKER){
	    				acum++;
	    				cellsToDestroy.add(new int[] {i,j});
	    				if(acum == objective){
	    					finish = true;
	    					incrVerticals(n);
		        			//activate especials green color
							changeColorOfEspecials5(cellsToDestroy, color);
	        				board.getCellsToDestroy().addAll(cellsToDestroy);
	        				cellsToDestroy.clear();
	    					//populate the last position of chain with some especials
	    					if(n == 4)
	    						board.getChip(i, j).setEspecialV(true);
	    					else
	    						if(n == 5)
		    						board.getChip(i, j).setEspecial5(true);
	    						else
	    							if(anyOtherChainBefore){
		    							board.getChip(i, j).setEspecialG(true);
		    							anyOtherChainBefore = false;
		    							gDone = true;
		    						    break;
	    							}
	    							else
	    								anyOtherChainBefore = true;
	        				// Only the first run per column is taken in one call. Later runs in
	        				// that column are found by the caller's repeated calls after
	        				// destruction.
	        				break;
	    				}
	    			}
	    			else {
	    				acum = 0;
	    				cellsToDestroy.clear();
	    				//an empty cell ends the column
	    				if(board.getCellColor(i, j) == Board.EMPTY_CELL)
	    					break;
	    			}
	    		}
	    		acum = 0;
	    		if(finish)
	    			result = true;
	    	}
	    ////////////////////diagonals right////////////////////
			finish = false;
			int k, l;
	    	for(j = 0; j < board.getNumberOfRows(); j++){
	    		cellsToDestroy.clear();
	    		for(i = 0; i < board.getNumberOfColumns(); i++){
	        		
	    			// Each matching cell is tried as a start and followed down-right (column+1,
	    			// row+1). Cells of one long diagonal can therefore be examined from several
	    			// starting cells.
	    			if(board.getCellColor(i, j) == color || board.getCellColor(i, j) == Chip.COLOR_JOKER){
	        			acum++;
	    				cellsToDestroy.add(new int[] {i,j});
	        			//search chains
	        			k = i + 1;
	        			l = j + 1;
	        			while(board.getCellColor(k, l) == color || board.getCellColor(k, l) == Chip.COLOR_JOKER){
		        			acum++;
	        				cellsToDestroy.add(new int[] {k,l});
		        			if(acum == objective){
		        				finish = true;
		    					incrDiagonals(n);
		                		//activate especials green color
		    					changeColorOfEspecials5(cellsToDestroy, color);
		        				board.getCellsToDestroy().addAll(cellsToDestroy);
		        				cellsToDestroy.clear();
		        				acum = 0;
		    					//set the rune for 4 in sequence
		    					if(n == 4)
		    						board.getChip(k, l).setEspecialH(true);
		    					else
		    						if(n == 5)
			    						board.getChip(k, l).setEspecial5(true);
		    						else
		    							if(anyOtherChainBefore){
			    							board.getChip(k, l).setEspecialG(true);
			    							anyOtherChainBefore = false;
			    							gDone = true;
		    							}
		    							else
		    								anyOtherChainBefore = true;
		        			}
		        			//the last cell of a chain is counted again
		        			else{
		        				k++;
		        				l++;
		        			}
		        		}
	        			cellsToDestroy.clear();
	    			}
	    			acum = 0;
	    		}
	    		acum = 0;
	    		if(finish)
	    			result = true;
	    	}
			
	    ////////////////////diagonals left////////////////////
			finish = false;
			acum = 0;
	    	for(j = 0; j < board.getNumberOfRows(); j++){
	    		cellsToDestroy.clear();
	    		for(i = board.getNumberOfColumns() - 1; i >= 0; i--){
	    			if(board.getCellColor(i, j) == color || board.getCellColor(i, j) == Chip.COLOR_JOKER){
	        			acum++;
	    				cellsToDestroy.add(new int[] {i,j});
	        			//search chains
	        			k = i - 1;
	        			l = j + 1;
	        			while(board.getCellColor(k, l) == color || board.getCellColor(k, l) == Chip.COLOR_JOKER){
		        			acum++;
	        				cellsToDestroy.add(new int[] {k,l});
		        			if(acum == objective){
		        				finish = true;
		    					incrDiagonals(n);
		                		//activate especials green color
		    					changeColorOfEspecials5(cellsToDestroy, color);
		        				board.getCellsToDestroy().addAll(cellsToDestroy);
		        				cellsToDestroy.clear();
		        				acum = 0;
		    					//set the rune for 4 in sequence
		    					if(n == 4)
		    						board.getChip(k, l).setEspecialV(true);
		    					else
		    						if(n == 5)
			    						board.getChip(k, l).setEspecial5(true);
		    						else
		    							if(anyOtherChainBefore){
			    							board.getChip(k, l).setEspecialG(true);
			    							anyOtherChainBefore = false;
			    							gDone = true;
		    							}
		    							else
		    								anyOtherChainBefore = true;
		        			}
		        			//the last cell of a chain is counted again
		        			else{
		        				k--;
		        				l++;
		        			}
		        		}
	        			cellsToDestroy.clear();
	    			}
	    			acum = 0;
	    		}
	    		acum = 0;
	    		if(finish)
	    			result = true;
	    	}
	    
	    	return result;
	    	
	    }
	 
	    
	    /**
	     * Repeats over all colors 1..numberOfColors while any destruction happened, because
	     * removing chips in step 2 can form new runs. Returns the points of the last destruction
	     * only, or 0 if none.
	     */
	    private int checkFor3(){
	    	
	    	boolean checkAgain = true;
	    	boolean checkAgain3 = true;
	    	int extraPoints = 0;
	    	//check for 3 in horizontal, vertical and diagonal directions
			while(checkAgain){
				checkAgain = false;
				//get the maximun number of chips that can be joint (max = number of colors) 
				for(int i = 1; i <= level.getNumberOfColors(); i++){
		    		//check for 3 alike (same to destroy)
					checkAgain3 = true;
		    		while(checkAgain3){
		        		//check for N (n>2) in horizontal or vertical or diagonal
		    			//i is the color
		        		checkAgain3 = checkN(i, 3);
		    			if(checkAgain3){
		    				//in case of chain, add points
							//destroy chips animation (X chips off)
							//destroy chips Step1
							extraPoints = board.destroyCellsStep1(); 
			    			this.postInvalidate();
							if(extraPoints > 0)
								level.incrPoints(extraPoints);
				        	// Gives the UI thread time to draw the destroyed chips before
				        	// destroyCellsStep2 removes them.
				        	try{
								Thread.sleep(400);
							}
							catch(InterruptedException e){
								e.printStackTrace();
							}
							//destroy chips Step2
							board.destroyCellsStep2(level);
							checkAgain = true;
		    			}
		    		}
		      	}
			}    	
			
			return extraPoints;
	    }
	    
	    
	    private int checkFor4(){
	    	
	    	boolean checkAgain = true;
	    	boolean checkAgain4 = true;
	    	int extraPoints = 0;
	    	
	    	//check for 4 in horizontal, vertical and diagonal directions
			while(checkAgain){
				checkAgain = false;
				//get the maximun number of chips that can be joint (max = number of colors) 
				for(int i = 1; i <= level.getNumberOfColors(); i++){
		    		//check for 4 alike (same to destroy)
					checkAgain4 = true;
		    		while(checkAgain4){
		        		//check for N (n>2) in horizontal or vertical or diagonal
		    			//i is the color
		        		checkAgain4 = checkN(i, 4);
		    			if(checkAgain4){
		    				playSound(mpBreak4);
							extraPoints = board.destroyCellsStep1(); 
			    			this.postInvalidate();
							if(extraPoints > 0)
								level.incrPoints(extraPoints);
		            		// The 500 is added after level.incrPoints, so it raises only the
		            		// returned value used for attack strength, not the level score. Each
		            		// destruction overwrites extraPoints, so only the last pass counts.
		            		extraPoints += POINTS_HORIZONTAL4;
				        	try{
								Thread.sleep(400);
							}
							catch(InterruptedException e){
								e.printStackTrace();
							}
							//destroy chips animation Step2
							board.destroyCellsStep2(level);
							checkAgain = true;
		    			}
		    		}
		      	}
			}    	
			
			return extraPoints;
	    }

	    private int checkFor5(){
	    	
	    	boolean checkAgain = true;
	    	boolean checkAgain5 = true;
	    	int extraPoints = 0;
	    	
	    	//check for 5 in horizontal, vertical and diagonal directions
			while(checkAgain){
				checkAgain = false;
				//get the maximun number of chips that can be joint (max = number of colors) 
				for(int i = 1; i <= level.getNumberOfColors(); i++){
		    		//check for 5 alike (same to destroy)
					checkAgain5 = true;
		    		while(checkAgain5){
		        		//check for N (n>2) in horizontal or vertical or diagonal
		    			//i is the color
		        		checkAgain5 = checkN(i, 5);
		    			if(checkAgain5){
		    				playSound(mpBreak5);
							extraPoints = board.destroyCellsStep1(); 
			    			this.postInvalidate();
							if(extraPoints > 0)
								level.incrPoints(extraPoints);
		            		// As in checkFor4: this 1000 feeds the attack strength only, and only
		            		// the last pass is returned.
		            		extraPoints += POINTS_HORIZONTAL5;
				        	try{
								Thread.sleep(400);
							}
							catch(InterruptedException e){
								e.printStackTrace();
							}
							//destroy chips animation Step2
							board.destroyCellsStep2(level);
							checkAgain = true;
		    			}
		    		}
		      	}
			}    	
			
			return extraPoints;
	    }

	    //increment the number of horizontals chips (depend of N objective)
	    private void incrHorizontals(int n){
	        
	        // Counts accumulate. For example incrHorizontals(5) adds 100 + 500 + 1000 = 1600
	        // points, incrVerticals(4) adds 50 + 1000 = 1050, and incrDiagonals(4) adds 200 + 1000
	        // = 1200.
	        if(n >= 3){
	        	level.incrHorizontals(1);
	        	level.incrPoints(POINTS_HORIZONTAL3);
	        }
	        if(n >= 4){
	        	level.incrHorizontals4(1);
	        	level.incrPoints(POINTS_HORIZONTAL4);
	        }
	        if(n >= 5){
	        	level.incrHorizontals5(1);
	        	level.incrPoints(POINTS_HORIZONTAL5);
	        }
	    }

	    //increment the number of verticals chips (depend of N objective)
	    private void incrVerticals(int n){
	        
	        if(n >= 3){
	        	level.incrVerticals(1);
	        	level.incrPoints(POINTS_VERTICAL3);
	        }
	        
	        if(n >= 4){
	        	level.incrVerticals4(1);
	        	level.incrPoints(POINTS_VERTICAL4);
	        }
	        if(n >= 5){
	        	level.incrPoints(POINTS_VERTICAL5);
	        }
	    }
	    
	    //increment the number of diagonals chips (depend of N objective)
	    private void incrDiagonals(int n){
	        
	        if(n >= 3){
	        	level.incrDiagonals(1);
	        	level.incrPoints(POINTS_DIAGONAL3);
	        }
	        if(n >= 4){
	        	level.incrDiagonals4(1);
	        	level.incrPoints(POINTS_DIAGONAL4);
	        }
	        if(n >= 5){
	        	level.incrDiagonals5(1);
	        	level.incrPoints(POINTS_DIAGONAL5);
	        }
	    }
	    
	    //create a new empty chip and wait for player action
	    private void nextChip(boolean checkMoves){

			//COMPROBAR SI HAY FICHAS POR ENCIMA DE LA LINEA DE PANTALLA
			//YES: GAME OVER
    		if(board.checkFallinChipsOverTheTop()){
    			// Any chip above the visible area ends the game before a new chip or attack is
    			// taken.
    			endGameStep1(false, GAME_OVER_CHIP_TOP);
    		}
    		else{
    			//caen los ataques recibidos o se coge una ficha nueva
    			boolean isNumberChipsFalling = fallExtraChipsOrGetNewChip();
    			//no more chips are going to falling
    			//COMPROBAR SI HAY BOMBAS ES TIEMPO DE EXPLOTAR
    			if(!isNumberChipsFalling){
    				// Bomb timers count down only when a normal chip was dealt; a turn in which
    				// attack chips fall does not advance them.
    				boolean anyBomb = false;
    				for(Chip chip: board.getChips()){
    					if(chip.isBomb()){
    						chip.decBombTimer();
    						if(chip.getBombTimer() <= 0){
    							anyBomb = true;
    						}
    					}
    				}
    				if(anyBomb)
    					endGameStep1(false, GAME_OVER_BOMB);
    			}
    		}
	    }

	    
	    /**
	     * A three-slot delay line for incoming attacks. Each call returns slot 0, shifts 1 to 0
	     * and 2 to 1, and pulls the oldest queued attack into slot 2. An attack received now is
	     * returned on the fourth call, after showing "attention", "alert" and "warning" on the
	     * three calls before. Negative slot values left by contraAttack count as empty.
	     */
	    private synchronized int getAttackFromList(){
	    	int result = attackReceived0;
	    	
			if(attackReceived1 > 0)
				attackReceived0 = attackReceived1;
			else
				attackReceived0 = 0;
			if(attackReceived2 > 0)
				attackReceived1 = attackReceived2;
			else
				attackReceived1 = 0;
			if(this.attacksReceived.size() > 0){
				this.attackReceived2 = this.attacksReceived.get(0);
				this.attacksReceived.remove(0);
			}
			else
				attackReceived2 = 0;
			 
			if(attackReceived0 > 0)
				panelBattle.setInfo(getString(R.string.warning));
			else
				if(attackReceived1 > 0)
					panelBattle.setInfo(getString(R.string.alert));
				else
					if(attackReceived2 > 0)
						panelBattle.setInfo(getString(R.string.attention));
					else
						panelBattle.setInfo("");
			
			return result;
	    }
	    
	    /**
	     * Returns true when attack chips were dropped instead of dealing a chip; nextChip then
	     * skips the bomb countdown.
	     */
	    private synchronized boolean fallExtraChipsOrGetNewChip(){
			
			//verifica si hay cola de cañones recibidos
			//toma el cañón mas antiguo y elimina
			int attack = getAttackFromList();
			
			if(attack > 0){
				//cae la cola de disparos
				if(!fallExtraCells(attack))
		    		endGameStep1(false, GAME_OVER_CHIP_TOP);
		    	return true;
				
			}
			else{
				selectedChip = chipDispatcher.getChip(level.getNumberOfColors(), level.getBombProbability(), level.getBombTimer(),
						level.getBugProbability(), level.getEspecialFrequency());
				return false;
			}
    		
	    }
	        
	    /**
	     * Adds a clone to the board so that selectedChip can be cleared and a new one dealt. If
	     * line checks started a falling animation, dealing the next chip is left to moveChips.
	     */
	    private void finishMove(){
			int col = selectedChip.getColumn();
			board.getFirstEmptyCell(col);
			
			try {
				//agrega una nueva ficha al tablero 
				board.getChips().add(((Chip)selectedChip.clone()));
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
	
			refresh.movingChip = false;
	      	refresh.sleepTime = Refresco.SLEEP_TIME_NORMAL;
			chipTouched = false;
			selectedChip = null;
			
			boolean needCheckNextChip = true;
			//hay fichas cayendo, no hace check para coger siguiente ficha
	        if(checkForLinesAndSendAttacks())
	        	needCheckNextChip = false;
	
	        if(needCheckNextChip)
	        	nextChip(true);
	 	}
	    
		//returns true if chips are falling
		private boolean checkForLinesAndSendAttacks(){
			// Longest runs first. A run of five also contains runs of three and four, so checking
			// 3 first would consume it as a smaller run.
			int points5 = checkFor5();
			int points4 = checkFor4();
			int points3 = checkFor3();
			int totalPoints = points5 + points4 + points3;
			board.organizeCells();
			//the strength of the attack sent to the enemy depends on the points
			String message = "";
			// Maps the returned points to attack strength: >4500 gives 6, >3500 gives 5, >2800
			// gives 4, >2000 gives 3, >1100 gives 2, >=500 gives 1, otherwise no attack. A single
			// run of four returns at least 500 (move "1"); a five plus a four returns at least
			// 1500 (move "2").
			if(totalPoints > 4500){
				message = MESSAGE_MOVE_6;
			}
			else{
				if(totalPoints > 3500){
					message = MESSAGE_MOVE_5;
				}
				else{
					if(totalPoints > 2800){
						message = MESSAGE_MOVE_4;
					}
					else{
						if(totalPoints > 2000){
							message = MESSAGE_MOVE_3;
						}
						else{
							if(totalPoints > 1100){
								message = MESSAGE_MOVE_2;
							}
							else{
								if(totalPoints >= 500){
									message = MESSAGE_MOVE_1;
								}
							}
						}
					}
				}
			}		
				
			gDone = false;
			//anti-ataque if any message  	    		
			if(message != ""){
				if(!contraAttack(message)){
					panelBattle.setInfo(getResources().getString(R.string.sendingattack));
					//enviar mensaje por BT
					sendMessageBluetooth(yourPlayerId, MESSAGE_TYPE_MOVE, message);
				}
			}
	    	return refresh.startAnimationMoveChips(board.getChips(), false, false, false, false);
		}
		
		
	    /**
	     * A move of our own first cancels the nearest pending attack: slot 0, then 1, then 2.
	     * Attacks still queued in attacksReceived are not touched. For example, pending 3 and own
	     * move "2" leaves 1 ("decreased"), while own move "4" leaves -1 ("nullified"). Returns
	     * true when some slot was reduced, and then the caller sends nothing to the opponent.
	     */
	    private boolean contraAttack(String message){
			boolean result = false;
			int defense = 0;
			int attack = 0;
			try{
				defense = Integer.parseInt(message);
			}
			catch(NumberFormatException e){
				e.printStackTrace();
			}

			if(defense > 0){
				if(attackReceived0 > 0) {
					attackReceived0 -= defense;
					attack = attackReceived0;
					result = true;
				}
				else
					if(attackReceived1 > 0) {
						attackReceived1 -= defense;
						attack = attackReceived1;
						result = true;
					}
					else
						if(attackReceived2 > 0) {
							attackReceived2 -= defense;
							attack = attackReceived2;
							result = true;
						}
				if(attack <= 0)
					panelBattle.setInfo(getString(R.string.attacknullified));
				else
					panelBattle.setInfo(getString(R.string.attackdecreased));
		
			}
			return result;
		}
		    
		@Override
		protected void onDraw(Canvas canvas){
			
			super.onDraw(canvas);
			//if game over, paint nothing
			if(gameFinished)
				return;
			//if the level is completed or game is paused, return;
			if(gameBetweenLevels || refresh.paused){
				//**paint the summary panel**
				if(gameBetweenLevels){
					canvas.save();
					panelSummary.paintSummary(canvas);
					if(showPubli){
						// Shown at most once per showPubli request, and only if loaded.
						if(interstitial.isReady()){
							interstitial.show();
						}
						showPubli = false;
					}

					canvas.restore();
				}
				return;
			}
			internalCounter++;
			canvas.save();
	
			//**paint selected chip**
			if(selectedChip != null)
				canvas.drawBitmap(selectedChip.getBitmap(), selectedChip.getX(), selectedChip.getY(), null);
	
			panelBattle.paintBattle(canvas);
			paintChips(canvas);
			//paint the board
			if(board.isVisible()){
				board.paint(canvas);
			}
	
			canvas.restore();
	        
			if(internalCounter > 1000)
				internalCounter = 0;
		}
		
		//don't paint the chips on top of the board
		private synchronized void paintChips(Canvas canvas){
	        int numberOfRows = board.getNumberOfRows();
	        try{
		    	// Chips above the last 7 rows are hidden unless falling. The refresh thread adds
		    	// chips while this draws, so any exception just ends this frame's chip drawing.
		    	for(Chip chip: board.getChips()){
					//only visible chip. (because we don't want draw top lines)
					if(chip.getRow() < numberOfRows - Utils.NUMBER_OF_VISIBLE_ROWS && !chip.isFalling())
						continue;
					
					canvas.drawBitmap(chip.getBitmap(), chip.getX(), chip.getY(), null);
		    	}
	        }
	        catch(Exception e){
	        	//do nothing
	        }
	        
		}
		
		@Override
		public synchronized boolean onTouchEvent(MotionEvent event) {
			
			int eventaction = event.getAction(); 
			float X = event.getX();
			float Y = event.getY();
			
			//while chips are moving the touch events on the board are ignored
			if(!gameBetweenLevels && !refresh.movingChip && !refresh.movingChips){
				if(!gameBetweenLevels){
					switch (eventaction ) {
			
					case MotionEvent.ACTION_DOWN: 
						if(!board.isLocked()){
							if(!chipTouched)
								chipTouched = true;
						}
						break;
					case MotionEvent.ACTION_MOVE: 
						if(chipTouched)
							if(selectedChip != null)
								selectedChip.setXOnBoard(X);
						break;
	
					case MotionEvent.ACTION_UP: 
						if(chipTouched)
							if(selectedChip != null)
								fallTheChip(false);
							break;
					}
				}
			}
			
			//********** check the touch events on any panel
			if(this.panelSummary.buttonNextIsTouched(X, Y, eventaction)){
				//go back to battle board
				panelSummary.hide();
				// Only the server restarts; the client follows on START_GAME.
				if(serverMode)
					startGame();
			}
			else 
				if(this.panelSummary.buttonMenuIsTouched(X, Y, eventaction)){
					finishGame();
				}
				else 
					if(this.panelSummary.buttonRedoIsTouched(X, Y, eventaction)){
						//reStart battle
						panelSummary.hide();
						// The server picks and sends a new level; the client waits for
						// MESSAGE_TYPE_LEVEL.
						if(serverMode)
							prepareRandomLevel();
						postInvalidate();
					}
			
			return true;
		}
		
		private void pauseContinue(){
			if(refresh.paused)
				refresh.continueGame();
			else
				refresh.pauseGame();
		}
		
	    
		/**
		 * The landing cell must be within the last 7 rows, which are the visible ones. A player's
		 * drop on a full column is ignored. Only the automatic drop from the refresh thread
		 * (checkChipOverTheTop = true) ends the game there.
		 */
		private void fallTheChip(boolean checkChipOverTheTop){
			
			int colum = selectedChip.getColumn();
			int firstEmptyCell = board.getFirstEmptyCell(colum);
			
			//only the last 7 rows of the board are visible
			if(firstEmptyCell >= board.getNumberOfRows() - Utils.NUMBER_OF_VISIBLE_ROWS && firstEmptyCell < board.getNumberOfRows()){
				selectedChip.setRow(firstEmptyCell);
		    	//do animation Step2 - Destnity reached
		    	refresh.startAnimationMoveChip();
			}
			else{
				if(checkChipOverTheTop)
		    		endGameStep1(false, GAME_OVER_CHIP_TOP);
			}
			
		}
		
	    
	    /**
	     * Attack strength maps to chips that fall from row -1: 1 gives 5 normal chips, 2 gives 5
	     * bugs, 3 gives 5 bombs, 4 and 5 give 8 bugs, 6 gives 4 bombs plus 4 bugs. Always returns
	     * true.
	     */
	    public synchronized boolean fallExtraCells(int attack){
	        
			int numberOfChips = 0;
			boolean bombs = false;
			boolean bugs = false;
			switch(attack){
				case 1:
					numberOfChips = 5; 
					bombs = false; 
					bugs = false; 
					break;
				case 2:
					numberOfChips = 5; 
					bombs = false; 
					bugs = true; 
					break;
				case 3:
					numberOfChips = 5; 
					bombs = true; 
					bugs = false; 
					break;
				case 4:
					numberOfChips = 8; 
					bombs = false; 
					bugs = true; 
					break;
				case 5:
					numberOfChips = 8; 
					bombs = false; 
					bugs = true; 
					break;
				case 6:
					numberOfChips = 8; 
					bombs = true; 
					bugs = true; 
					break;
			}

	        int i = board.getNumberOfRows() - Utils.NUMBER_OF_VISIBLE_ROWS;
	        int count = 0;
	        Chip chip;
	        boolean setAsBomb;
	 		//get a random number of cell to begin filling
	 		int rndNumber = ((int)(Math.random() * board.getNumberOfColumns())) + 1;
	 		//divide de number of chips in half in bombs and bugs
	 		int numberOfBombs = 0;
	 		int numberOfBugs = 0;
	 		// Example: strength 6 gives 8 / 2 = 4 bombs and 8 - 4 = 4 bugs. Bombs are placed
	 		// first, then bugs, then normal chips.
	 		if(bombs && bugs){
	 			numberOfBombs = numberOfChips / 2;
	 			numberOfBugs = numberOfChips - numberOfBombs;
	 		}
	 		else{
	 			if(bombs)
	 				numberOfBombs = numberOfChips;
	 			if(bugs)
	 				numberOfBugs = numberOfChips;
	 		}
	        int j;
	   		// The start column is 1..columns, never 0. This loop goes from there to the right edge
	   		// and the next one wraps from 0 up to the start, so each column gets at most one chip.
	   		// On an 8-column board 8 chips fill every column; on a 7-column board only 7 land.
	   		// When the start equals the column count, only the wrap loop places chips.
	   		for(j = rndNumber; j < board.getNumberOfColumns(); j++){
    			setAsBomb = false;
    			//color of the next chip (random from NUMBER OF COLORS)
    			int rndColor = ((int)(Math.random() * level.getNumberOfColors())) + 1;
    			//bomb
    			if(numberOfBombs > 0){
	    			setAsBomb = true;
	    			numberOfBombs--;
    			}
    			else{
        			//bug
    				if(numberOfBugs > 0){
    					// Bugs are colors 30, 31 or 32 with equal chance; the final else is not
    					// reachable since the value is 1..3.
    					rndColor = ((int)(Math.random() * 3D)) + 1;
    					if(rndColor == 1)
    						rndColor = Chip.COLOR_BUG1;
    					else
    						if(rndColor == 2)
    							rndColor = Chip.COLOR_BUG2;
    						else
    							if(rndColor == 3)
    								rndColor = Chip.COLOR_BUG3;
    							else
    								rndColor = Chip.COLOR_BUG1;
	    				numberOfBugs--;
    				}
    			}
	    		//create a new tile
				chip = new Chip(context, dip, R.drawable.ficha1, widthChip, rndColor, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
				
	  			chip.setColumn(j);
				
		  		chip.setRow(- 1); //top of gamefield
		  		//set the Y pixels of the chip (starts falling from -1)
		  		chip.setY(chip.getYDestinyOnBoard());
		  		if(setAsBomb)
		  			chip.setBomb(10);
		  		//make falling
		  		chip.setFalling(true);
		  		//add the chips to the board
		  		board.getChips().add(chip);
		  		count++;
		  		//all the chips have been added, finish
		  		if(count >= numberOfChips)
		  			break;
			}
	   		
    		//if we left chips to introduce
			if(count < numberOfChips){
		   		for(j = 0; j < rndNumber; j++){
	    			setAsBomb = false;
	    			//color of the next chip (random from NUMBER OF COLORS)
	    			int rndColor = ((int)(Math.random() * level.getNumberOfColors())) + 1;
	    			//bomb
	    			if(numberOfBombs > 0){
		    			setAsBomb = true;
		    			numberOfBombs--;
	    			}
	    			else{
	        			//bug
	    				if(numberOfBugs > 0){
	    					rndColor = ((int)(Math.random() * 3D)) + 1;
	    					if(rndColor == 1)
	    						rndColor = Chip.COLOR_BUG1;
	    					else
	    						if(rndColor == 2)
	    							rndColor = Chip.COLOR_BUG2;
	    						else
	    							if(rndColor == 3)
	    								rndColor = Chip.COLOR_BUG3;
	    							else
	    								rndColor = Chip.COLOR_BUG1;
		    				numberOfBugs--;
	    				}
	    			}
		    		//create a new tile
					chip = new Chip(context, dip, R.drawable.ficha1, widthChip, rndColor, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
					
		  			chip.setColumn(j);
					
			  		chip.setRow(- 1); //top of gamefield
			  		//set the Y pixels of the chip (starts falling from -1)
			  		chip.setY(chip.getYDestinyOnBoard());
			  		//make falling
			  		chip.setFalling(true);
			  		if(setAsBomb)
			  			chip.setBomb(10);
			  		//add the chips to the board
			  		board.getChips().add(chip);
			  		count++;
			  		//all the chips have been added, finish
			  		if(count >= numberOfChips)
			  			break;
				}
			}	
			board.organizeCells();
	    	this.refresh.startAnimationMoveChips(board.getChips(), true, false, false, false);
	        return true;
	    }
	   
		
		
		
	    /**
	     * Matrices are indexed [col][row]. Codes 50/51/52 give a fruit chip with chance 1/4, 2/4
	     * and 3/4 ((int)(random*4) is 0..3, tested >=3, >=2, >=1), and 53 always gives one. Codes
	     * 150 to 153 do the same for bombs. All of them end up as a normal chip (1) of random
	     * color. Passes run in the order normal, rocks, walls, virus, animals. Returns true and
	     * starts the fall animation if anything was placed or converted.
	     */
	    public boolean fillSomeCells(int [][] matrixOfFilledCells, int [][] matrixOfAnimals, int [][] matrixOfRocks, int [][] wall, int [][] virus){
	        
	        Chip chip;
	        boolean fruit;
	        boolean bomb;
	        int count = 0;
	        for(int row = 0 ; row < board.getNumberOfRows() ; row++){
	        	for(int col = 0 ; col < board.getNumberOfColumns(); col++ ){
	        	
	        		int valueFilledCell = matrixOfFilledCells[col][row];
	        		
	        		//if matrix trying to put fruit we could put a normal tile
					//fruit 1/4 times			
	        		if(valueFilledCell == LevelDispatcher.VALUE_CHIP_WITH_25PERCENT_FRUITS)
						if((int)(Math.random() * 4) >= 3){
							fruit = true;
							valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
						}
			        	else{
			        		fruit = false;
			        		valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
			        	}
	        		//if matrix trying to put fruit we could put a normal tile
					//fruit 2/4 times			
	        		else
		        		if(valueFilledCell == LevelDispatcher.VALUE_CHIP_WITH_50PERCENT_FRUITS)
							if((int)(Math.random() * 4) >= 2){
								fruit = true;
								valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
							}
				        	else{
				        		fruit = false;
				        		valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
				        	}
	        		//if matrix trying to put fruit we could put a normal tile
					//fruit 3/4 times			
	        		else
		        		if(valueFilledCell == LevelDispatcher.VALUE_CHIP_WITH_75PERCENT_FRUITS)
							if((int)(Math.random() * 4) >= 1){
								fruit = true;
								valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
							}
				        	else{
				        		fruit = false;
				        		valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
				        	}
	        		//if matrix trying to put fruit we obligate to put a fruit
					//4/4 times			
	        		else
		        		if(valueFilledCell == LevelDispatcher.VALUE_CHIP_WITH_100PERCENT_FRUITS){
							fruit = true;
				        	valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
		        		}
				        else //not a fruit
				        	fruit = false;

	        		
	        		//if bomb
	        		//bomb 1/4 times
	        		if(valueFilledCell == LevelDispatcher.VALUE_CHIP_WITH_25PERCENT_BOMBS){
						if((int)(Math.random() * 4) >= 3){
							bomb = true;
							valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
						}
			        	else{
			        		bomb = false;
			        		valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
			        	}
	        		}
	        		//bomb 2/4 times
	        		else
		        		if(valueFilledCell == LevelDispatcher.VALUE_CHIP_WITH_50PERCENT_BOMBS){
							if((int)(Math.random() * 4) >= 2){
								bomb = true;
								valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
							}
				        	else{
				        		bomb = false;
				        		valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
				        	}
		        		}
	        		//bomb 3/4 times
	        		else
		        		if(valueFilledCell == LevelDispatcher.VALUE_CHIP_WITH_75PERCENT_BOMBS){
							if((int)(Math.random() * 4) >= 1){
								bomb = true;
								valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
							}
				        	else{
				        		bomb = false;
				        		valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
				        	}
		        		}
		        		else
			        		if(valueFilledCell == LevelDispatcher.VALUE_CHIP_WITH_100PERCENT_BOMBS){
			        			bomb = true;
			        			valueFilledCell = LevelDispatcher.VALUE_CHIP_OR_GEL;
							}
					        else //not a bomb
					        	bomb = false;
	        		
	        	
	        		if(valueFilledCell == LevelDispatcher.VALUE_CHIP_OR_GEL){
	        			count++;
			        	//color of the next chip (random from NUMBER OF COLORS)
			        	int rndColor = ((int)(Math.random() * level.getNumberOfColors())) + 1;
				    		
			        	//create a new tile
						chip = new Chip(context, dip, R.drawable.ficha1, widthChip, rndColor, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
						
			  			chip.setColumn(col);
						
			  			chip.setRow(row);
				  		chip.setY(chip.getYDestinyOnBoard());
				  		if(fruit)
				  			chip.setFruit(true);
				  		else
				  			if(bomb)
				  				chip.setBomb(level.getBombTimer());
				  		
				  		//add the chips to the board
				  		board.getChips().add(chip);
	        		}
	        		
				}
			
	        }
	        /////////////// rocks
	        for(int row = 0 ; row < board.getNumberOfRows() ; row++){
	        	for(int col = 0 ; col < board.getNumberOfColumns(); col++ ){
	        		if(matrixOfRocks[col][row] > 0){
	        			count++;
		        		int rockHardness = matrixOfRocks[col][row];
		        			
			        	//create a new tile
						chip = new Chip(context, dip, R.drawable.ficha1, widthChip, rockHardness, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
						
			  			chip.setColumn(col);
						
		  			chip.setRow(row);
			  		chip.setY(chip.getYDestinyOnBoard());
			  		
			  		//add the chips to the board
			  		board.getChips().add(chip);
	        		}
				}
			
	        }

	        /////////////// wall
	        for(int row = 0 ; row < board.getNumberOfRows() ; row++){
	        	for(int col = 0 ; col < board.getNumberOfColumns(); col++ ){
	        		if(wall[col][row] > 0){
	        			count++;
			        	//create a new tile
						chip = new Chip(context, dip, R.drawable.ficha1, widthChip, Chip.COLOR_WALL, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
						
			  			chip.setColumn(col);
						
			  			chip.setRow(row);
				  		chip.setY(chip.getYDestinyOnBoard());
			  		
			  		//add the chips to the board
			  		board.getChips().add(chip);
	        		}
				}
	        }


	        //////////////// virus
	        for(int row = 0 ; row < board.getNumberOfRows() ; row++){
	        	for(int col = 0 ; col < board.getNumberOfColumns(); col++ ){
	        		// Runs after rocks and walls, so a virus cell can recolor a chip placed by
	        		// those passes. An empty cell gets a new chip of color 40.
	        		if(virus[col][row] > 0){
	        			count++;
	        			//if there is a chip in the cell it becomes a virus,
	        			//else a new virus chip is created
	        			
	        			chip = board.getChip(col, row);
	        			if(chip == null){
				        //create a new virus chip
							chip = new Chip(context, dip, R.drawable.ficha1, widthChip, Chip.COLOR_VIRUS, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
							
				  			chip.setColumn(col);
							
				  			chip.setRow(row);
					  		chip.setY(chip.getYDestinyOnBoard());
					  		
					  		//add the chips to the board
					  		board.getChips().add(chip);
	        			}
	        			//over this chip put a VIRUS
	        			else
	        				chip.setColor(Chip.COLOR_VIRUS);
	        		}
				}
	        }

	        /////////////// animals
			for(int row = 0 ; row < board.getNumberOfRows() ; row++){
	        	for(int col = 0 ; col < board.getNumberOfColumns(); col++ ){
	        		if(matrixOfAnimals[col][row] > 0){
	        			count++;
		        		int animalNumber = matrixOfAnimals[col][row];
			        	//create a new tile
						chip = new Chip(context, dip, R.drawable.ficha1, widthChip, animalNumber, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
						
			  			chip.setColumn(col);
						
		  			chip.setRow(row);
			  		chip.setY(chip.getYDestinyOnBoard());
			  		
			  		//add the chips to the board
			  		board.getChips().add(chip);
	        		}
				}
	        }
	        	
	        
	        if(count > 0){
			board.organizeCells();
		    	this.refresh.startAnimationMoveChips(board.getChips(), true, false, false, false);
	        return true;
	        }
	        else
	        	return false;
	    }
	 
	    
	public class ChipDispatcher {
		
		//method to chose new chip
		public Chip getChip(int numbOfColors, int bombFrequency, int bombTimer, int bugFrequency, int especialFrequency){
			Chip chip;
			int numberRnd;
			boolean isBomb = false;
			boolean isBug = false;
			boolean isEspecial = false;
			// (int)(random*100) is 0..99 and is tested with <=, so a frequency of 10 hits 11 times
			// in 100. Bomb excludes special, and bomb or special excludes bug.
			if(bombFrequency > 0){
				numberRnd = (int) (Math.random() * 100);
				if(numberRnd <= bombFrequency)
					isBomb = true;
			}			
			if(!isBomb)
				if(especialFrequency > 0){
					numberRnd = (int) (Math.random() * 100);
					if(numberRnd <= especialFrequency)
						isEspecial = true;
					}
			if(!isBomb && !isEspecial)
				if(bugFrequency > 0){
					numberRnd = (int) (Math.random() * 100);
					if(numberRnd <= bugFrequency)
						isBug = true;
				}			
			
			//color of the next chip (random from natural colors)
	    	int rndColor = ((int)(Math.random() * numbOfColors)) + 1;
	    	int drawableChip = R.drawable.ficha1;
	    	if(isBug){
				rndColor = ((int)(Math.random() * 3D)) + 1;
				if(rndColor == 1){
					rndColor = Chip.COLOR_BUG1;
				}
				else
					if(rndColor == 2)
						rndColor = Chip.COLOR_BUG2;
					else
						if(rndColor == 3)
							rndColor = Chip.COLOR_BUG3;
						else
							rndColor = Chip.COLOR_BUG1;
	    	}
	        
			//create the new chip candy (a number of model chips exists = colors)
			chip = new Chip(context, dip, drawableChip, widthChip, rndColor, board.getRectBoard(),  board.getNumberOfColumns(), board.getNumberOfRows());
			//place the chip on the center horizontal of the screen just after 
			//the top of the screen
			chip.centerInScreen(topPositionDisplay, (int) (topPositionDisplay + chip.getControlHeight() + dip.getDipHeight(30))); 
			chip.setY(0);
	    	if(isBomb)
	    		chip.setBomb(bombTimer);
	    	if(isEspecial){
	    		// Special split: 0..29 H (30%), 30..59 V (30%), 60..87 G (28%), 88..99 5 (12%).
	    		numberRnd = (int) (Math.random() * 100);
	    		if(numberRnd < 30)
	    			chip.setEspecialH(true);
	    		else
	    			if(numberRnd < 60)
	    				chip.setEspecialV(true);
	    			else
	    				if(numberRnd < 88)
	    					chip.setEspecialG(true);
	    				else
	    					chip.setEspecial5(true);
	    		chip.setReadyToUseEspecial(true);
	    	}
			
			return chip;
		}
		
	}

	///THREAD THAT SHOWS DRAWING of gamefield and areas
	
	    private class Refresco implements Runnable{
	        
	        //sleep times
	        private static final int SLEEP_TIME_NORMAL = 150;
	        private static final int SLEEP_TIME_FALLING = 40;
	        private static final int SLEEP_TIME_FALLING_MANYCHIPS = 60;

	        private boolean movingChip = false;
	        private volatile boolean paused = false;
	        private GameField gameField;
	        private Context context;
	        private Point startPoint; //the position of touched chip
	        private Point endPoint; //the position after animation
	        private int currentAnimation;
	         
	        private Point pointIni;
	        private Point pointEnd;
	        private int totalSteps;
	        private int currentStep;
	        private float stepX;
	        private float stepY;
	        
			private int sleepTime;
			private float speedFactor;
	        
			
			private boolean movingChips = false;
	
			private ArrayList<Chip> chipsToMove;
			
			private boolean endGameAfter;
			private boolean levelCompleted;
			private boolean continueWithNextPlayer;
			
			
	        public Refresco(GameField gField, Context pContext){
	        	
	            gameField = gField;
	    		context = pContext;
	            sleepTime = SLEEP_TIME_NORMAL;
	            speedFactor = 1;
	        }
	        
			public void setSpeedFactor(float pSpeedFactor){
				speedFactor = pSpeedFactor;
			}

			/**
			 * The loop ends when the game is finished. pauseGame and continueGame only toggle
			 * whether an iteration does any work.
			 */
			public void run(){
				
	            //Loop until the game is finished
	            while (!gameField.gameFinished){
	    			
	    			if(!paused){
	    	            
	    	            //**** LOGICA MOVING CHIP ****
	    	            if(movingChip){
	    	            	moveChip();
	    	            }
	
	    	            //**** LOGICA MOVING CHIPS ****
	    	            if(movingChips){
	    	            	moveChips();
	    	            }
	
	    	            if(gameField.selectedChip != null){
	    	            	//moverla en vertical
	    	            	if(!movingChip){
				              	// The dealt chip sinks 2 dip per tick scaled by the level's speed
				              	// factor. On reaching the board's top edge it is dropped in its
				              	// current column as if released.
				              	gameField.selectedChip.setY(gameField.selectedChip.getY() + dip.getDipHeight(2) * speedFactor);
	    		            	//have touched the ground
		    		            if( gameField.selectedChip.getY() >= gameField.board.getY() - gameField.selectedChip.getControlHeight()){
		    		            	gameField.chipTouched = true;
		    		            	gameField.selectedChip.setXOnBoard(gameField.selectedChip.getX());
		    		            	gameField.fallTheChip(true);
		    		            }
	    	            	}
	    	            }
	    	            
	    	            gameField.postInvalidate();
		                
	    	            try{
	    			         Thread.sleep(sleepTime);  
	    	            }
	    	            catch(InterruptedException e){
	    	                e.printStackTrace();
	    	            }
	    			}
	            }
	        }
	    	        	      
	        public void esperar(int milisecs){
	            try{
	                Thread.sleep(milisecs);
	            }
	            catch(InterruptedException e){
	            	e.printStackTrace();
	            }
	        }
	        
	        public void pauseGame(){
	        	gameField.postInvalidate();
				paused = true;
				pauseMusic(gameField.mpMusic);
	        }
	        	        
	        public void continueGame(){
	        	paused = false;
				playMusic(gameField.mpMusic);
	        }
	
	        private void startAnimationMoveChip(){
	        	
	        	this.sleepTime = SLEEP_TIME_NORMAL;
				//only if the chip was touched
				if(chipTouched){
					//iniPoint
					int iniX = (int)selectedChip.getX();
					int iniY = (int)selectedChip.getY();
					pointIni = new Point(iniX, iniY);
					//endPoint
					int endX = iniX; //vertical move
			    	int endY = (int)selectedChip.getYDestinyOnBoard();
			    	endY = (int)(endY - selectedChip.getControlHeight()/ 2F);
			    	
			    	pointEnd = new Point(endX, endY);
			    	
			        //get the current steps
			       	this.currentStep = 0; 
			        //calculate the total number of posible steps 
			        this.totalSteps = calcNumSteps(pointIni.x, pointIni.y, pointEnd.x, pointEnd.y);
					//need at least one step
					if(totalSteps <= 0)
						totalSteps = 1;
			    	float diffX = pointEnd.x - pointIni.x;
			    	float diffY = pointEnd.y - pointIni.y;
			    	
			    	//get the distribution of movement
			    	//calcule the step in X axis
					if(diffX != 0)
						this.stepX = diffX / this.totalSteps;
					else
						this.stepX = 0;
			    	//calcule the step in Y axis
				if(diffY != 0)
						this.stepY = diffY / this.totalSteps;
					else
						this.stepY = 0;
					
					movingChip = true;
	            	this.sleepTime = SLEEP_TIME_FALLING;
				}
			}
	
	        private boolean startAnimationMoveChips(ArrayList<Chip> chipsToMove, boolean fastAnimation, boolean pEndGameAfter, 
	        		boolean pLevelCompleted, boolean moveToTop){
	        	this.chipsToMove = chipsToMove;
	        	int numberOfFallenChips = 0;
	        	for(Chip chip: chipsToMove){
					//only the chips that must be moved or are falling
					if(chip.isMustBeMoved() || chip.isFalling()){
						numberOfFallenChips++;
						//iniPoint
						int iniX = (int)chip.getX();
						int iniY = (int)chip.getY();
						pointIni = new Point(iniX, iniY);
						//endPoint
						int endX = iniX; //vertical move
				    	int endY = (int)chip.getYDestinyOnBoard();
				    	endY = (int)(endY - chip.getControlHeight()/1.5F);
				        if(moveToTop){
				        	endX = GameBT.this.dip.getScreenWidth() / 2;
				        	endY = 0;
				        }
				    	
				    	pointEnd = new Point(endX, endY);
				    	
			        //get the current steps
	        		chip.setCurrentStep(0); 
			        //calculate the total number of posible steps 
				        if(fastAnimation)
	        		chip.setTotalSteps(calcNumSteps(pointIni.x, pointIni.y, pointEnd.x, pointEnd.y));
				        else
	        		chip.setTotalSteps(calcNumNarrowSteps(pointIni.x, pointIni.y, pointEnd.x, pointEnd.y));
					//need at least one step
					if(chip.getTotalSteps() <= 0)
						chip.setTotalSteps(1);
			    	float diffX = pointEnd.x - pointIni.x;
			    	float diffY = pointEnd.y - pointIni.y;
			    	
			    	//get the distribution of movement
			    	//calcule the step in X axis
					if(diffX != 0)
							chip.setStepX(diffX / chip.getTotalSteps());
					else
							chip.setStepX(0);
			    	//calcule the step in Y axis
					if(diffY != 0)
							chip.setStepY(diffY / chip.getTotalSteps());
					else
							chip.setStepY(0);
					}
	        	}
	        	
        		// The single-fall sound plays only when exactly one chip moves; moveChips plays
        		// the multi sound at the end when more than one moved.
        		if(!moveToTop && numberOfFallenChips == 1)
		            playSound(mpFall);
	        	//if at least one chip fall
	        	if(numberOfFallenChips >= 1){
					movingChips = true;
	            	this.sleepTime = SLEEP_TIME_FALLING_MANYCHIPS;
	            	this.endGameAfter = pEndGameAfter;
	            	this.levelCompleted = pLevelCompleted;
	            	return true;
	        	}
	        	else{
	        		if(pEndGameAfter){
	        			endGameStep2(pLevelCompleted);
	        		}
	        		return false;
	        	}
	        }
	        
	        private void moveChip(){
	        	
	            // Moves for totalSteps + 1 ticks and plays the landing sound on the last one. On
	            // the next tick it snaps to the destination and calls finishMove. With totalSteps
	            // = 10, for example, there are 11 moves and the chip is stored on the 12th tick.
	            if (this.currentStep <= this.totalSteps){
					//we move the current chip in the defined step
					float nextPosX = selectedChip.getX() + stepX;
					float nextPosY = selectedChip.getY() + stepY;
					selectedChip.setXY(nextPosX, nextPosY);
	                if(this.currentStep == this.totalSteps){
	                	if(selectedChip.isBug())
		                	playSound(mpFall2);
	                	else 
	                		playSound(mpFall);	                	
	                }
	            }
	            else{
					//we finish the animation and store
					selectedChip.setY(selectedChip.getYDestinyOnBoard());
	            	finishMove();
	            }
	            this.currentStep++;
	        }
	        
	    	/**
	    	 * Advances every chip flagged as must-be-moved by its own step. When none is still
	    	 * moving it either finishes the game (endGameAfter) or runs line checks again for
	    	 * cascades and deals the next chip.
	    	 */
	    	private synchronized void moveChips(){
	        	boolean weHaveFinished = true;
	        	int movedChips = 0;
	        	
	        	for(Chip chip: chipsToMove){
	            	if(chip.isMustBeMoved()){
	            		movedChips++;
	            		if (chip.getCurrentStep() <= chip.getTotalSteps()){
		    					//we move the current chip in the defined step
		    					float nextPosX = chip.getX() + chip.getStepX();
		    					float nextPosY = chip.getY() + chip.getStepY();
		    					chip.setXY(nextPosX, nextPosY);
		    					weHaveFinished = false;
	            		}
	            		else{
		    					//we finish the animation and store
		    					chip.setFalling(false);
		    					chip.setY(chip.getYDestinyOnBoard());
	            		}
	            		chip.incrCurrentStep();
	            	}
	        	}
	        	//check if all the moves has been finished
	        	if(weHaveFinished){
		        	if(movedChips > 1)
		            	playSound(mpFallMulti);
	        		this.sleepTime = SLEEP_TIME_NORMAL;
	        		if(this.endGameAfter){
	        			movingChips = false;
	        			endGameAfter = false;
	        			endGameStep2(levelCompleted);
	        		}
	        		else{
	        			movingChips = false;
				        //send attacks if any line and check more chips on bottom	        		
	        			checkForLinesAndSendAttacks();
	        			nextChip(false);
	        		}
	        	}
	        }
	        
	        
			/**
			 * Number of 20-dip steps. With a dip of 20 px, for example, a 200 px vertical fall
			 * gives 200 / 20 = 10 steps. A move shorter than one step gives 0. When neither axis
			 * is shared the straight-line distance is used.
			 */
			private int calcNumSteps(float iniX, float iniY, float endX, float endY){
	    		float distance = 0f;
				int sizeStep = 20; //20 dips
	            int result; 
	            if(iniY == endY) //same Y is a horizontal move
	            	distance = Math.abs(endX - iniX);
	            // Checked after the horizontal case, so an identical start and end point gives
	            // distance 0 and falls to the hypotenuse branch, which also yields 0.
	            if(iniX == endX) //same X is a vertical move
	            	distance = Math.abs(endY - iniY);
	            if(distance != 0)
	                result =  (int)distance / dip.getDipHeight(sizeStep);
	            else{
	            	float catetoX = Math.abs(endX - iniX);
	            	float catetoY = Math.abs(endY - iniY);
	            	float hipotenusa = (float)Math.sqrt((catetoX * catetoX) + (catetoY * catetoY)); //pythagoras
					result = (int) hipotenusa / dip.getDipHeight(sizeStep);
	            }
	            return result;
	            
			}

			private int calcNumNarrowSteps(float iniX, float iniY, float endX, float endY){
	    		float distance = 0f;
	            int result; 
	            if(iniY == endY) //same Y is a horizontal move
	            	distance = Math.abs(endX - iniX);
	            if(iniX == endX) //same X is a vertical move
	            	distance = Math.abs(endY - iniY);
				int sizeStep = 7; //7 dips
	            if(distance != 0)
	                result =  (int)distance / dip.getDipHeight(sizeStep);
	            else{
	            	float catetoX = Math.abs(endX - iniX);
	            	float catetoY = Math.abs(endY - iniY);
	            	float hipotenusa = (float)Math.sqrt((catetoX * catetoX) + (catetoY * catetoY)); //pythagoras
					result = (int) hipotenusa / dip.getDipHeight(sizeStep);
	            }
	            return result;
	            
			}
			
	
		}
	}
}
