/*
 * Keeps the chips and gels of one puzzle grid and runs each clearing round in two phases on {col,
 * row} pairs. Matching code queues cells in cellsToDestroy. destroyCellsStep1 then scores them,
 * damages nearby rocks, bugs and gels, and fires special chips whose sweeps queue more cells.
 * destroyCellsStep2 credits the level, removes chips and spent gels, may spread the virus and
 * empties both queues. organizeCells then drops each chip to the lowest free cell of its column,
 * with row -1 as a holding row above the grid.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class Board extends ControlObject{
	
	//CONSTANTS
	public final static int ABSENT_CELL = -99;
	/**
	 * ABSENT_CELL and EMPTY_CELL are sentinels from getCellColor: the first for a position off the
	 * board, the second for an on-board cell with no chip.
	 */
	public final static int EMPTY_CELL = -88;
	public final static int POINTS_1_CHIP = 10;
	public final static int POINTS_ESPECIALV = 500;
	public final static int POINTS_ESPECIALH = 500;
	public final static int POINTS_ESPECIALG = 1000;
	public final static int POINTS_ESPECIAL5 = 1000;
	public final static int POINTS_WHOLE_ROW = 2000;
	public final static int POINTS_WHOLE_COLUMN = 2000;
	
	private ArrayList<Chip> chips = null;
	private ArrayList<Gel> gels = null;
	private Dip dip;
	/**
	 * The playing area is taken as 94.59% of the control height and 92% of its width once, when
	 * the fields are initialised; leftRect and topRect place it.
	 */
	private int heightRect = (int)(0.9459f*this.getControlHeight());
	private int widthRect = (int)(0.92f*this.getControlWidth());
	private Rect rect = new Rect();
	private int leftRect;
	private int topRect;
	private boolean sound;
	private Context context;
	
	private MediaPlayer mpBreakLine; 
	private MediaPlayer mpBreakGel; 
	private MediaPlayer mpBreakRock;
	private MediaPlayer mpPump;
	private MediaPlayer mpElectro;
	private MediaPlayer mpBugDead;
	
	private int numberOfRows;
	private int numberOfColumns;
	/**
	 * Cells queued for the current round; step 1 scores and marks them, step 2 removes them, and
	 * the same cell may be queued more than once.
	 */
	private ArrayList<int []> cellsToDestroy;
	/**
	 * Rocks worn down to zero and killed bugs or viruses found next to cleared cells; step 2
	 * removes them without scoring.
	 */
	private ArrayList<int []> cellsToDestroyIndirectly;
	
	private boolean locked;
	/**
	 * Set when a blast reaches a virus chip; while set, destroyCellsStep2 skips infectVirus for
	 * that round.
	 */
	private boolean virusCured;
	// Set while destroyCellsStep1 runs, so that a special chip reached by a sweep is set off by a
	// nested call that keeps what is queued and hands its points to the outer call.
	private boolean chaining;
	private int chainedPoints;

	private float widthCell;
	private static final float WIDTH_CHIP7 = 0.12f;
	private static final float WIDTH_CHIP8 = 0.11f;
	
	public Board(Context context, Dip dip, int drawable, float paintSizeProportionWidth, int numberOfRows, int numberOfColumns, boolean sound) {
		super(context, dip, drawable, paintSizeProportionWidth);
		this.context = context;
		this.dip = dip;
		this.numberOfRows = numberOfRows;
		this.numberOfColumns = numberOfColumns;
		this.sound = sound;
		mpBreakLine = MediaPlayer.create(context, R.raw.breakline);
		mpBreakGel = MediaPlayer.create(context, R.raw.gelbreak);
		mpBreakRock = MediaPlayer.create(context, R.raw.breakrock);
		mpPump = MediaPlayer.create(context, R.raw.break1);
		mpElectro = MediaPlayer.create(context, R.raw.electro); 
		mpBugDead = MediaPlayer.create(context, R.raw.bugdead);
		chips  = new ArrayList<Chip>();
		gels = new ArrayList<>();
		cellsToDestroy = new ArrayList<>();
		cellsToDestroyIndirectly = new ArrayList<>();
		locked = false;
		if (getNumberOfColumns() == 7){
			widthCell = WIDTH_CHIP7;
		}else{
			widthCell = WIDTH_CHIP8;
		}
	}


	/**
	 * Places a gel of the given hardness on each cell whose entry is 1; the matrix is indexed
	 * [col][row] and must span the whole board, and each gel is put straight at its resting Y.
	 */
	public void setGeledCells(int[][] matrixGeled, int hardness){
		for (int row = 0; row < getNumberOfRows(); row++){
			for (int col =0; col < getNumberOfColumns(); col++){
				if (matrixGeled[col][row] == 1){
					Gel gel = new Gel(context, dip, R.drawable.gel1, widthCell, hardness, getRectBoard(),
							getNumberOfColumns(), numberOfRows);
					gel.setRow(row);
					gel.setColumn(col);
					gel.setY(gel.getYDestinyOnBoard());
					gels.add(gel);
				}
			}
		}
	}
	
	/**
	 * Does nothing with sound off and does not restart a clip still playing, so several hits in
	 * one round sound once.
	 */
	private void playSound(MediaPlayer mp){
		if (sound){
			if (!mp.isPlaying()){
				mp.start();
			}
		}
	}
	
	public void deleteChips(){
		this.chips.clear();
	}
	
	
	synchronized public ArrayList<Chip> getChips(){
		return this.chips;
	}
	
	synchronized public ArrayList<Chip> getFallinChips(){
		ArrayList<Chip> chipsToReturn = new ArrayList<>();
		for (Chip chip: getChips()){
			if (chip.isFalling()){
				chipsToReturn.add(chip);
			}
		}
		return chipsToReturn;
	}
	
	
	/**
	 * Reuses cellsToDestroy as scratch: it is cleared, filled with each non-candy chip's position,
	 * and left holding them. Removal runs in a second loop because removing from chips inside the
	 * for-each over it would break the iteration.
	 */
	public ArrayList<Chip> getAnimalChipsAndDestroyRest(){
		getCellsToDestroy().clear();
		for (Chip chip: this.chips){
			if (!chip.isCandy()){
				int row = chip.getRow();
				int col = chip.getColumn();
				cellsToDestroy.add(new int[]{col, row});
			}else{
				chip.setMustBeMoved(true);
			}
		}
		for (int[] cell: getCellsToDestroy()){
			int col = cell[0];
			int row = cell[1];
			removeChip(col,row);
		}
		return this.chips;
	}
	
	
	public void resetBoard(){
		getChips().clear();
		getGels().clear();
	}
	
	public void releaseResources(){
		releaseBitmap();
		// MediaPlayer.create returns null when a clip cannot be loaded, hence the null check.
		for (MediaPlayer mp: new MediaPlayer[]{mpBreakLine, mpBreakGel, mpBreakRock, mpPump, mpElectro, mpBugDead}){
			if (mp != null) {
				if (mp.isPlaying()) mp.stop();
				mp.release();
			}
		}
	}
	
	
	
	@Override
	public void setXY(float x, float y){
		setX(x);
		leftRect = (int)(x+0.043f * this.getControlWidth());
		setY(y);
		//TODO esto depende de donde colocas el borde...
		topRect = (int)(y+0.01f*this.getControlHeight());
	
	}
	
	
	@Override
	public void setX(float x){
		super.setX(x);
		leftRect = (int)(x+0.043f * this.getControlWidth());
	}
	
	@Override
	public void setY(float y){
		super.setY(y);
		topRect = (int)(y+0.01f*this.getControlHeight());
	}
	
	/**
	 * Rebuilds and returns the same Rect instance on each call, so a later call overwrites what an
	 * earlier caller holds.
	 */
	public Rect getRectBoard(){
		rect.set(leftRect, topRect, leftRect+widthRect, topRect+heightRect);
		return rect;
	}



	public int getNumberOfRows() {
		return numberOfRows;
	}

	public void setNumberOfRows(int numberOfRows) {
		this.numberOfRows = numberOfRows;
	}

	public int getNumberOfColumns() {
		return numberOfColumns;
	}

	public void setNumberOfColumns(int numberOfColumns) {
		this.numberOfColumns = numberOfColumns;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	
	public ArrayList<Gel> getGels(){
		return this.gels;
	}

	/**
	 * Scans from the bottom row up to row -1 and returns the lowest row with no chip, even if
	 * chips lie above it: with 9 rows and chips in rows 8 and 7, the result is 6. Gives
	 * ABSENT_CELL for a column off the board or one full up to row -1.
	 */
	public synchronized int getFirstEmptyCell(int col) {
		int result = ABSENT_CELL;
		if (col >= 0 && col < getNumberOfColumns()){
			for (int i = getNumberOfRows() - 1; i >= -1; i--) {
				if (getCellColor(col, i) == EMPTY_CELL) {
					result = i;
					break;
				}
			}
		}
		return result;
	}
	
	
	/**
	 * Row -1 counts as on the board, so the holding row reports EMPTY_CELL or a chip colour.
	 */
	public int getCellColor(int col, int row){
		int color =ABSENT_CELL;
		if (col < getNumberOfColumns() && row < getNumberOfRows() && col >= 0 && row >= -1){
			Chip chip = getChip(col, row);
			if (chip != null){
				color = chip.getColor();
			}else{
				color = EMPTY_CELL;
			}
		}
		return color;
	}

	
	
	/**
	 * On the bottom row, row+1 reads ABSENT_CELL, which is not EMPTY_CELL, so the floor counts as
	 * support.
	 */
	public boolean isEmptyAndAccesibleCell(int col, int row){
		boolean result = false;
		if (col>=0 && col < getNumberOfColumns() && row >=0 && row < getNumberOfRows()){
			if (this.getCellColor(col, row)== EMPTY_CELL && this.getCellColor(col, row+1)!= EMPTY_CELL){
				result= true;
			}
		}
		return result;
	}
	

	public ArrayList<int[]> getCellsToDestroy(){
		return this.cellsToDestroy;
	}
	
	public ArrayList<int[]> getRocksToDestroy(){
		return this.cellsToDestroyIndirectly;
	}
	
	public void setCellsToDestroy(ArrayList<int[]> cellsToDestroy){
		this.cellsToDestroy = cellsToDestroy;
	}
	
	/**
	 * Each queued cell softens its gel and hits its four neighbours; an ordinary chip scores 10
	 * and is drawn destroyed, while a special chip acts only when armed. G blasts the 3x3 block
	 * around it, H sweeps its row, V its column, and 5 both plus every chip of its colour.
	 * Example: two ordinary chips and an armed H chip give 10+10+500, and the row sweep adds 2000,
	 * so 2520 plus what nested calls earn. Swept chips are only queued here.
	 */
	public int destroyCellsStep1() {
		int points = 0;
		int colorToDestroy = 0;
		// countRow and countCol hold the index of the last filled slot, starting at -1 for none.
		int[] colsCompleteToDestroy = new int[this.numberOfColumns];
		int[] rowsCompleteToDestroy = new int[this.numberOfRows];
		int[] dimensions = {this.numberOfColumns, this.numberOfRows};
		// A 1 marks the centre of a G blast, expanded only after every queued cell is scored.
		int[][] chipsToDestroyAround = (int[][])Array.newInstance(int.class, dimensions);
		int countCol = -1;
		int countRow = -1;
		// A nested call handles only the special chip that its sweep has just queued.
		boolean nested = chaining;
		chaining = true;
		// Only the outermost call resets the virus flag and the indirect queue, so what nested
		// calls find survives until step 2.
		if (!nested){
			virusCured = false;
			cellsToDestroyIndirectly.clear();
		}
		for (int[] cell : getCellsToDestroy().subList(nested ? getCellsToDestroy().size() - 1 : 0, getCellsToDestroy().size())) {
			int col = cell[0];
			int row = cell[1];
			Gel gel = getGel(col, row);
			if (gel != null){
				reduceGel(col, row);
				playSound(mpBreakGel);
			}else{
				playSound(mpPump);
			}
			if (removeCellsNextTo(col, row)){
				playSound(mpBreakGel);
			}
			Chip chip = getChip(col, row);
			if (!chip.isEspecialChip()) {
				points += POINTS_1_CHIP;
				chip.setDrawable(R.drawable.fichadestroyed);
				chip.setAlternativeDrawable(R.drawable.fichadestroyed);
			} else {
				if (chip.isReadyToUseEspecial()){
					if (chip.isEspecialG()){
						points += POINTS_ESPECIALG;
						chipsToDestroyAround[col][row] = 1;
						chip.setReadyToUseEspecial(false);
						chip.setEspecialG(false);
						// A reborn-after-use chip keeps its power for one more use: the flag is
						// restored and the reborn mark cleared.
						if (chip.isRebornAfterUse()){
							chip.setEspecialG(true);
							chip.setRebornAfterUse(false);
						}
					}
					if (chip.isEspecialH()) {
						points += POINTS_ESPECIALH;
						countRow++;
						rowsCompleteToDestroy[countRow] = row;
						chip.setReadyToUseEspecial(false);
						chip.setEspecialH(false);
						if (chip.isRebornAfterUse()){
							chip.setEspecialH(true);
							chip.setRebornAfterUse(false);
						}
					}
					if (chip.isEspecialV()) {
						points += POINTS_ESPECIALV;
						countCol++;
						colsCompleteToDestroy[countCol] = col;
						chip.setReadyToUseEspecial(false);
						chip.setEspecialV(false);
						if (chip.isRebornAfterUse()){
							chip.setEspecialV(true);
							chip.setRebornAfterUse(false);
						}
					}
					// colorToDestroy stays 0 when no 5 chip fires; if several fire, the last one's
					// colour is swept.
					if (chip.isEspecial5()) {
						points += POINTS_ESPECIAL5;
						countCol++;
						colsCompleteToDestroy[countCol] = col;
						countRow++;
						rowsCompleteToDestroy[countRow] = row;
						colorToDestroy = chip.getColor();
						chip.setReadyToUseEspecial(false);
						chip.setEspecial5(false);
						if (chip.isRebornAfterUse()){
							chip.setEspecial5(true);
							chip.setRebornAfterUse(false);
						}
					}
				}
			}
		}
		for (int i = 0; i <= countRow; i++) {
			markAllTheRowToDestroy(rowsCompleteToDestroy[i]);
			points += POINTS_WHOLE_ROW;
			playSound(mpBreakLine);
		}
		for (int i = 0; i <= countCol; i++) {
			markAllTheColumnToDestroy(colsCompleteToDestroy[i]);
			points += POINTS_WHOLE_COLUMN;
			playSound(mpBreakLine);
		}
		for (int col = 0; col < getNumberOfColumns(); col++){
			for (int row = 0; row < getNumberOfRows(); row++){
				if (chipsToDestroyAround[col][row] == 1){
					markEveryCellArounToDestroy(col, row);
				}
				chipsToDestroyAround[col][row] = 0;
			}
		}
		if (colorToDestroy > 0) {
			for (Chip chip : getChips()) {
				if (chip.getColor() == colorToDestroy) {
					markChipToDestroyWithElectro(chip.getColumn(), chip.getRow());
				}
			}
		}
		// Restores the outer flag; a nested call banks its points in chainedPoints, which the
		// outer call adds once and resets.
		chaining = nested;
		if (nested){
			chainedPoints += points;
		}else{
			points += chainedPoints;
			chainedPoints = 0;
		}
		return points;
	}


	/**
	 * Each queued chip is credited to the level by colour; ordinary chips are removed, special
	 * chips stay, and a gel goes only once its hardness is 0 or less. A duplicate entry credits an
	 * ordinary chip once, since after removal getChip returns null. Both queues are cleared at the
	 * end, so this must follow step 1 before the next round is queued.
	 */
	public void destroyCellsStep2(Level level) {
		for (int[] cell : getCellsToDestroy()) {
			int col = cell[0];
			int row = cell[1];
			Chip chip = getChip(col, row);
			if (chip != null){
				level.incrFichas(chip.getColor(), 1);
			}
			if (chip != null && !chip.isEspecialChip()) {
				removeChip(col, row);
			}
			Gel gel = getGel(col, row);
			if (gel != null){
				destroyGel(col, row);
			}
		}
		for (int[] cell : getRocksToDestroy()) {
			int col = cell[0];
			int row = cell[1];
			Chip chip = getChip(col, row);
			if (chip != null){
				removeChip(col, row);
			}
		}
		if (!virusCured){
			infectVirus();
		}
		cellsToDestroy.clear();
		cellsToDestroyIndirectly.clear();
	}
	
	
	/**
	 * At most one chip is infected per call: the first virus with a normal, non-bomb neighbour
	 * infects it, trying left, right, up, then down, and the break ends the whole scan.
	 */
	public void infectVirus(){
		for (Chip chip: getChips()){
			if (chip.isVirus()){
				Chip nextChip = getChip(chip.getColumn()-1, chip.getRow());
				if (nextChip!= null && nextChip.isNormal() && !nextChip.isBomb()){
					nextChip.infectVirus();
					break;
				}
				nextChip = getChip(chip.getColumn()+1, chip.getRow());
				if (nextChip!= null && nextChip.isNormal() && !nextChip.isBomb()){
					nextChip.infectVirus();
					break;
				}
				nextChip = getChip(chip.getColumn(), chip.getRow()-1);
				if (nextChip!= null && nextChip.isNormal() && !nextChip.isBomb()){
					nextChip.infectVirus();
					break;
				}
				nextChip = getChip(chip.getColumn(), chip.getRow()+1);
				if (nextChip!= null && nextChip.isNormal() && !nextChip.isBomb()){
					nextChip.infectVirus();
					break;
				}
			}
		}
	}

	
	/**
	 * A rock neighbour loses one hardness and is queued once it reaches 0; a bug or virus is drawn
	 * dead and queued at once. The rock sound wins over the bug sound; returns true if either was
	 * hit.
	 */
	private boolean removeCellsNextTo(int col, int row){
		boolean rocks = false;
		boolean bugs = false;
		boolean result = false;
		Chip chip = getChip(col-1, row);
		if (chip != null){
			if (chip.isRock()){
				chip.decreaseRockHardness();
				if (chip.getRockHardness() == 0){
					cellsToDestroyIndirectly.add(new int[]{col-1,row});
				}
				rocks = true;
			}
			if (chip.isBug() || chip.isVirus()){
				chip.setDrawable(R.drawable.bugdead);
				chip.setAlternativeDrawable(R.drawable.bugdead);
				cellsToDestroyIndirectly.add(new int[]{col-1,row});
				bugs = true;
			}
		}
		chip = getChip(col+1, row);
		if (chip != null){
			if (chip.isRock()){
				chip.decreaseRockHardness();
				if (chip.getRockHardness() == 0){
					cellsToDestroyIndirectly.add(new int[]{col+1,row});
				}
				rocks = true;
			}
			if (chip.isBug() || chip.isVirus()){
				chip.setDrawable(R.drawable.bugdead);
				chip.setAlternativeDrawable(R.drawable.bugdead);
				cellsToDestroyIndirectly.add(new int[]{col+1,row});
				bugs = true;
			}
		}
		chip = getChip(col, row-1);
		if (chip != null){
			if (chip.isRock()){
				chip.decreaseRockHardness();
				if (chip.getRockHardness() == 0){
					cellsToDestroyIndirectly.add(new int[]{col,row-1});
				}
				rocks = true;
			}
			if (chip.isBug() || chip.isVirus()){
				chip.setDrawable(R.drawable.bugdead);
				chip.setAlternativeDrawable(R.drawable.bugdead);
				cellsToDestroyIndirectly.add(new int[]{col,row-1});
				bugs = true;
			}
		}
		chip = getChip(col, row+1);
		if (chip != null){
			if (chip.isRock()){
				chip.decreaseRockHardness();
				if (chip.getRockHardness() == 0){
					cellsToDestroyIndirectly.add(new int[]{col,row+1});
				}
				rocks = true;
			}
			if (chip.isBug() || chip.isVirus()){
				chip.setDrawable(R.drawable.bugdead);
				chip.setAlternativeDrawable(R.drawable.bugdead);
				cellsToDestroyIndirectly.add(new int[]{col,row+1});
				bugs = true;
			}
		}
		if (rocks){
			playSound(mpBreakRock);
		}else if (bugs){
			playSound(mpBugDead);
		}
		if (rocks || bugs){
			result = true;
		}
		return result;
	}
	
	/**
	 * Special chips are armed and set off at once by a nested destroyCellsStep1; candy chips stay,
	 * and the gel of each cell in the row is softened whether or not it holds a chip.
	 */
	synchronized public void markAllTheRowToDestroy(int row){
		Chip chip;
		for (int col = 0; col < getNumberOfColumns(); col++){
			chip = getChip(col, row);
			if (chip != null){
				if (!chip.isCandy() && !chip.isEspecialChip()){
					cellsToDestroy.add(new int[]{col,row});
					chip.setDrawable(R.drawable.fichadestroyed);
					chip.setAlternativeDrawable(R.drawable.fichadestroyed);
				}
				if (chip.isEspecialChip()){
					chip.setReadyToUseEspecial(true);
					cellsToDestroy.add(new int[]{chip.getColumn(),chip.getRow()});
					destroyCellsStep1(); 
				}
			}
			Gel gel = getGel(col, row);
			if (gel != null){
				reduceGel(col, row);
			}
		}
	}
	
	
	
	
	
	synchronized public void markAllTheColumnToDestroy(int col){
		Chip chip;
		for (int row = 0; row < getNumberOfRows(); row++){
			chip = getChip(col, row);
			if (chip != null){
				if (!chip.isCandy() && !chip.isEspecialChip()){
					cellsToDestroy.add(new int[]{col,row});
					chip.setDrawable(R.drawable.fichadestroyed);
					chip.setAlternativeDrawable(R.drawable.fichadestroyed);
				}
				if (chip.isEspecialChip()){
					chip.setReadyToUseEspecial(true);
					cellsToDestroy.add(new int[]{chip.getColumn(),chip.getRow()});
					destroyCellsStep1(); 
				}
			}
			Gel gel = getGel(col, row);
			if (gel != null){
				reduceGel(col, row);
			}
		}
	}
	
	
	/**
	 * Used by the colour sweep of a 5 chip; ordinary chips are drawn electrified instead of
	 * destroyed.
	 */
	public synchronized void markChipToDestroyWithElectro(int col, int row){
		Chip chip = getChip(col, row);
		if (chip != null){
			if (!chip.isCandy() && !chip.isEspecialChip()){
				cellsToDestroy.add(new int[]{col,row});
				chip.setDrawable(R.drawable.fichaelectrified);
				chip.setAlternativeDrawable(R.drawable.fichaelectrified);
				playSound(mpElectro);
			}
			if (chip.isEspecialChip()){
				chip.setReadyToUseEspecial(true);
				cellsToDestroy.add(new int[]{chip.getColumn(),chip.getRow()});
				destroyCellsStep1();
			}
		}
		Gel gel = getGel(col, row);
		if (gel != null){
			reduceGel(col, row);
		}
	}
	
	/**
	 * Covers the 3x3 block centred on the G chip, itself included; cells off the board find no
	 * chip or gel.
	 */
	private void markEveryCellArounToDestroy(int col, int row){
		manageChipSituation(col, row);
		manageChipSituation(col-1, row);
		manageChipSituation(col+1, row);
		manageChipSituation(col, row-1);
		manageChipSituation(col, row+1);
		manageChipSituation(col-1, row-1);
		manageChipSituation(col-1, row+1);
		manageChipSituation(col+1, row-1);
		manageChipSituation(col+1, row+1);
		playSound(mpBreakLine);
	}
	
	
	/**
	 * A virus is first offered a cure and is queued only if cureVirus returns false; either way
	 * virusCured is set, so step 2 does not spread the virus this round.
	 */
	private void manageChipSituation(int col, int row){
		Chip chip = getChip(col,row);
		if (chip != null){
			if (!chip.isCandy() && !chip.isEspecialChip() && !chip.isVirus()){
				cellsToDestroy.add(new int[]{col,row});
				chip.setDrawable(R.drawable.fichadestroyed);
				chip.setAlternativeDrawable(R.drawable.fichadestroyed);
			}
			if (chip.isEspecialChip()) {
				chip.setReadyToUseEspecial(true);
				cellsToDestroy.add(new int[]{chip.getColumn(),chip.getRow()});
				destroyCellsStep1();
			}
			if (chip.isVirus()){
				if (!chip.cureVirus()){
					cellsToDestroy.add(new int[]{col,row});
					chip.setDrawable(R.drawable.fichadestroyed);
					chip.setAlternativeDrawable(R.drawable.fichadestroyed);
				}
				virusCured = true;
			}
		}
		Gel gel = getGel(col, row);
		if (gel != null){
			reduceGel(col, row);
		}
	}
	
	/**
	 * Scans each column bottom-up, so a moved chip's new row is seen by the next
	 * getFirstEmptyCell. Example: chips in rows 8 and 4, rows 5 to 7 empty; row 8 stays, the row-4
	 * chip moves to 7 and is flagged to move. Also arms every special chip. Returns false if a
	 * chip stays in row -1 or a falling chip's first empty cell lies above rowMin, the first
	 * visible row.
	 */
	synchronized public boolean organizeCells(){
		boolean result = true;
		int newRow = 0;
		int rowMin = getNumberOfRows() - Utils.NUMBER_OF_VISIBLE_ROWS;
		markEveryChipAsNotMustToMove();
		for (int col = 0; col < getNumberOfColumns(); col++) {
			for (int row = getNumberOfRows()-1; row >= -1; row--) {
				Chip chip = getChip(col, row);
				if (chip != null) {
					if (chip.isEspecialChip()){
						chip.setReadyToUseEspecial(true);
					}
					newRow = getFirstEmptyCell(col);
					if (newRow > row){
							chip.setMustBeMoved(true);
							chip.setRow(newRow);
					}
					if (row == -1
							&& getCellColor(col, row) != EMPTY_CELL && getCellColor(col, row) != ABSENT_CELL){
						result = false;
					}
					if (chip.isFalling() && newRow < rowMin){
						result = false;
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Falling chips inside the visible rows are stopped. The break leaves only the current column,
	 * so later columns are still checked.
	 */
	public boolean checkFallinChipsOverTheTop(){
		boolean result = false;
		int rowMin = getNumberOfRows() - Utils.NUMBER_OF_VISIBLE_ROWS;
		for (int col = 0; col < getNumberOfColumns(); col++) {
			for (int row = getNumberOfRows()-1; row >= -1; row--) {
				if (getCellColor(col, row) != EMPTY_CELL){
					Chip chip = getChip(col, row);
					if (chip != null && chip.isFalling()){
						if (row < rowMin){
							result = true;
							break;
						}else{
							chip.setFalling(false);
						}
					}
				}
			}
		}
		return result;
	}
 
	
	private void markEveryChipAsNotMustToMove(){
		for (Chip chip: getChips()){
			chip.setMustBeMoved(false);
		}
	}
	
	
	
	/**
	 * Returns the first chip carrying the position, or null.
	 */
	public Chip getChip(int col, int row){
		Chip chipToReturn = null;
		for (Chip chip:getChips()){
			if (chip.getRow() == row && chip.getColumn() == col){
				chipToReturn = chip;
				break;
			}
		}
		return chipToReturn;
	}
	
	
	public Gel getGel(int col, int row){
		Gel gelToReturn = null;
		for (Gel gel:gels){
			if (gel.getRow() == row && gel.getColumn() == col){
				gelToReturn = gel;
				break;
			}
		}
		return gelToReturn;
	}
	
	
	private void removeChip(int col, int row){
		for (Chip chip:getChips()){
			if (chip.getRow() == row && chip.getColumn() == col){
				getChips().remove(chip);
				break;
			}
		}
	}
	
	
	private void reduceGel(int col, int row){
		for (Gel gel:gels){
			if (gel.getRow() == row && gel.getColumn() == col){
				gel.decHardness();
				break;
			}
		}
	}
	
	
	/**
	 * Removes the gel only once its hardness is 0 or below; a harder gel stays for later rounds.
	 */
	private void destroyGel(int col, int row){
		for (Gel gel:gels){
			if (gel.getRow() == row && gel.getColumn() == col){
				if (gel.getHardness() <= 0){
					gels.remove(gel);
				}
				break;
			}
		}
	}
	
	
	/**
	 * Draws the board image with each gel over it; chips are not drawn here.
	 */
	public void paint(Canvas canvas){
		canvas.drawBitmap(getBitmap(), getX(), getY(), null);
		for (Gel gel:gels){
			canvas.drawBitmap(gel.getBitmap(), gel.getX(), gel.getY(), null);
		}
	}



}
