package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Hosts one level at a time; the world and level come from the intent extras.
 */
public class Game extends Activity {

	/**
	 * Loaded once in onCreate and shown later from GameField.onDraw when showPubli is set.
	 */
	private InterstitialAd interstitial;

	private boolean sound;
	private boolean music;
	
	private Display display;
	private Dip dip;

	protected GameField gameField;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// volume keys will always adjust the music volume.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// no title bar 
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		
		Bundle bundle = getIntent().getExtras();

		
		setSoundSettings();
		

		int numberOfColumns = 8;
		int numberOfRows = 30;

		// getInt returns 0 for a missing key, and world 0 falls to the default layout.
		int worldNumber = bundle.getInt("world");
		int levelNumber = bundle.getInt("level");
		
		display = getWindowManager().getDefaultDisplay();   
		dip = new Dip(display.getHeight(), display.getWidth());

		
		// Add the GameField to the layout.
		LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Any world outside 1 to 12 keeps gamefield4.
		int layOut = R.layout.gamefield4;
		switch (worldNumber) {
		case 1:
			layOut = R.layout.gamefield1;
			break;
		case 2:
			layOut = R.layout.gamefield2;
			break;
		case 3:
			layOut = R.layout.gamefield3;
			break;
		case 4:
			layOut = R.layout.gamefield4;
			break;
		case 5:
			layOut = R.layout.gamefield5;
			break;
		case 6:
			layOut = R.layout.gamefield6;
			break;
		case 7:
			layOut = R.layout.gamefield7;
			break;
		case 8:
			layOut = R.layout.gamefield8;
			break;
		case 9:
			layOut = R.layout.gamefield9;
			break;
		case 10:
			layOut = R.layout.gamefield10;
			break;
		case 11:
			layOut = R.layout.gamefield11;
			break;
		case 12:
			layOut = R.layout.gamefield12;
			break;

		default:
			break;
		}
		
		ViewGroup dlgView = (ViewGroup) layoutInflater.inflate(layOut, null);
		// Built after setSoundSettings and dip, since its constructor reads sound, music and dip.
		// The constructor also starts the refresh thread and loads the first level.
		gameField = new GameField(this, dip, numberOfRows, numberOfColumns, worldNumber, levelNumber);
		// Index 0 makes the game view the first child of the layout, so it is drawn beneath the
		// others.
		dlgView.addView(gameField, 0);
		setContentView(dlgView);
		
		
		interstitial = new InterstitialAd(this,
				"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Initiate a generic request to load it with an ad.
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
		
	}

	
	
	
	/**
	 * Both flags default to on when not yet stored. They are read once per activity.
	 */
	private void setSoundSettings() {
		SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
		sound = settings.getBoolean("soundOn", true);
		music = settings.getBoolean("musicOn", true);
	}

	@Override
	public void onBackPressed() {
		// pauseContinue toggles. This first call pauses, No, Back or a tap outside toggles back,
		// and Yes leaves the game paused while it finishes.
		gameField.pauseContinue();

		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setMessage(getResources().getString(R.string.doyouwanttoquitthegame));
		alert.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Quitting during play makes the same getNumberOfLives(true) call that a lost
				// level makes in endGameStep2. Between levels it is skipped.
				if (!gameField.gameBetweenLevels)
					new Utils(gameField.context).getNumberOfLives(true);
				finishGame();
			}
		});
		alert.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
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

	/**************************************************************************
	 * onDestroy Description: releases the resources when the activity is destroyed.
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		gameField.gameFinished = true;
		releaseResources();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// free memmory
		Runtime.getRuntime().gc();
	}

	
	/**
	 * Setting the flags first makes onDraw return early and touch input ignore the board.
	 * releaseResources runs here and again from onDestroy; players are nulled after release, so
	 * the second pass skips them.
	 */
	public void finishGame() {
		gameField.gameBetweenLevels = true;
		gameField.gameFinished = true;
		finish();
		this.releaseResources();
	}

	
	/**
	 * The refresh thread is paused first so it stops moving chips and invalidating while bitmaps
	 * are released. Any exception stops the remaining releases and is only printed.
	 */
	protected void releaseResources() {
		try {
			gameField.refresh.pauseGame();

			gameField.board.releaseResources();
			
			gameField.panelGameOver.releaseResources();
			gameField.panelGoals.releaseResources();
			gameField.panelLevel.releaseResources();
			gameField.panelLevelCompleted.releaseResources();
			gameField.panelPoints.releaseResources();
			gameField.panelTuto.releaseResources();
			
			
			if (gameField.mpFall != null) {
				if (gameField.mpFall.isPlaying())
					gameField.mpFall.stop();
				gameField.mpFall.release();
				gameField.mpFall = null;
			}
			if (gameField.mpFall2 != null) {
				if (gameField.mpFall2.isPlaying())
					gameField.mpFall2.stop();
				gameField.mpFall2.release();
				gameField.mpFall2 = null;
			}
			
			if (gameField.mpWin != null) {
				if (gameField.mpWin.isPlaying())
					gameField.mpWin.stop();
				gameField.mpWin.release();
				gameField.mpWin = null;
			}
			if (gameField.mpLose != null) {
				if (gameField.mpLose.isPlaying())
					gameField.mpLose.stop();
				gameField.mpLose.release();
				gameField.mpLose = null;
			}
			if (gameField.mpBreak4 != null) {
				if (gameField.mpBreak4.isPlaying())
					gameField.mpBreak4.stop();
				gameField.mpBreak4.release();
				gameField.mpBreak4 = null;
			}
			if (gameField.mpBreak5 != null) {
				if (gameField.mpBreak5.isPlaying())
					gameField.mpBreak5.stop();
				gameField.mpBreak5.release();
				gameField.mpBreak5 = null;
			}

			if (gameField.mpFallMulti != null) {
				if (gameField.mpFallMulti.isPlaying())
					gameField.mpFallMulti.stop();
				gameField.mpFallMulti.release();
				gameField.mpFallMulti = null;
			}
			
			if (gameField.mpMusic != null) {
				if (gameField.mpMusic.isPlaying())
					gameField.mpMusic.stop();
				gameField.mpMusic.release();
				gameField.mpMusic = null;
			}
			
			if (gameField.mpExplosion != null) {
				if (gameField.mpExplosion.isPlaying())
					gameField.mpExplosion.stop();
				gameField.mpExplosion.release();
				gameField.mpExplosion = null;
			}
			
			Runtime.getRuntime().gc();
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/******************************************************************************************************/
	/*************************************** CLASE GAME FIELD *********************************************/
	/******************************************************************************************************/
	private class GameField extends View {

		private int internalCounter = 0;
		
		private MediaPlayer mpMusic = null;
		private MediaPlayer mpFall = null;
		private MediaPlayer mpFall2 = null;
		private MediaPlayer mpFallMulti = null;
		private MediaPlayer mpWin = null;
		private MediaPlayer mpLose = null;
		private MediaPlayer mpBreak4 = null;
		private MediaPlayer mpBreak5 = null;
		private MediaPlayer mpExplosion = null;

		
		// Paneles
		private PanelLevel panelLevel = null;
		private PanelLevelCompleted panelLevelCompleted = null;
		private PanelGameOver panelGameOver = null;
		private PanelPoints panelPoints = null;
		private PanelGoals panelGoals = null;

		/**
		 * Set when a level ends. onDraw shows the interstitial if it is loaded and clears the flag
		 * either way, so a missed ad is not retried.
		 */
		boolean showPubli = false;
		
		private PanelTuto panelTuto = null;

		// States of the game
		private boolean gameBetweenLevels;
		private volatile boolean gameFinished;

		// instances 
		private Board board;
		private ChipDispatcher chipDispatcher;
		private Refresco refresh;
		
		private int topPositionDisplay;

		private Context context;

		/**
		 * CONSTRUCTOR
		 * @param context
		 */
		public GameField(Context context, Dip dip, int numberOfRows, int numberOfColumns, int worldNumber, int levelNumber) {
			// Order: sounds, panels, board, refresh thread, then the level. The thread starts
			// unpaused, but with no chip in hand it only invalidates until the level starts.
			super(context);
			setFocusable(true);

			this.context = context;
			
			// Preparar sonidos
			mpFall = MediaPlayer.create(context, R.raw.fall);
			mpFall2 = MediaPlayer.create(context, R.raw.fall2);
			mpFallMulti =  MediaPlayer.create(context, R.raw.fallmulti);
			mpWin = MediaPlayer.create(context, R.raw.win);
			mpLose = MediaPlayer.create(context, R.raw.lose);
			mpBreak4 = MediaPlayer.create(context, R.raw.break4);
			mpBreak5 = MediaPlayer.create(context, R.raw.break5);
			mpExplosion = MediaPlayer.create(context, R.raw.explosion);
			

			// Initiate states of the game.
			gameBetweenLevels = true;
			gameFinished = false;
			
			
			String completedString = getResources().getString(R.string.completed);
			String newRecordString = getResources().getString(R.string.newrecord);
			
			String pointsString = getResources().getString(R.string.points);
			String movesString = getResources().getString(R.string.moves);

			
			// AddPanel of level
			panelLevel = new PanelLevel(context, dip, WIDTH_PANEL_LEVEL, sound);
			panelGameOver = new PanelGameOver(context, dip, WIDTH_PANEL_LEVEL, sound);
			showPubli = false;
			panelLevelCompleted = new PanelLevelCompleted (context, dip, WIDTH_PANEL_LEVEL, completedString, newRecordString, sound);
			// Add Panel of Points
			panelPoints = new PanelPoints(context, dip, WIDTH_PANEL_POINTS, movesString, pointsString);
			// Add Panel of Goals
			panelGoals = new PanelGoals(context, dip, WIDTH_PANEL_POINTS);
			
			panelTuto = new PanelTuto(context, dip, WIDTH_PANEL_LEVEL, sound);

			
			// Add the board.
			int idBoard;
			// Only 8 columns gets WIDTH_CHIP8; every other count uses WIDTH_CHIP7.
			if(numberOfColumns == 7){
				widthChip = WIDTH_CHIP7;
				idBoard = R.drawable.tablero;
			}
			else if(numberOfColumns == 8){
				widthChip = WIDTH_CHIP8;
				idBoard = R.drawable.tablero;
			}
			else{
				widthChip = WIDTH_CHIP7;
				idBoard = R.drawable.tablero;
			}
			
			// Initiate al the chip dispatcher
			chipDispatcher = new ChipDispatcher();
			
			
			board = new Board(context, dip, idBoard, WIDTH_BOARD, numberOfRows, numberOfColumns, sound);
			// ChipDispatcher centres new chips from this offset.
			topPositionDisplay = dip.getDipHeight(50);
			board.centerInScreen(0, dip.getScreenHeight());
			
			// Overrides the vertical placement so the board's bottom sits 20 dip above the screen
			// bottom.
			board.setY(dip.getScreenHeight() - board.getControlHeight() - dip.getDipHeight(20));
			
			// initiate everything needed to refresh the screen
			refresh = new Refresco(this, context);
			new Thread(refresh).start();

			
			
			levelDispatcher = new LevelDispatcher(context,
					board.getNumberOfColumns(), board.getNumberOfRows(), false);

			
			this.levelNumber = levelNumber;
			this.worldNumber = worldNumber;
			prepareLevel();
		}

		/**
		 * Each helper acts only when its flag is on and never restarts a player that is already
		 * running. With the flag off, the pause helpers also leave the player untouched.
		 */
		private void playSound(MediaPlayer mp) {
			if (sound) {
				if (!mp.isPlaying())
					mp.start();
			}
		}

		private void playMusic(MediaPlayer mp) {
			if (music) {
				if (!mp.isPlaying())
					mp.start();
			}
		}

		private void pauseSound(MediaPlayer mp) {
			if (sound) {
				if (mp.isPlaying()) 
					mp.pause();
			}
		}

		private void pauseMusic(MediaPlayer mp) {
			if (music) {
				if (mp.isPlaying()) 
					mp.pause();
			}
		}

		
		/**
		 * An IOException turns music off for the rest of the activity; an IllegalStateException is
		 * only logged.
		 */
		private void prepareMusic() {
			if (music) {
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
					music = false;
				}
			}
		}
		
		
		private int levelNumber;
		private int worldNumber;

		private Level level;
		private LevelDispatcher levelDispatcher;
		
		/**
		 * Always starts from level.reset(). When the first tutorial text has any characters, the
		 * tutorial panel comes first and setLevel waits for its continue button.
		 */
		private void prepareLevel() {
			level = levelDispatcher.getLevel(worldNumber, levelNumber);
			
			level.reset();
			refresh.setSpeedFactor(level.getSpeedFactor());
			prepareMusic();
			
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			if(level.getTextTuto1().length() > 0){
				panelTuto.setTuto(level.getTextTuto1(), level.getTextTuto2(), level.getTextTuto3(), level.getDrawableImgTuto());
			}
			else{
				setLevel();
			}
			
			
		}

		private void setLevel() {
			panelLevel.setLevel(getResources().getString(R.string.level), level.getLevelNumber(), level.getInstructions1(), level.getInstructions2(), level.getInstructions3());
			panelPoints.setPoints(level.getPoints());
			panelPoints.setMoves(level.getMoves());
		}

		
		private void nextLevel() {
			levelNumber++;
			prepareLevel();
			postInvalidate();
			
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
		}
		

		/**
		 * gameBetweenLevels is cleared before resuming the thread so onDraw switches to the board.
		 * This 1 s wait and startBlock's 1.5 s wait block the calling thread, which is the UI
		 * thread when the Go button starts the level.
		 */
		private void startGame() {
			postInvalidate();
			
			gameBetweenLevels = false;
			refresh.continueGame();
			
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			postInvalidate();
			
			startBlock();
			playMusic(mpMusic);
		}

		/**
		 * Starts the end of a level. Both animation flags are cleared first so the refresh thread
		 * stops moving chips. A won level reaches endGameStep2 either directly or after an
		 * animation started with endGameAfter set. A lost one always reaches it directly, after
		 * the bomb or overflow effect.
		 */
		private void endGameStep1(boolean completed, int gameOverType) {
			pauseMusic(mpMusic);
			refresh.movingChip = false;
			refresh.movingChips = false;

			if (completed) {
				if (level.isGoalCandies()) {
					// If the goal is collecting candies, the animal chips
					// fly up to the top at the end of the level.
					refresh.startAnimationMoveChips(
							board.getAnimalChipsAndDestroyRest(), true, true, completed, true);
				} else if (level.isGoalSurvive()) {
					endGameStep2(completed);
				} else {
						
						// Moves-left bonus: remaining chips are destroyed one per 200 ms, each
						// through updateMoves(1), the same call incrMoves makes per turn. The loop
						// stops once no moves are left. Example: with 3 moves left, after three
						// chips moves is 0, so it stops at three chips.
						// It also ends early if there are fewer chips.
						if (level.getMoves() > 0) {
							// We destroy the chips one by one while there are remaining
							// movements.

							final int durationMillis = 200;
							int acum = 0;
							int points = 0;
							board.getCellsToDestroy().clear();

							// We go destroying cells.
							for (Chip chip : board.getChips() ) {
								board.getCellsToDestroy().add(new int[] { chip.getColumn(), chip.getRow() });
								acum++;
								points = board.destroyCellsStep1();
								level.updateMoves(1);
								panelPoints.setMoves(level.getMoves());
								postInvalidate();

								if (points > 0){
									level.incrPoints(points);
									panelPoints.setPoints(level.getPoints());
								}

								// Pause between destructions
								try {
									Thread.sleep(durationMillis);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								
								if (level.getMoves() <= 0) 
									break;
							}


							// if something has destroyed
							if (acum > 0) {
								// This path ends through the animation. startAnimationMoveChips
								// gets endGameAfter=true, so endGameStep2 runs from moveChips when
								// the fall ends, or at once from startAnimationMoveChips if
								// nothing needs to move.
								board.destroyCellsStep2(level);

								// After doing this we will notice free spaces
								// and we make the remaining chips fall
								board.organizeCells();
								refresh.startAnimationMoveChips(board.getChips(), false,
										true, completed, false);
							} else {
								endGameStep2(completed);
							}
						} else {
							endGameStep2(completed);
						}
				}
			} else {
				if(gameOverType == GAME_OVER_BOMB){
					explodeBombs();
				}
				else if(gameOverType == GAME_OVER_CHIP_TOP){
					convertChipsToBW();
				}
				
				
				endGameStep2(completed);
			}
		}


		/**
		 * Blocks until the win or lose sound finishes. With sound off, playSound starts nothing,
		 * isPlaying() is false and the loop exits at once. The record is saved before the panel is
		 * filled so the new-record flag can be shown.
		 */
		private void endGameStep2(boolean completed) {
			boolean hasGottenNewRecord = false;
			
			if (completed) {
				playSound(mpWin);
				while (true){
					if (!mpWin.isPlaying()) {
						break;
					}
				}
				// Update the user situation.
				hasGottenNewRecord = saveSituation();
			}
			else{
				playSound(mpLose);
				while (true){
					if (!mpLose.isPlaying()) {
						break;
					}
				}
			}
			
			gameBetweenLevels = true;
			refresh.pauseGame();

			chipTouched = false;
			selectedChip = null;
			board.setLocked(true);
			
			// If I finished the last level of the world,
			// it shows a message.
			boolean hasCompletedAWorld = false;
			// The last level of a world is 20 and the last world is 12, matching the twelve
			// layouts chosen in onCreate.
			hasCompletedAWorld = (level.getLevelNumber() == LevelDispatcher.MAX_NUMBER_OF_LEVELS);

			// If I completed the last level of all worlds
			// it shows a message.
			boolean hasCompletedAllWorlds = false;
			if (hasCompletedAWorld){
				hasCompletedAllWorlds = (level.getWorldNumber() == LevelDispatcher.MAX_NUMBER_OF_WORLDS);
			}
				
			
			showPubli = false;
			// Example: ads follow completed levels 3, 6, 9, 12, 15 and 18.
			if (completed) {
				// Mostrar anuncios cada 3 niveles
				if((level.getLevelNumber() % 3)==0 && level.getLevelNumber() != LevelDispatcher.MAX_NUMBER_OF_LEVELS)
					showPubli = true;
				
				panelLevelCompleted.setLevelCompleted(getResources().getString(R.string.level), level.getLevelNumber(), level.getPoints(), level.getNumStars(), hasCompletedAWorld, hasGottenNewRecord, hasCompletedAllWorlds);
			} else {
				// The ad is shown when the lives count returned here is a multiple of 3, 0
				// included.
				int numberOfLives = new Utils(context).getNumberOfLives(true);
				// Mostrar anuncios cuando el número de vidas es múltiplo de 3
				if((numberOfLives % 3)==0)
					showPubli = true;
				
				panelGameOver.setGameOver(numberOfLives);
			}
		}

		/**
		 * Ticks every bomb once more and shows the explosion on those at zero or below. The sound
		 * blocks until done only if something exploded.
		 */
		private void explodeBombs(){
			int exploted = 0;
			
			for (Chip chip : board.getChips()) {
				if (chip.isBomb()) {
					chip.decBombTimer();
					if (chip.getBombTimer() <= 0) {
						chip.setDrawable(R.drawable.explosion);
						postInvalidate();
						exploted++;
					}
				}
			}
			
			// If a bomb has exploted, sound.
			if (exploted > 0) {
				playSound(mpExplosion);
				while (true) {
					if (!mpExplosion.isPlaying())
						break;
				}
			}
		}
		
		/**
		 * Sleeps 10 ms per normal chip while holding the GameField lock, so the chips change one
		 * by one on screen.
		 */
		private synchronized void convertChipsToBW(){
			if(selectedChip != null)
				selectedChip.setDrawable(R.drawable.fichabn);
			postInvalidate();
			
			// To all of the chips will turn white and
			// black photos.
			for (Chip chip : board.getChips()) {
				if (chip.isNormal()) {
					chip.setDrawable(R.drawable.fichabn);
					chip.setAlternativeDrawable(R.drawable.fichabn);
					postInvalidate();
					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}					
			}
		}
		
		
		
		/**
		 * saveSituation Updates the user situation: the
		 * points collected and stars. Also records when
		 * the last level of a world has been completed.
		 * @return true if a new points record was reached.
		 */
		private boolean saveSituation() {
			boolean hasGottenNewRecord = false;
			boolean hasAughtSomething = false;
			// One preferences file per world. Stars and points per level are only ever raised. The
			// first completion with any points counts as a record, since the stored default is 0.
			SharedPreferences preferences = getSharedPreferences("levelsBoard" + level.getWorldNumber(), MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();

			// We checked for stars
			if (level.getNumStars() > preferences.getInt("starsLevel" + level.getLevelNumber(), 0)) {
				editor.putInt("starsLevel" + level.getLevelNumber(), level.getNumStars());
				hasAughtSomething = true;
				editor.commit();
			}

			// We looked for points
			if (level.getPoints() > preferences.getInt("pointsLevel" + level.getLevelNumber(), 0)) {
				editor.putInt("pointsLevel" + level.getLevelNumber(), level.getPoints());
				hasAughtSomething = true;
				hasGottenNewRecord = true;
			}

			if (hasAughtSomething) {
				editor.commit();
			}

			// I have finished all levels of a board.
			if (level.getLevelNumber() == LevelDispatcher.MAX_NUMBER_OF_LEVELS) {
				// We save this in general
				SharedPreferences generalPreferences = getSharedPreferences("general", MODE_PRIVATE);
				editor = generalPreferences.edit();
				editor.putBoolean("board" + level.getWorldNumber() + "Completed", true);
				editor.commit();
			}
			
			if(levelNumber==LevelDispatcher.MAX_NUMBER_OF_LEVELS && level.getWorldNumber() != LevelDispatcher.MAX_NUMBER_OF_WORLDS) {
				int boardToUnlock = level.getWorldNumber() + 1;
			}

			return (hasGottenNewRecord);
		}

		
		/**
		 * The board is reset, unlocked and its drawables restored before the level's cells are
		 * placed. The 1.5 s wait lets the fill animation play before the first chip is dispatched.
		 */
		private void startBlock() {
			// Board reset
			board.resetBoard();
			board.setLocked(false);
			board.setDrawableToOriginal();
			// set the gel.
			board.setGeledCells(level.getMatrixCellsGeled(), level.getGelHardness());
			
			panelGoals.setGoals(level);

			// populate the board with the cells to be shown.
			fillSomeCells(level.getMatrixCellsFilled(), level.getMatrixAnimals(), level.getMatrixRocks(), level.getMatrixWall(), level.getMatrixVirus());

			try {
				Thread.sleep(1500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			nextChip(false);
		}

		
		
		
		
		
		/**
		 * Only special-5 chips that are ready to use take the new colour; empty cells are skipped.
		 */
		private void changeColorOfEspecials5(
				ArrayList<int[]> cellsToDestroy, int newColor) {
			// Looking for chips 5 in that line and
			// We apply the typical color of 5 (the one that has all the line)
			for (int i = 0; i < cellsToDestroy.size(); i++) {
				Chip chip = board.getChip(cellsToDestroy.get(i)[0],
						cellsToDestroy.get(i)[1]);
				if (chip != null) {
					if (chip.isEspecial5() && chip.isReadyToUseEspecial())
						chip.setColor(newColor);
				}
			}
		}

		
		
		private boolean checkN(int color, int n) {
			// Finds every chain of exactly n cells of one colour in four directions and queues
			// them all in board.getCellsToDestroy(), which is cleared first. Returns true if any
			// direction found one. A cell matches when its colour equals color or is 777. The
			// count resets after each chain, so with n=3 a row of six matching cells gives two
			// chains, not four. Special marks go on the last cell of a chain: n=5 sets especial5,
			// n=4 sets especialH or especialV by direction, and with n=3 every second chain found
			// in the same call sets especialG. This is because anyOtherChainBefore carries over
			// between rows and directions.
			boolean retorno = false;
			int objective = n;
			int acum = 0;
			boolean found = false;
			boolean anyOtherChainBefore = false;
			ArrayList<int[]> cellsToDestroy = new ArrayList<int[]>();
			
			board.getCellsToDestroy().clear();
			
			// check the horizontal lines.
			for (int j = board.getNumberOfRows() - 1; j >= 0; j--) {
				// Rows are scanned from the bottom up. The scan stops after the first row in which
				// every cell reads -88, so rows above it are not looked at.
				int acumEmpty = 0;
				cellsToDestroy.clear();
				
				for (int i = 0; i < board.getNumberOfColumns(); i++) {
					if ((board.getCellColor(i, j) == color || board.getCellColor(i, j) == Chip.COLOR_JOKER)) {
						acum++;
						cellsToDestroy.add( new int[] { i, j } );
						if (acum == objective) {
							found = true;
							incrHorizontals(n);
							
							changeColorOfEspecials5(cellsToDestroy, color);
							
							board.getCellsToDestroy().addAll(cellsToDestroy);
							cellsToDestroy.clear();
							acum = 0;
							if (n == 4) {
								board.getChip(i,j).setEspecialH(true);
							} else if (n == 5) {
								board.getChip(i,j).setEspecial5(true);
							} else if (anyOtherChainBefore) {
								board.getChip(i,j).setEspecialG(true);
								anyOtherChainBefore = false;
							} else {
								anyOtherChainBefore = true;
							}
						}
					} else {
						acum = 0;
						cellsToDestroy.clear();
						if (board.getCellColor(i, j) == Board.EMPTY_CELL)
							acumEmpty++;
					}
				}
				acum = 0;
				if (found)
					retorno = true;
				if (acumEmpty == board.getNumberOfColumns())
					break;

			}
			
			
			

			
			acum = 0;
			found = false;
			// check the vertical lines.
			for (int i = 0; i < board.getNumberOfColumns(); i++) {

				cellsToDestroy.clear();
				// Each column is walked from the bottom, and a -88 cell ends that column. Every
				// branch below breaks after the first chain, so a column yields at most one
				// vertical chain per call.
				for (int j = board.getNumberOfRows() - 1; j >= 0; j--) {
					if (board.getCellColor(i, j) == color || board.getCellColor(i, j) == Chip.COLOR_JOKER) {
						acum++;
						cellsToDestroy.add( new int[] { i, j });

						if (acum == objective) {
							found = true;
							incrVerticals(n);
							
							changeColorOfEspecials5(cellsToDestroy, color);
							
							// We must notify of the special 4
							board.getCellsToDestroy().addAll(cellsToDestroy);
							cellsToDestroy.clear();
							if (n == 4){
								board.getChip(i,j).setEspecialV(true);
								break;
							}
							else if (n == 5){
								board.getChip(i,j).setEspecial5(true);
								break;
							}
							else if (anyOtherChainBefore) {
								board.getChip(i,j).setEspecialG(true);
								anyOtherChainBefore = false;
								break;
							} else {
								anyOtherChainBefore = true;
								break;
							}
						}
					} else {
						acum = 0;
						cellsToDestroy.clear();
						if (board.getCellColor(i, j) == Board.EMPTY_CELL)	break;
					}
				}
				acum = 0;
				if (found){
					retorno = true;
				}
					
			}

			
			acum = 0;
			found = false;
			// Check the diagonals left to right
			for (int j = 0; j < board.getNumberOfRows(); j++) {
				cellsToDestroy.clear();
				for (int i = 0; i < board.getNumberOfColumns(); i++) {
					if ((board.getCellColor(i, j) == color || board.getCellColor(i, j) == Chip.COLOR_JOKER)) {
							acum++;
							cellsToDestroy.add( new int[]{ i, j });
							
							// Search for chips of the same or blocked color
							int colB = i+1;
							int rowB = j+1;
							// The walk steps to column+1, row+1 without a bounds check, so
							// getCellColor has to return a non-matching value past the last column
							// or row for the loop to stop. Example with n=3: matches at (0,0),
							// (1,1) and (2,2) count 1, 2, 3 and form a chain.
							while((board.getCellColor(colB, rowB) == color) || (board.getCellColor(colB, rowB) == Chip.COLOR_JOKER)) {
								
								acum++;
								cellsToDestroy.add(new int[] {colB, rowB });
								if (acum == objective) {
									found = true;

									incrDiagonals(n);
									
									// We change the color in the 5 
									changeColorOfEspecials5(cellsToDestroy, color);
									
									board.getCellsToDestroy().addAll(cellsToDestroy);
									cellsToDestroy.clear();
									acum = 0;
									
									// Fours going down-right are marked especialH. The
									// right-to-left scan below marks its fours especialV.
									if (n == 4)
										board.getChip(colB,rowB).setEspecialH(true);
									else if (n == 5){
										board.getChip(colB,rowB).setEspecial5(true);
									}
									else if (anyOtherChainBefore) {
										board.getChip(colB,rowB).setEspecialG(true);
										anyOtherChainBefore = false;
									} else {
										anyOtherChainBefore = true;
									}
									// The last cell of the chain starts the
									// search for the next one.
									continue;
								}
								colB++;
								rowB++;
							}
							cellsToDestroy.clear();
					}
					acum = 0;
				}
				acum = 0;
				if (found)
					retorno = true;
			}

			
			acum = 0;
			found = false;
			// check the diagonals from right to left
			for (int j = 0; j < board.getNumberOfRows(); j++) {
				cellsToDestroy.clear();
				for (int i = board.getNumberOfColumns() - 1; i >= 0; i--) {
					if ((board.getCellColor(i, j) == color || board.getCellColor(i, j) == Chip.COLOR_JOKER)) {
							acum++;
							cellsToDestroy.add( new int[]{i, j});
							
							// Look for other chips of the same color or blocked...
							int colB = i-1;
							int rowB = j+1;
							while((board.getCellColor(colB, rowB) == color) || (board.getCellColor(colB, rowB) == Chip.COLOR_JOKER)) {
								acum++;
								cellsToDestroy.add(new int[] {colB, rowB });
								if (acum == objective) {
									found = true;
									incrDiagonals(n);
									
									// We modify the color in the 5s
									changeColorOfEspecials5(cellsToDestroy, color);
									
									board.getCellsToDestroy().addAll(cellsToDestroy);
									cellsToDestroy.clear();
									acum = 0;
									
									if (n == 4){
										board.getChip(colB,rowB).setEspecialV(true);
									}
									else if (n == 5){
										board.getChip(colB,rowB).setEspecial5(true);
									}
									else if (anyOtherChainBefore) {
										board.getChip(colB,rowB).setEspecialG(true);
										anyOtherChainBefore = false;
									} else {
										anyOtherChainBefore = true;
									}
									// The last cell of the chain starts the
									// search for the next one.
									continue;
								}
								
								colB--;
								rowB++;
							}
							cellsToDestroy.clear();
					}
					acum = 0;
				}
				acum = 0;
				if (found)	retorno = true;
			}

			return retorno;
		}

		
		
		

		
		
		
		/**
		 * checkFor3 It checks if any line of three cells
		 * exists. this method uses the method checkN, parameterized with the number of cells needed, for every color of the board.
		 */
		private boolean checkFor3() {
			boolean finishFor = false;
			boolean finishWhile;
			boolean hasDestroyed = false;

			// The whole pass over colours 1..getNumberOfColors() is repeated whenever any chain
			// was removed, because a removal changes the board for colours already checked. It
			// ends only after a full pass finds nothing. Each removal adds the points from
			// destroyCellsStep1, redraws, and waits 400 ms so the player sees it before
			// destroyCellsStep2.
			while (!finishFor) {
				finishFor = true;
				for (int i = 1; i <= level.getNumberOfColors(); i++) {
					finishWhile = false;
					while (!finishWhile) {
						finishWhile = !checkN(i, 3);
						if (!finishWhile) {
							hasDestroyed = true;

							int points = board.destroyCellsStep1();
							postInvalidate();
							if (points > 0)
								level.incrPoints(points);

							try {
								Thread.sleep(400);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							
							board.destroyCellsStep2(level);
							finishFor = false;
						}
					}
				}
			}
			return hasDestroyed;
		}

		
		/**
		 * checkFor4 it checks every cell to find a 4
		 * chips in a row either horizontally, vertically,
		 * or diagonally.. this method use the check method
		 */
		private boolean checkFor4() {
			boolean finishFor = false;
			boolean finishWhile;
			boolean hasDestroyed = false;

			while (!finishFor) {
				finishFor = true;
				for (int i = 1; i <= level.getNumberOfColors(); i++) {
					finishWhile = false;
					while (!finishWhile) {
						finishWhile = !checkN(i, 4);
						if (!finishWhile) {
							playSound(mpBreak4);
							hasDestroyed = true;
							
							int points = board.destroyCellsStep1();
							postInvalidate();
							if (points > 0)
								level.incrPoints(points);

							try {
								Thread.sleep(400);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							
							board.destroyCellsStep2(level);
							finishFor = false;
						}
					}
				}
			}
			return hasDestroyed;
		}

		/**
		 * checkFot5 it checks every cell to find a 5
		 * chips in a row either horizontally, vertically,
		 * or diagonally.. this method uses the check method
		 */
		private boolean checkFor5() {
			boolean finishFor = false;
			boolean finishWhile;
			boolean hasDestroyed = false;

			while (!finishFor) {
				finishFor = true;
				for (int i = 1; i <= level.getNumberOfColors(); i++) {
					finishWhile = false;
					while (!finishWhile) {
						finishWhile = !checkN(i, 5);
						if (!finishWhile) {
							playSound(mpBreak5);
							int points = board.destroyCellsStep1();
							hasDestroyed = true;
							
							postInvalidate();
							if (points > 0)
								level.incrPoints(points);

							try {
								Thread.sleep(400);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							
							board.destroyCellsStep2(level);
							finishFor = false;
						}
					}
				}
			}
			return hasDestroyed;
		}
		
		
		/**
		 * incrHorizontals This method increase the
		 * horizontals register in the level object. It already manages the points
		 * 
		 * @param chipSize
		 */
		private void incrHorizontals(int chipSize) {
			
			// Credits are cumulative: a horizontal five passes all three tests and adds 100 + 500
			// + 1000 = 1600 points and one to each horizontal counter.
			if (chipSize >= 3)
			{
				level.incrHorizontals(1);
				level.incrPoints(POINTS_HORIZONTAL3);
			}
			
			if (chipSize >= 4){
				level.incrHorizontals4(1);
				level.incrPoints(POINTS_HORIZONTAL4);
			}
			
			if (chipSize >= 5){
				level.incrHorizontals5(1);
				level.incrPoints(POINTS_HORIZONTAL5);
			}
			
		}

		/**
		 * incrVerticals This method increase the vertical
		 * register in the level object. It already manages the points
		 * 
		 * @param chipSize
		 */
		private void incrVerticals(int chipSize) {
			
			// Chains of four add both entries, so a vertical four adds 50 + 1000 = 1050 points and a
			// five 5000 more.
			if (chipSize >= 3){
				level.incrVerticals(1);
				level.incrPoints(POINTS_VERTICAL3);
			}
			
			if (chipSize >= 4){
				level.incrVerticals4(1);
				level.incrPoints(POINTS_VERTICAL4);
			}
			
			if (chipSize >= 5){
				level.incrPoints(POINTS_VERTICAL5);
			}

		}

		/**
		 * incrDiagonals This method increase the
		 * diagonals register in the level object. It already manages the points.
		 * 
		 * @param chipSize
		 */
		private void incrDiagonals(int chipSize) {
			
			// Cumulative like the horizontal case: a diagonal five adds 200 + 1000 + 2000 = 3200
			// points.
			if (chipSize >= 3){
				level.incrDiagonals(1);
				level.incrPoints(POINTS_DIAGONAL3);
			}
			
			if (chipSize >= 4){
				level.incrDiagonals4(1);
				level.incrPoints(POINTS_DIAGONAL4);
			}
			
			if (chipSize >= 5){
				level.incrDiagonals5(1);
				level.incrPoints(POINTS_DIAGONAL5);
			}
			
		}

		/**
		 * Only BOMB and CHIP_TOP change what endGameStep1 shows before the lose panel.
		 */
		final static private int GAME_OVER_NON = 0;
		final static private int GAME_OVER_BOMB = 11;
		final static private int GAME_OVER_CHIP_TOP = 12;
		final static private int GAME_OVER_MOVES_OVER = 13;
		
		/**
		 * Completion is checked before overflow, so a board that is both complete and over the top
		 * counts as won. A turn either drops extra chips or dispatches a new chip, and the move is
		 * counted in both cases. Bomb timers tick only on turns without extra chips, and any bomb
		 * at zero or below loses the level.
		 */
		private void nextChip(boolean auxMoves) {
			// If the board is completed I take it as complete
			if (level.isCompleted(board)) {
				endGameStep1(true, GAME_OVER_NON);
			} else {
				// if the figure has exceeded the top of board, game over.
				if (board.checkFallinChipsOverTheTop()) {
					endGameStep1(false, GAME_OVER_CHIP_TOP);
				} else {
					boolean bombExploded = false;

					// add one or all added chips between lines.
					boolean hasFallen = fallExtraChipsOrGetNewChip();
					// Update the movement register of the level.
					incrMoves();
					// If there is any time bomb on the board
					// We reduce the time and, if we reach zero,
					// the level will be lost.
					if (level.getBombProbability() > 0 && !hasFallen) {
						for (Chip chip : board.getChips()) {
							if (chip.isBomb()) {
								chip.decBombTimer();
								if (chip.getBombTimer() <= 0) {
									bombExploded = true;
								}
							}
						}
						if (bombExploded)
							endGameStep1(false, GAME_OVER_BOMB);
					}
				}
			}
		}

		
		private boolean chipTouched;
		private Chip selectedChip;
		
		private synchronized boolean fallExtraChipsOrGetNewChip() {
			boolean retorno = false;

			// Extra chips fall when a frequency is set, no group animation is running, moves
			// differs from getMaxNumberOfMoves(), and moves is a multiple of the frequency.
			// Example: frequency 4 and a maximum of 20 trigger at 16, 12, 8, 4 and 0. On those
			// turns no chip is dispatched, and moveChips calls nextChip again when the fall ends.
			if (level.getExtraRowFallingFrequency() > 0
					&& !refresh.movingChips
					&& level.getMaxNumberOfMoves() != level.getMoves()) {
				
				if ( (level.getMoves() % level.getExtraRowFallingFrequency()) == 0)
					retorno = true;
				else
					retorno = false;
			} else
				retorno = false;

			if (retorno) {
				if (!fallExtraCells(level.getExtraFallingNumberOfChips()))
					endGameStep1(false, GAME_OVER_CHIP_TOP);
			} else {
				selectedChip = chipDispatcher.getChip(level.getNumberOfColors(), level.getBombProbability(), level.getBombTimer(), level.getBugProbability(), level.getEspecialFrequency());
			}

			return retorno;

		}

		/**
		 * A clone goes on the board so selectedChip can be cleared for the next turn. If
		 * checkForLines started an animation, moveChips runs checkForLines and nextChip when it
		 * ends, so only completion is checked here. Otherwise this method decides: a completed
		 * level wins, and running out of moves wins only for a survive goal. Anything else gets
		 * the next chip.
		 */
		private void finishMove() {
			int col = selectedChip.getColumn();
			board.getFirstEmptyCell(col);

			// Add a clone of the current chip to the board.
			try {
				board.getChips().add((Chip) selectedChip.clone());
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}

			refresh.movingChip = false;
			refresh.sleepTime = Refresco.SLEEP_TIME_NORMAL;
			chipTouched = false;
			selectedChip = null;

			// If no chips have to be animated, check whether the level ends or continue with the next chip.
			if (!checkForLines()) {
				if (level.isCompleted(board)) {
					endGameStep1(true, GAME_OVER_NON);
				} else {
					if (level.getMoves() <= 0) {
						
						if (level.isGoalSurvive())
							endGameStep1(true, GAME_OVER_NON);
						else
							endGameStep1(false, GAME_OVER_MOVES_OVER);
						
					} else {
						nextChip(true);
					}
				}	
			} else{
				if (level.isCompleted(board)) {
					endGameStep1(true, GAME_OVER_NON);
				}
			}
		}

		
		
		private void incrMoves() {
			level.updateMoves(1);
			panelPoints.setMoves(level.getMoves());
		}

		
		
		
		
		
		
		
		/**
		 * ckeckForLines
		 * the lines of 3, 4 and 5 are checked in 
		 * the board. 
		 * If there are, they are erased and the remaining chips fall.
		 * @return true if an animation of falling chips was started.
		 */
		private boolean checkForLines() {
			// Longest chains are checked first. If threes ran first, checkN(3) would take the
			// first three cells of a run of five, and the five, with its especial5 mark and bonus,
			// would never be seen.
			checkFor5();

			checkFor4();

			checkFor3();

			panelPoints.setPoints(level.getPoints());
			panelGoals.setGoals(level);

			// ask the board to organize
			board.organizeCells();

			// star the animation.
			return refresh.startAnimationMoveChips(board.getChips(), false, false, false, false);
		}
		
		
		
		
		
		
		/**************************************************************************
		 * onDraw(Canvas canvas) ----------------------------------- Description:
		 * We paint the window. methot invoke all the other methots that make part
		 * of this class.
		 * @see android.view.View#onDraw(android.graphics.Canvas)
		 */
		@Override
		protected void onDraw(Canvas canvas) {

			super.onDraw(canvas);

			if (gameFinished) 
				return;

			// The game is running (not paused)
			if (!gameBetweenLevels && !refresh.paused) {
				internalCounter++;
				
				canvas.save();
				
				// Paint Points
				panelPoints.paintPoints(canvas, internalCounter);

				// Paint the selected figures
				if (selectedChip != null)
					canvas.drawBitmap(selectedChip.getBitmap(), selectedChip.getX(), selectedChip.getY(), null);

				// Paint the goals
				panelGoals.paintGoals(canvas);

				// Paint all figures on the board
				paintChips(canvas);

				
				// Paint the board
				if(board.isVisible())
					board.paint(canvas);
				
				canvas.restore();
				
				// The counter passed to paintPoints runs 1 to 1001, then wraps to 0, and advances
				// only while the level runs.
				if(internalCounter > 1000)
					internalCounter = 0;
			}
			// Else if game is between levels
			else if (gameBetweenLevels) {
				canvas.save();
				// Panel of level
				panelLevel.paintLevel(canvas);
				// Panel of game over
				panelGameOver.paintGameOver(canvas);
				// Panel of level completed
				panelLevelCompleted.paintLevelCompleted(canvas);
				
				// Tutorial
				panelTuto.paintTuto(canvas);
				
				if(showPubli){
					// LANZA INTERSTITIAL
					
					if (interstitial.isReady()) {
						  interstitial.show();
					} 
					showPubli = false;
				}
				
				
				canvas.restore();
			} else {
				// the game is paused, repaint the Points panel
				if (refresh.paused) {
					panelPoints.paintPoints(canvas, internalCounter);
				}
			}
		}









		/**
		 * Added per chain by incrHorizontals, incrVerticals and incrDiagonals, on top of whatever
		 * destroyCellsStep1 returns.
		 */
		private static final int POINTS_HORIZONTAL3 = 100;
		private static final int POINTS_HORIZONTAL4 = 500;
		private static final int POINTS_HORIZONTAL5 = 1000;
		
		private static final int POINTS_VERTICAL3 = 50;
		private static final int POINTS_VERTICAL4 = 1000;
		private static final int POINTS_VERTICAL5 = 5000;
		
		private static final int POINTS_DIAGONAL3 = 200;
		private static final int POINTS_DIAGONAL4 = 1000;
		private static final int POINTS_DIAGONAL5 = 2000;

		

		
		
		
		
		

		
		
		
		/**
		 * Only chips in the bottom seven rows or still falling are drawn; with 30 rows that is
		 * rows 23 to 29.
		 */
		private synchronized void paintChips(Canvas canvas) {
			
			int topRow = board.getNumberOfRows()-Utils.NUMBER_OF_VISIBLE_ROWS;
			try {
				for (Chip chip : board.getChips() ) {
					if ((chip.getRow() >= topRow || chip.isFalling())) {
						canvas.drawBitmap(chip.getBitmap(), chip.getX(), chip.getY(), null);
					}
				}
			} catch (Exception e) {
				// drawing errors are ignored
			}
		}

		
		/**************************************************************************
		 * onTuchEvent Description: We manage the different actions based on the movement of the chip when the screen is touched.
		 * @see android.view.View#onTouchEvent(android.view.MotionEvent)
		 */
		@Override
		public synchronized boolean onTouchEvent(MotionEvent event) {
			// Chip input is read only while the level runs and nothing is animating. DOWN arms
			// chipTouched if the board is unlocked, MOVE sets the column from X, and UP drops the
			// chip. Panel buttons are tested on every event after that, and only the first match
			// in this order acts. Returning true keeps the gesture's later events coming to this
			// view.
			int eventaction = event.getAction();

			float X = event.getX();
			float Y = event.getY();

			// If I touched to continue a turn, I check if there is something to do
			if (!gameBetweenLevels && !refresh.movingChip && !refresh.movingChips) {
				switch (eventaction) {
				case MotionEvent.ACTION_DOWN:
					// When the board is not locked.
					if (!board.isLocked() && !chipTouched) {
						// Activate the flag to let know that I've touched a chip.
						chipTouched = true;
					}
					break;
	
				case MotionEvent.ACTION_MOVE:
					// If I have a chip selected and I am moving it, I change the position of the chip.
					if (chipTouched && selectedChip != null) {
						selectedChip.setXOnBoard(X);
	
					}
					break;
					
				case MotionEvent.ACTION_UP:
					// If I have a chip selected and I lift my finger, the chip falls.
					if (chipTouched && selectedChip != null) {
						fallTheChip(false);
					}
	
					break;
				}
			}
	
			// Something happened on the screen when a screen is displayed?
			if(panelTuto.buttonContinueIsTouched(X, Y, eventaction)){
				panelTuto.hide();
				setLevel();
				postInvalidate();
			}
			else if(panelLevel.buttonGoIsTouched(X, Y, eventaction)){
				panelLevel.hide();
				startGame();
			}
			else if(panelLevel.buttonMenuIsTouched(X, Y, eventaction)){
				finishGame();
			}
			else if(panelGameOver.buttonMenuIsTouched(X, Y, eventaction)){
				finishGame();
			}
			else if(panelGameOver.buttonReDoIsTouched(X, Y, eventaction)){
				panelGameOver.hide();
				prepareLevel();
				postInvalidate();
			}
			else if(panelLevelCompleted.buttonMenuIsTouched(X, Y, eventaction)){
				finishGame();
			}
			else if (panelLevelCompleted.buttonNextIsTouched(X, Y, eventaction)){
				panelLevelCompleted.hide();
				nextLevel();
				postInvalidate();
			}
			else if (panelLevelCompleted.buttonRedoIsTouched(X, Y, eventaction)){
				panelLevelCompleted.hide();
				prepareLevel();
				postInvalidate();
			}
			
			return true;
			
		}

		/***************************************************************************
		 * pauseContinue ---------------------- Description: Pause or continue the
		 * game.
		 */
		private void pauseContinue() {
			if (refresh.paused) {
				refresh.continueGame();
			} else {
				refresh.pauseGame();
			}
		}

		
		
		
		/***************************************************************************
		 * fallTheChip ---------------------- Description: 
		 * The chip falls on the board
		 */
		private void fallTheChip(boolean auxGameOver) {
			boolean gameOver = auxGameOver;
			int col = selectedChip.getColumn();
			int row = board.getFirstEmptyCell(col);
			// A chip may land only in the bottom seven rows, rows 23 to 29 of 30. auxGameOver is
			// true only from the refresh thread, when the chip reached the board by itself. Then a
			// full column ends the level; after a touch the chip just stays in hand.
			int topRow = board.getNumberOfRows()-Utils.NUMBER_OF_VISIBLE_ROWS;

			// If the chip would land in a cell over the top it does not fall
			if (row >= topRow && row < board.getNumberOfRows()) {
				selectedChip.setRow(row);
				// Activamos el chip a mover y...
				refresh.startAnimationMoveChip();
			} else {
				if (gameOver)
					endGameStep1(false, GAME_OVER_CHIP_TOP);
			}
		}
		
		
		
		
		

		/**
		 * Drops a batch for attack codes 1 to 6. Any other code leaves numberOfChips at 0, but
		 * count is checked only after adding, so one chip can still be placed.
		 */
		public synchronized boolean fallExtraCells2(int attack) {
			int numberOfChips = 0;
			boolean bombs = true;
			boolean bugs = true;

			switch (attack) {
			case 1: // Normal +5
				numberOfChips = 5;
				bombs = false;
				bugs = false;
				break;
			case 2: // Bugs +5
				numberOfChips = 5;
				bombs = false;
				bugs = true;
				break;
			case 3: // Bombs +5
				numberOfChips = 5;
				bombs = true;
				bugs = false;
				break;
			case 4: // Bugs +8
				numberOfChips = 8;
				bombs = false;
				bugs = true;
				break;
			case 5: // Bugs +8
				numberOfChips = 8;
				bombs = false;
				bugs = true;
				break;
			case 6: // Bombas Y bichos +8
				numberOfChips = 8;
				bombs = true;
				bugs = true;
				break;
			}

			int row = board.getNumberOfRows()-Utils.NUMBER_OF_VISIBLE_ROWS;

			boolean setAsBomb;

			int count = 0;
			// Same column order as fallExtraCells: start at rndNumber, then wrap from column 0.
			int rndNumber = (int) (Math.random() * board.getNumberOfColumns()) + 1;
			// Counters for each figure type.
			int counterBomb = 0;
			int counterBug = 0;
			// With both kinds, bombs get the rounded-down half: 8 chips give 4 bombs, then 4 bugs.
			// Bombs are always handed out before bugs.
			if(bombs && bugs){
				counterBomb = numberOfChips/2;
				counterBug = numberOfChips - counterBomb;
			}
			else{
				if(bombs)
					counterBomb = numberOfChips;
				if(bugs)
					counterBug = numberOfChips;
			}
			
			// build from the random one to the end of the columns
			for (int i = rndNumber; i < board.getNumberOfColumns(); i++) {
				// random color
				int rndColor = (int) (Math.random() * level.getNumberOfColors()) + 1;
				// we determine if the chip is a bomb
				setAsBomb = false;
				if(counterBomb>0){
					setAsBomb = true;
					counterBomb--;
				}
				else if(counterBug>0){
					// We determine an animal among the three 30, 31 and 32
					rndColor = (int) (Math.random() * 3) + 1;
					if(rndColor==1)
						rndColor = Chip.COLOR_BUG1;
					else if(rndColor==2)
						rndColor = Chip.COLOR_BUG2;
					else if(rndColor==3)
						rndColor = Chip.COLOR_BUG3;
					else
						rndColor = Chip.COLOR_BUG1;
					counterBug--;
				}
				
				Chip chip = new Chip(this.context, dip, R.drawable.ficha1,
						this.widthChip, rndColor, board.getRectBoard(),
						board.getNumberOfColumns(), board.getNumberOfRows());

				// Find column on the board, putting row -1, out of view.
				chip.setColumn(i);
				chip.setRow(-1);
				chip.setY(chip.getYDestinyOnBoard());

				// if it has to be bomb, set the time bomb 10.
				if (setAsBomb)
					chip.setBomb(10);
				chip.setFalling(true);

				// add the chip to the board.
				board.getChips().add(chip);

				count++;
				if (count >= numberOfChips)
					break;
			}

			// If not counted enough cells, build what is lacking from the first column.
			if (count < numberOfChips) {
				for (int i = 0; i < rndNumber; i++) {
					// random color
					int rndColor = (int) (Math.random() * level.getNumberOfColors()) + 1;
					// we determine if the chip is a bomb
					setAsBomb = false;
					if(counterBomb>0){
						setAsBomb = true;
						counterBomb--;
					}
					else if(counterBug>0){
						// we give you a random value to know the animal
						rndColor = (int) (Math.random() * 3) + 1;
						// We determine an animal among the three 30, 31 and 32
						if(rndColor==1)
							rndColor = Chip.COLOR_BUG1;
						else if(rndColor==2)
							rndColor = Chip.COLOR_BUG2;
						else if(rndColor==3)
							rndColor = Chip.COLOR_BUG3;
						else
							rndColor = Chip.COLOR_BUG1;
						counterBug--;
					}
					
					
					Chip chip = new Chip(this.context, dip, R.drawable.ficha1,
							this.widthChip, rndColor, board.getRectBoard(),
							board.getNumberOfColumns(), board.getNumberOfRows());
	
					// Find column on the board, putting row -1, out of view.
					chip.setColumn(i);
					chip.setRow(-1);
					chip.setY(chip.getYDestinyOnBoard());

					// we mark that the chip is falling.
					chip.setFalling(true);

					// amount time bomb
					if (setAsBomb)
						chip.setBomb(10);
					// add the chip to the board.
					board.getChips().add(chip);

					count++;
					if (count >= numberOfChips)
						break;
				}
			}

			// Order the cells in the board.
			board.organizeCells();
			// Initiate the animation.
			refresh.startAnimationMoveChips(board.getChips(), true, false, false, false);

			return true;
		}
		
		
		
		/**
		 * Drops numberOfChips new random-colour chips from row -1, marked falling and mustBeMoved
		 * so moveChips animates them. Only board.getFallinChips() is handed to the animation.
		 * Always returns true.
		 */
		public boolean fallExtraCells(int numberOfChips) {
			int count = 0;
			// rndNumber runs from 1 to the column count, so filling starts right of column 0 and
			// wraps to column 0 at the end, with at most one chip per column. Example with 8
			// columns, 5 chips and rndNumber 6: columns 6, 7, 0, 1, 2. If rndNumber equals the
			// column count, the first loop is skipped and all chips come from the second.
			int rndNumber = (int) (Math.random() * board.getNumberOfColumns()) + 1;
			
			// build from the random one to the end of the columns
			for (int i = rndNumber; i < board.getNumberOfColumns(); i++) {
				// random color
				int rndColor = (int) (Math.random() * level.getNumberOfColors()) + 1;
				
				Chip chip = new Chip(this.context, dip, R.drawable.ficha1,
						this.widthChip, rndColor, board.getRectBoard(),
						board.getNumberOfColumns(), board.getNumberOfRows());

				// Find column on the board, putting row -1, out of view.
				chip.setColumn(i);
				chip.setRow(-1);
				chip.setY(chip.getYDestinyOnBoard());

				// we mark that the chip is falling.
				chip.setFalling(true);
				chip.setMustBeMoved(true);
				

				// add the chip to the board.
				board.getChips().add(chip);

				count++;
				if (count >= numberOfChips)
					break;
			}

			// If not counted enough cells, build what is lacking from the first column.
			if (count < numberOfChips) {
				for (int i = 0; i < rndNumber; i++) {
					// random color
					int rndColor = (int) (Math.random() * level.getNumberOfColors()) + 1;
					
					
					Chip chip = new Chip(this.context, dip, R.drawable.ficha1,
							this.widthChip, rndColor, board.getRectBoard(),
							board.getNumberOfColumns(), board.getNumberOfRows());
	
					// Find column on the board, putting row -1, out of view.
					chip.setColumn(i);
					chip.setRow(-1);
					chip.setY(chip.getYDestinyOnBoard());

					// we mark that the chip is falling.
					chip.setFalling(true);
					chip.setMustBeMoved(true);

					// add the chip to the board.
					board.getChips().add(chip);

					count++;
					if (count >= numberOfChips)
						break;
				}
			}

			// Order the cells in the board.
			board.organizeCells();
			// Initiate the animation of the falling chips.
			refresh.startAnimationMoveChips(board.getFallinChips(), true, false, false, false);

			return true;
		}
		
		

		/***
		 * fillSomeCells -------------------------- description: this method
		 * places the initial chips of the level (colored chips, rocks, walls,
		 * viruses and animals) on the board. It returns true if at least one
		 * chip was placed, else false.
		 * 
		 * @param matrixOfFilledCells
		 *            -- the cells to fill on the board.
		 */

		public boolean fillSomeCells(int[][] matrixOfFilledCells, int[][] matrixOfAnimals, int[][] matrixOfRocks, int[][] matrixWall, int[][] matrixVirus) {
			// All matrices are indexed [column][row] and must cover the whole board. Layers go in
			// order: colour chips, rocks, walls, viruses, animals. Viruses come after the first
			// three so they can recolour a chip already on that cell.
			int count = 0;

			// Commonly colored chips
			// We add the figures; we count the generated ones.
			for (int j = 0; j < board.getNumberOfRows(); j++) {

				for (int i = 0; i < board.getNumberOfColumns(); i++) {
					
					int value = matrixOfFilledCells[i][j];
					
					boolean isBomb = false;
					boolean isFruit = false;
					
					// Codes 50 to 53 make a normal chip that is a fruit with chance 1/4, 2/4, 3/4
					// or always, since rnd is 0 to 3. Codes 150 to 153 do the same for bombs. A
					// cell gets at most one of the two, because the first group already turns the
					// value into 1.
					if(value == LevelDispatcher.VALUE_CHIP_WITH_25PERCENT_FRUITS){
						value = LevelDispatcher.VALUE_CHIP_OR_GEL; // chip normal
						int rnd = (int) (Math.random() * 4.0f);
						if(rnd >= 3)
							isFruit = true;
						else
							isFruit = false;
					}
					else if(value == LevelDispatcher.VALUE_CHIP_WITH_50PERCENT_FRUITS){
						value = LevelDispatcher.VALUE_CHIP_OR_GEL; // chip normal
						int rnd = (int) (Math.random() * 4.0f);
						if(rnd >= 2)
							isFruit = true;
						else
							isFruit = false;
					}
					else if(value == LevelDispatcher.VALUE_CHIP_WITH_75PERCENT_FRUITS){
						value = LevelDispatcher.VALUE_CHIP_OR_GEL; // chip normal
						int rnd = (int) (Math.random() * 4.0f);
						if(rnd >= 1)
							isFruit = true;
						else
							isFruit = false;
					}
					else if(value == LevelDispatcher.VALUE_CHIP_WITH_100PERCENT_FRUITS){
						value = LevelDispatcher.VALUE_CHIP_OR_GEL; // chip normal
						isFruit = true;
					}
					
					
					if(value == LevelDispatcher.VALUE_CHIP_WITH_25PERCENT_BOMBS){
						value = LevelDispatcher.VALUE_CHIP_OR_GEL; // chip normal
						int rnd = (int) (Math.random() * 4.0f);
						if(rnd >= 3)
							isBomb = true;
						else
							isBomb = false;
					}
					else if(value == LevelDispatcher.VALUE_CHIP_WITH_50PERCENT_BOMBS){
						value = LevelDispatcher.VALUE_CHIP_OR_GEL; // chip normal
						int rnd = (int) (Math.random() * 4.0f);
						if(rnd >= 2)
							isBomb = true;
						else
							isBomb = false;
					}
					else if(value == LevelDispatcher.VALUE_CHIP_WITH_75PERCENT_BOMBS){
						value = LevelDispatcher.VALUE_CHIP_OR_GEL; // chip normal
						int rnd = (int) (Math.random() * 4.0f);
						if(rnd >= 1)
							isBomb = true;
						else
							isBomb = false;
					}
					else if(value == LevelDispatcher.VALUE_CHIP_WITH_100PERCENT_BOMBS){
						value = LevelDispatcher.VALUE_CHIP_OR_GEL; // chip normal
						isBomb = true;
					}
					
					if (value == LevelDispatcher.VALUE_CHIP_OR_GEL){
						count++;
						int rndColor = (int) (Math.random() * level.getNumberOfColors()) + 1;
						Chip chip = new Chip(this.context, dip, R.drawable.ficha1, this.widthChip, rndColor, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
						chip.setColumn(i);
						chip.setRow(j);
						chip.setY(chip.getYDestinyOnBoard());
						
						if(isFruit)
							chip.setFruit(true);
						else if(isBomb)
							chip.setBomb(level.getBombTimer());
						
						board.getChips().add(chip);
					}
					
				}
			}

			// Rock Chips
			for (int row = 0; row < board.getNumberOfRows(); row++) {
				for (int col = 0; col < board.getNumberOfColumns(); col++) {
					if (matrixOfRocks[col][row] > 0) {
						count++;
						// The matrix value is passed as the chip's colour.
						int hardness = matrixOfRocks[col][row];
						Chip chip = new Chip(this.context, dip, R.drawable.ficha1, this.widthChip, hardness, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
						chip.setColumn(col);
						chip.setRow(row);
						chip.setY(chip.getYDestinyOnBoard());
						board.getChips().add(chip);
					}
				}
			}
			
			// Wall Chips
			for (int row = 0; row < board.getNumberOfRows(); row++) {
				for (int col = 0; col < board.getNumberOfColumns(); col++) {
					if (matrixWall[col][row] > 0) {
						count++;
						// this is the way to use wall chips.
						Chip chip = new Chip(this.context, dip, R.drawable.ficha1, this.widthChip, Chip.COLOR_WALL, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
						chip.setColumn(col);
						chip.setRow(row);
						chip.setY(chip.getYDestinyOnBoard());
						board.getChips().add(chip);
					}
				}
			}
			
			// Virus Chips
			for (int row = 0; row < board.getNumberOfRows(); row++) {
				for (int col = 0; col < board.getNumberOfColumns(); col++) {
					if (matrixVirus[col][row] > 0) {
						count++;
						
						Chip chip = board.getChip(col, row);
						if(chip==null){
							chip = new Chip(this.context, dip, R.drawable.ficha1, this.widthChip, Chip.COLOR_VIRUS, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
							chip.setColumn(col);
							chip.setRow(row);
							chip.setY(chip.getYDestinyOnBoard());
							board.getChips().add(chip);
						}
						else{
							chip.setColor(Chip.COLOR_VIRUS);
						}
					}
				}
			}
			
			//Animal Chips
			for (int row = 0; row < board.getNumberOfRows(); row++) {
				for (int col = 0; col < board.getNumberOfColumns(); col++) {
					if (matrixOfAnimals[col][row] > 0) {
						count++;
						int animalNumber = matrixOfAnimals[col][row];
						Chip chip = new Chip(this.context, dip, R.drawable.ficha1, this.widthChip, animalNumber, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
						chip.setColumn(col);
						chip.setRow(row);
						chip.setY(chip.getYDestinyOnBoard());
						board.getChips().add(chip);
					}
				}
			}
			

			boolean retorno;
			// if at least one figure is filled.
			if (count > 0) {
				// Ordenamos las celdas en caso de que hubiera algo
				// blanco debajo, haciendo caer todas las fichas hasta
				// encontrar blanco!
				board.organizeCells();
				// star the falling animation.
				refresh.startAnimationMoveChips(board.getChips(), true, false, false, false);

				retorno = true;
			} else {
				retorno = false;
			}
			return retorno;
		}
		
		
		

		/******************************************************************************************************/
		/************************************* CLASE DISPATCHERS DE CELULAS ***********************************/
		/******************************************************************************************************/

		/*******************************************************************************
		 * ChipDispatcher ------------------------- Description: this class creates
		 * random Chips, when there is a movement.
		 */
		public class ChipDispatcher {

			public ChipDispatcher() {
			}

			/**
			 * Each chance is a percentage tested as random 0..99 <= p, so p=10 hits on 11 of 100
			 * values. A bomb rules out special and bug, and a special rules out bug.
			 */
			public Chip getChip(int numbOfColors, int bombProbability, int bombTimer, int bugProbability, int especialFrecuency) {
				int chipDrawable = R.drawable.ficha1;
				boolean chipIsBomb = false;
				boolean chipIsBug = false;
				boolean chipIsEspecial = false;
				
				if (bombProbability > 0){
					int random = (int) (Math.random() * 100f);
					if (random <= bombProbability)
						chipIsBomb = true;
				}

				// especial chips
				if (!chipIsBomb && especialFrecuency>0){
					int random = (int) (Math.random() * 100f);
					if (random <= especialFrecuency)
						chipIsEspecial = true;
				}

				// bug chips
				if (!chipIsBomb && !chipIsEspecial && bugProbability>0){
					int random = (int) (Math.random() * 100f);
					if (random <= bugProbability)
						chipIsBug = true;
				}
				
				
				
				int chipColor = (int) (Math.random() * numbOfColors) + 1;
					
				// If it is marked as bug chip.
				if (chipIsBug) {
					int randomValue = (int) (Math.random() * 3) + 1;
					if(randomValue==1)
						chipColor = Chip.COLOR_BUG1;
					else if(randomValue==2)
						chipColor = Chip.COLOR_BUG2;
					else if(randomValue==3)
						chipColor = Chip.COLOR_BUG3;
					else
						chipColor = Chip.COLOR_BUG1;
				}

				Chip chip = new Chip(context, dip, chipDrawable, widthChip, chipColor, board.getRectBoard(), board.getNumberOfColumns(), board.getNumberOfRows());
				// We place the chip at the top of the screen, above the board.
				chip.centerInScreen(topPositionDisplay, (int) (topPositionDisplay + chip.getControlHeight() + dip.getDipHeight(30)));
				// The chip then starts at the top edge, and the refresh thread lowers it each
				// tick.
				chip.setY(0);
				// it may be bomb
				if (chipIsBomb)
					chip.setBomb(bombTimer);
				// If it is an especial chip.
				if (chipIsEspecial){
					// Split of specials: H 30%, V 30%, G 28%, 5 12%.
					int especialNo = (int) (Math.random() * 100f);
					if(especialNo < 30)
						chip.setEspecialH(true);
					else if(especialNo < 60)
						chip.setEspecialV(true);
					else if(especialNo < 88)
						chip.setEspecialG(true);
					else
						chip.setEspecial5(true);
					
					chip.setReadyToUseEspecial(true);
				}

				return chip;
			}
		}

		
		
		/******************************************************************************************************************/
		/***************************************************** CLASE REFRESCO *********************************************/
		/******************************************************************************************************************/

		/**************************************************************************
		 * Refresco Description: this class runs a thread that makes the display
		 * refresh.
		 */
		private class Refresco implements Runnable {

			/**
			 * One tick per sleepTime: 150 ms normally, 40 while the player's chip falls, and 60
			 * for group animations. Each unpaused tick advances animations, lowers the chip in
			 * hand and invalidates the view.
			 */
			private GameField view;

			private Context context;

			private int sleepTime;
			private volatile boolean paused;
			private float speedFactor;

			private boolean movingChip;
			
			private boolean movingChips;
			
			private ArrayList<Chip> chipsToMove;

			
			private static final int SLEEP_TIME_NORMAL = 150;
			private static final int SLEEP_TIME_FALLING = 40;
			private static final int SLEEP_TIME_FALLING_MANYCHIPS = 60;
			
			private Point startPoint;
			private Point endPoint;

			private float stepX;
			private float stepY;
			private int currentStep;
			private int totalSteps;

			private Point pointIni;
			private Point pointEnd;

			
			
			private boolean levelCompleted;
			
			private boolean endGameAfter;
			
			private boolean continueWithNextPlayer;
			
			private int currentAnimation;

			/**
			 * CONSTRUCTOR
			 * 
			 * @param gameField
			 * @param context
			 */
			public Refresco(GameField gameField, Context context) {
				this.view = gameField;
				this.context = context;

				sleepTime = SLEEP_TIME_NORMAL;
				speedFactor = 1f;
			}

			public void setSpeedFactor(float factor) {
				speedFactor = factor;
			}

			
			
			
			/* The run method of the thread. */
			@Override
			public void run() {
				// Refreshes the screen until the game is finished.
				while (!gameFinished) {
					// If not in pause,
					if (!paused) {
						
						if (movingChip) {
							moveChip();
						}
						
						if (movingChips) {
							moveChips();
						}
						
						
						// If I have something in my hand, move it down
						if (selectedChip != null) {
							
							if(!movingChip){
								// The chip in hand drops 2 dip times speedFactor per tick, which
								// at factor 1 and 150 ms is about 13 dip per second. When it
								// reaches one chip height above the board, it is dropped in its
								// current column as if released.
								float newY = selectedChip.getY() + Game.this.dip.getDipHeight(2)*speedFactor;
								selectedChip.setY(newY);
								// When it reaches the board, it falls
								if (selectedChip.getY() >= board.getY() - selectedChip.getControlHeight())
								{
									chipTouched = true;
									selectedChip.setXOnBoard(selectedChip.getX());
									fallTheChip(true);
								}
							}
						}

						view.postInvalidate();
						try {
							Thread.sleep(sleepTime);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}

			

			/**************************************************************************
			 * esperar Description: implement the sleep method.. @param milisec
			 * timeout
			 */
			public void esperar(int milisecs) {
				try {
					Thread.sleep(milisecs);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			
		

			/**************************************************************************
			 * pauseGame Description: pause the game in the current level.
			 */
			public void pauseGame() {
				view.postInvalidate();
				paused = true;
				pauseMusic(mpMusic);
			}

			
			
			/**************************************************************************
			 * continueGame Description: resume the game where it was left.
			 */
			public void continueGame() {
				paused = false;
				playMusic(mpMusic);
			}

			
			
			
			/**
			 * Acts only when chipTouched is set. endY stops half a chip height above the
			 * destination, and moveChip later snaps the chip onto it. totalSteps is raised to 1
			 * before the step sizes are computed from it.
			 */
			private void startAnimationMoveChip() {
				// call the animation.
				sleepTime = SLEEP_TIME_NORMAL;
				if (chipTouched) {
					// start point
					int iniX = (int) selectedChip.getX();
					int iniY = (int) selectedChip.getY();
					pointIni = new Point(iniX, iniY);
					// final point.
					int endX = iniX;
					int endY = (int) selectedChip.getYDestinyOnBoard();
					endY = (int) (endY - selectedChip.getControlHeight() / 2.0f);
					pointEnd = new Point(endX, endY);

					// Current number of steps.
					currentStep = 0;

					// Total number of steps
					totalSteps = calcNumSteps(pointIni.x, pointIni.y, pointEnd.x, pointEnd.y);
					if (totalSteps <= 0)
						totalSteps = 1;

					// Calcuamos el tamaño de cada uno de los pasos.
					float diffX = pointEnd.x - pointIni.x;
					float diffY = pointEnd.y - pointIni.y;

					// divide the x axis
					if (diffX != 0f)
						stepX = diffX / totalSteps;
					else
						stepX = 0;
					// divide the y axis
					if (diffY != 0f)
						stepY = diffY / totalSteps;
					else
						stepY = 0;

					// we started a chip to move.
					movingChip = true;

					// speed animation
					sleepTime = SLEEP_TIME_FALLING;
				}
			}
			
			
			
			

			// IMPORTANTE!!!
			// con goDown indicamos si queremos que las fichas que se van
			// a mover lo hagan hasta el top, o hasta su posición de destino.
			private synchronized boolean startAnimationMoveChips(ArrayList<Chip> chipsToMove, boolean fastMovement, boolean endGameAfter, boolean levelCompleted, boolean goDown) {
				// Counts chips that are mustBeMoved or falling, but moveChips advances only
				// mustBeMoved ones. goDown=true sends chips to the top centre of the screen, at y
				// 0. When nothing is to move it returns false and, if endGameAfter is set, runs
				// endGameStep2 itself.
				this.chipsToMove = chipsToMove;
				
				int totalChips = 0;

				// we go over the chips that must be moved or are falling
				for (Chip chip : chipsToMove) {
	
						if (chip.isMustBeMoved() || chip.isFalling()) {
							totalChips++;
							// start point
							int iniX = (int) chip.getX();
							int iniY = (int) chip.getY();
							pointIni = new Point(iniX, iniY);
							// final point.
							int endX = iniX;
							int endY = (int) chip.getYDestinyOnBoard();
							endY = (int) (endY - chip.getControlHeight() / 1.5f);
	
							if(goDown){
								endX = dip.getScreenWidth()/2;
								endY = 0;
							}
							
							
							pointEnd = new Point(endX, endY);
	
								// Current number of steps.
								chip.setCurrentStep(0);
	
								// Total number of stesp
								if (fastMovement)
									chip.setTotalSteps(calcNumSteps(pointIni.x, pointIni.y, pointEnd.x, pointEnd.y));
								else
									chip.setTotalSteps(calcNumNarrowSteps(pointIni.x, pointIni.y, pointEnd.x, pointEnd.y));
								if (chip.getTotalSteps() <= 0)
									chip.setTotalSteps(1);
	
								// calculate the size of each step
								float diffX = pointEnd.x - pointIni.x;
								float diffY = pointEnd.y - pointIni.y;
	
								// divide the x axis
								if (diffX != 0)
									chip.setStepX(diffX / chip.getTotalSteps());
								else
									chip.setStepX(0);
								// divide the y axis
								if (diffY != 0)
									chip.setStepY(diffY / chip.getTotalSteps());
								else
									chip.setStepY(0);
	
						}
				}

				if ( !goDown && totalChips == 1)
					playSound(mpFall);

				// chips are moved
				if (totalChips >= 1) {
					// we started the chips to move.
					movingChips = true;
					// the speed is altered for them called without animation.
					if (fastMovement)
						// speed animation for movement fast
						sleepTime = SLEEP_TIME_FALLING_MANYCHIPS;
					else
						// speed animation for movement slow
						sleepTime = SLEEP_TIME_FALLING_MANYCHIPS;
					// Update the variables for the end
					this.endGameAfter = endGameAfter;
					this.levelCompleted = levelCompleted;

					return true;
				} else {
					if (endGameAfter)
						endGameStep2(levelCompleted);	
					
					return false;
				}

			}

			
			
			
			/**************************************************************************
			 * moveChip Description: move the chip that is selected as fast as
			 * possible, after touching a column, the purpose is that it crosses the
			 * region of cells to fall.
			 */
			private void moveChip() {

				// Moves run for currentStep 0..totalSteps, so totalSteps 5 gives six moves, with
				// the landing sound on the sixth. The next tick snaps the chip to its cell and
				// calls finishMove.
				if (currentStep <= totalSteps) {
					float nextPosX = selectedChip.getX() + stepX;
					float nextPosY = selectedChip.getY() + stepY;
					selectedChip.setXY(nextPosX, nextPosY);

					if (currentStep == totalSteps) {
						if (selectedChip.isBug())
							playSound(mpFall2);
						else
							playSound(mpFall);
					}
				} else {
					// we move the chip to its point of arrival.
					selectedChip.setY(selectedChip.getYDestinyOnBoard());
					finishMove();
				}
				currentStep++;
			}

			
			
			
			/**************************************************************************
			 * moveChips Description: move every chip that must be moved one step
			 * towards its destination; when all have arrived, the game continues.
			 */
			private synchronized void moveChips() {

				// in cotrool that will indicate if we have finished
				// with the mobile movement.
				boolean finished = true;
				int movedChips = 0;
				// The animation ends only after every mustBeMoved chip has gone past its last
				// step. Then either the pending endGameStep2 runs, or lines are checked and the
				// next turn starts. The multi-fall sound plays when more than one chip moved.
				this.movingChips = true;

				// we animate every cell to move.
						for (Chip chip : chipsToMove ) {
							if (chip.isMustBeMoved()){
									movedChips++;
									if (chip.getCurrentStep() <= chip.getTotalSteps()) {
										float nextPosX = chip.getX() + chip.getStepX();
										float nextPosY = chip.getY() + chip.getStepY();
										chip.setXY(nextPosX, nextPosY);
										finished = false;
									} else {
										// we move the chip at its point of arrival.
										chip.setY(chip.getYDestinyOnBoard());
									}
									// increase the next step by piece
									chip.incrCurrentStep();
							}
						}

				// if empty finished cells to fall
				if (finished) {
					// if we have fallen many chips, we play sound
					if(movedChips>1)
						playSound(mpFallMulti);
					
					// Restore the usual speed of animation.
					sleepTime = SLEEP_TIME_NORMAL;
					
					if(endGameAfter){
						// we stop animation
						this.movingChips = false;
						// star the animation of game over.
						endGameAfter = false;					
						
						endGameStep2(levelCompleted);
					}
					else{
						// we stop animation
						this.movingChips = false;
						// dispatch new chips and continue the game.
						checkForLines();
						nextChip(false);
					}
				}
			}

			
			
			
			
			
			
			/***************************************************************************************
			 * calcNumSteps --------------------- Description: this method calculate the
			 * amount of steps that will be given in the movement of a chip. depends on
			 * how far it is from the source to the destiny.
			 * @param iniX
			 * @param iniY
			 * @param endX
			 * @param endY
			 * @return number of steps of a movement between two points a and b.
			 */
			private int calcNumSteps(float iniX, float iniY, float endX, float endY) {
				// Distance is measured along the axis when the points share x or y, otherwise as
				// the straight-line length. Steps are that distance divided by getDipHeight(20),
				// truncated. Example: if getDipHeight(20) is 40 px, a 300 px drop gives 7 steps.
				// Equal points give 0.
				float distance = 0;

				int sizeStep = 20;
				if (iniY == endY)
					distance = Math.abs(endX - iniX);
				if (iniX == endX)
					distance = Math.abs(endY - iniY);

				int steps = 0;
				if (distance != 0)
					steps = ((int) distance / Game.this.dip.getDipHeight(sizeStep));
				else {
					float cat1 = Math.abs(endX - iniX);
					float cat2 = Math.abs(endY - iniY);
					float hip = (float) Math.sqrt((cat1 * cat1) + (cat2 * cat2));
					steps = ((int) hip / Game.this.dip.getDipHeight(sizeStep));
				}
				
				return steps;
			}
			

			/**
			 * Same as calcNumSteps with 7-dip steps, so about three times as many.
			 */
			private int calcNumNarrowSteps(float iniX, float iniY, float endX, float endY) {
				float distance = 0;

				int sizeStep = 7;
				if (iniY == endY)
					distance = Math.abs(endX - iniX);
				if (iniX == endX)
					distance = Math.abs(endY - iniY);

				int steps = 0;
				if (distance != 0)
					steps = ((int) distance / Game.this.dip.getDipHeight(sizeStep));
				else {
					float cat1 = Math.abs(endX - iniX);
					float cat2 = Math.abs(endY - iniY);
					float hip = (float) Math.sqrt((cat1 * cat1) + (cat2 * cat2));
					steps = ((int) hip / Game.this.dip.getDipHeight(sizeStep));
				}
				return steps;
			}
		}

		
		
		/******************************************************************************************************************/
		/************************************************** VARIABLES DE LA CLASE GAMEFIELD *******************************/
		/******************************************************************************************************************/

		// Proportion of the panel, with respect to the screen.
		private static final float WIDTH_BOARD = 0.970f;
		private float widthChip;
		private static final float WIDTH_BUTTON_AGAIN = 0.26f;
		
		private static final float WIDTH_PANEL_LEVEL = 0.95f;
		private static final float WIDTH_PANEL_POINTS = 0.95f;

		private static final float WIDTH_CHIP7 = 0.12f; // 7 columnas
		private static final float WIDTH_CHIP8 = 0.11f; // 8 columnas

	}
}
