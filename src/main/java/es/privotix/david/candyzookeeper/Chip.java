/*
 * A game board piece whose integer color code picks its category and its two animation sprites:
 * plain 1–6, candy 11–18, rock 20–23, bugs 30–32, virus 40, wall and joker. Flags for the H, V, G
 * and 5 specials, bomb and fruit replace the sprite, and each special setter ends by calling
 * setColor. setColor sends flagged chips to setColorEspecial instead of its own switch. Board
 * geometry stored at construction lets setColumn snap x to a cell and getYDestinyOnBoard give the
 * target y. getBitmap advances the shared counter on every frame to alternate sprites, and
 * setColor reseeds that counter at random, which staggers the phase between chips.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

public class Chip  extends ControlObject  implements Cloneable{
	
	private int color;
	/**
	 * Animation phase. getBitmap increments it and wraps it to 1 after 50, and setColor reseeds it
	 * to 0–19.
	 */
	int counter=1;

	private boolean bomb;
	private boolean fruit;
	
	private boolean selected;
	private int number;
	private int row=-1;
	private int column=-1;
	private boolean especial5;
	private boolean especialH, especialV, especialG;
	private boolean mustBeMoved;
	private boolean readyToUseEspecial;
	/**
	 * Set when a special setter is called with true while that flag is already true.
	 */
	private boolean rebornAfterUse;
	private int drawable;
	
	private boolean falling;
	
	private boolean virus;
	
	
	private int boardColumns, boardRows;
	
	private Rect boardRect;
	/**
	 * Countdown shown as text on bomb chips. decBombTimer lowers it with no lower bound.
	 */
	private int bombTimer;

	
	public static final int COLOR_BUG1 = 30;
	public static final int COLOR_BUG2 = 31;
	public static final int COLOR_BUG3 = 32;
	
	public static final int COLOR_VIRUS = 40;
	
	public static final int COLOR_JOKER = 777;

	public static final int COLOR_WALL = 776;
	
	
	private float sizeProportionWidth;
	private Context context;
	private Dip dip;
	
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	
	/**
	 * The drawable argument goes to the superclass, but setColor then replaces it for every code
	 * its switch handles. setColor also needs boardRect to be stored first, because it can reach
	 * setXOnBoard.
	 */
	public Chip(Context context, Dip dip, int drawable, float sizeProportionWidth, int color, Rect boardRect, int boardColumns, int boardRows) {
		super(context, dip, drawable,sizeProportionWidth);
		this.boardRect = boardRect;
		this.boardColumns = boardColumns;
		this.boardRows = boardRows;
		this.color = color;
		this.falling = false;
		setColor(color);
		

	}
	
	public boolean isNormal(){
		return getColor()>=1&&getColor()<=6;
	}
	
	/**
	 * Cell height comes from the visible rows, and the extra rows sit above the board top. If the
	 * board were 800 high with 8 visible rows and boardRows were 10, size is 100, startY is
	 * top-200, and row 2 lands exactly at top.
	 */
	public float getYDestinyOnBoard(){
		float size = boardRect.height()/(float)Utils.NUMBER_OF_VISIBLE_ROWS;
		int extra = boardRows - Utils.NUMBER_OF_VISIBLE_ROWS;
		float startY = boardRect.top-extra*size;
		float y = startY+getRow()*size;
		return y;
	}
	
	/**
	 * Truncates the pixel offset to a column and clamps it to 0..boardColumns-1 before snapping.
	 * With left 0, width 700 and 7 columns, size is 100, so x 350 gives column 3 and x 300, and x
	 * 900 clamps to column 6.
	 */
	public void setXOnBoard(float xDestiny){
		float size= boardRect.width()/(float)boardColumns;
		float startX = boardRect.left;
		int col = (int)((xDestiny-startX)/size);
		if(col>=boardColumns)col = boardColumns-1;
		if(col<0)col = 0;
		setColumn(col);
		float x = startX+col*size;
		setX(x);
	}
	
	/**
	 * Uses the stored column. While the column is still -1 this places the chip one cell left of
	 * the board.
	 */
	private void setXOnBoard(){
		float size= boardRect.width()/(float)boardColumns;
		float startX = boardRect.left;

		float x = startX+getColumn()*size;
		setX(x);
	}


	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public boolean isSelected() {
		return selected;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}

	public int getColumn() {
		return column;
	}

	/**
	 * Changing the column moves x at once, while setRow leaves y alone. Callers read the target y
	 * from getYDestinyOnBoard.
	 */
	public void setColumn(int column) {
		this.column = column;
		setXOnBoard();
	}

	public int getColor() {
		return color;
	}

	/**
	 * Codes the switch does not handle, such as the joker, keep their previous drawables. Rocks
	 * and the wall set only the main drawable, so the alternative frame keeps whatever it held
	 * before. The virus flag is only ever set here and never cleared.
	 */
	public void setColor(int color) {
		this.color = color;
		if(!isEspecialChip()){
		switch (color) {
		case 1:
			setDrawable(R.drawable.ficha1);
			setAlternativeDrawable(R.drawable.ficha1b);
			break;
		case 2:
			setDrawable(R.drawable.ficha2);
			setAlternativeDrawable(R.drawable.ficha2b);

			break;
		case 3:
			setDrawable(R.drawable.ficha3);
			setAlternativeDrawable(R.drawable.ficha3b);

			break;
		case 4:
			setDrawable(R.drawable.ficha4);
			setAlternativeDrawable(R.drawable.ficha4b);

			break;
		case 5:
			setDrawable(R.drawable.ficha5);
			setAlternativeDrawable(R.drawable.ficha5b);

			break;
		case 6:
			setDrawable(R.drawable.ficha6);
			setAlternativeDrawable(R.drawable.ficha6b);

			break;
		case 11:
			setDrawable(R.drawable.candy1);
			setAlternativeDrawable(R.drawable.candy1b);
			break;
		case 12:
			setDrawable(R.drawable.candy2);
			setAlternativeDrawable(R.drawable.candy2b);
			break;
		case 13:
			setDrawable(R.drawable.candy3);
			setAlternativeDrawable(R.drawable.candy3b);
			break;
		case 14:
			setDrawable(R.drawable.candy4);
			setAlternativeDrawable(R.drawable.candy4b);
			break;
		case 15:
			setDrawable(R.drawable.candy5);
			setAlternativeDrawable(R.drawable.candy5b);
			break;
		case 16:
			setDrawable(R.drawable.candy6);
			setAlternativeDrawable(R.drawable.candy6b);
			break;
		case 17:
			setDrawable(R.drawable.candy7);
			setAlternativeDrawable(R.drawable.candy7b);
			break;
		case 18:
			setDrawable(R.drawable.candy8);
			setAlternativeDrawable(R.drawable.candy8b);
			break;
			
		case 20:
			setDrawable(R.drawable.rockbreak);
			break;
		case 21:
			setDrawable(R.drawable.rock1);
			break;
		case 22:
			setDrawable(R.drawable.rock2);
			break;
		case 23:
			setDrawable(R.drawable.rock3);
			break;
			
		case COLOR_BUG1:
			setDrawable(R.drawable.bug1);
			setAlternativeDrawable(R.drawable.bug1b);
			break;
		case COLOR_BUG2:
			setDrawable(R.drawable.bug2);
			setAlternativeDrawable(R.drawable.bug2b);
			break;
		case COLOR_BUG3:
			setDrawable(R.drawable.bug3);
			setAlternativeDrawable(R.drawable.bug3b);
			break;
		case COLOR_VIRUS:
			setDrawable(R.drawable.minibug1);
			setAlternativeDrawable(R.drawable.minibug1b);
			virus = true;
			break;
		case COLOR_WALL:
			setDrawable(R.drawable.wall);
			break;
		default:
		}
		}else{
			setColorEspecial(color);
		}
		// Math.random is in [0,1), so the new phase is 0 to 19.
		counter =  (int) (Math.random()*20) ;
	}

	/**
	 * Reads getColor() and ignores its argument. It does nothing for 5-specials, which keeps their
	 * joker sprite. H is checked before V and V before G, so H wins when several flags are set.
	 * Both frames get the same image, and codes outside 1–6 keep their drawables.
	 */
	private void setColorEspecial(int color2) {
		if(!isEspecial5()){
			if(isEspecialH()){
				switch (getColor()) {
				case 1:
					setDrawable(R.drawable.ficha1esph);
					setAlternativeDrawable(R.drawable.ficha1esph);
					break;
				case 2:
					setDrawable(R.drawable.ficha2esph);
					setAlternativeDrawable(R.drawable.ficha2esph);
					break;
				case 3:
					setDrawable(R.drawable.ficha3esph);
					setAlternativeDrawable(R.drawable.ficha3esph);
					break;
				case 4:
					setDrawable(R.drawable.ficha4esph);
					setAlternativeDrawable(R.drawable.ficha4esph);
					break;
				case 5:
					setDrawable(R.drawable.ficha5esph);
					setAlternativeDrawable(R.drawable.ficha5esph);
					break;
				case 6:
					setDrawable(R.drawable.ficha6esph);
					setAlternativeDrawable(R.drawable.ficha6esph);
					break;

				default:
					break;
				}
			}else if(isEspecialV()){
				switch (getColor()) {
				case 1:
					setDrawable(R.drawable.ficha1espv);
					setAlternativeDrawable(R.drawable.ficha1espv);
					break;
				case 2:
					setDrawable(R.drawable.ficha2espv);
					setAlternativeDrawable(R.drawable.ficha2espv);
					break;
				case 3:
					setDrawable(R.drawable.ficha3espv);
					setAlternativeDrawable(R.drawable.ficha3espv);
					break;
				case 4:
					setDrawable(R.drawable.ficha4espv);
					setAlternativeDrawable(R.drawable.ficha4espv);
					break;
				case 5:
					setDrawable(R.drawable.ficha5espv);
					setAlternativeDrawable(R.drawable.ficha5espv);
					break;
				case 6:
					setDrawable(R.drawable.ficha6espv);
					setAlternativeDrawable(R.drawable.ficha6espv);
					break;

				default:
					break;


				}
			}else if(isEspecialG()){
				switch (getColor()) {
				case 1:
					setDrawable(R.drawable.ficha1espg);
					setAlternativeDrawable(R.drawable.ficha1espg);
					break;
				case 2:
					setDrawable(R.drawable.ficha2espg);
					setAlternativeDrawable(R.drawable.ficha2espg);
					break;
				case 3:
					setDrawable(R.drawable.ficha3espg);
					setAlternativeDrawable(R.drawable.ficha3espg);
					break;
				case 4:
					setDrawable(R.drawable.ficha4espg);
					setAlternativeDrawable(R.drawable.ficha4espg);
					break;
				case 5:
					setDrawable(R.drawable.ficha5espg);
					setAlternativeDrawable(R.drawable.ficha5espg);
					break;
				case 6:
					setDrawable(R.drawable.ficha6espg);
					setAlternativeDrawable(R.drawable.ficha6espg);
					break;

				default:
					break;


				}
			}
		}
		
	}

	public boolean isMustBeMoved() {
		return mustBeMoved;
	}

	public void setMustBeMoved(boolean mustBeMoved) {
		this.mustBeMoved = mustBeMoved;
	}

	public boolean isEspecialH() {
		return especialH;
	}

	/**
	 * Clears the bomb and fruit flags, and the setColor call restores the sprite. On a 5-special
	 * it does nothing else. Passing true while already H marks the chip reborn and ready, and any
	 * other call clears ready.
	 */
	public void setEspecialH(boolean especialH) {
		bomb=false;
		fruit=false;
		if(especial5==false){
			
			if(this.especialH==true&&especialH==true){
				rebornAfterUse=true;
				readyToUseEspecial = true;
			}else{
				readyToUseEspecial = false;
			}
			
		this.especialH = especialH;
		setColor(getColor());
		}
	}

	public boolean isEspecialG() {
		return especialG;
	}

	/**
	 * Same rules as setEspecialH, applied to the G flag.
	 */
	public void setEspecialG(boolean especialG) {
		bomb=false;
		fruit=false;
				if(especial5==false){
					
					if(this.especialG==true&&especialG==true){
						rebornAfterUse=true;
						readyToUseEspecial = true;
					}else{
						readyToUseEspecial = false;
					}
		this.especialG = especialG;
		setColor(getColor());
		}
	}

	public boolean isEspecialV() {
		return especialV;
	}

	/**
	 * Same rules as setEspecialH, applied to the V flag.
	 */
	public void setEspecialV(boolean especialV) {
		bomb=false;
		fruit=false;
				if(especial5==false){
					
					if(this.especialV==true&&especialV==true){
						rebornAfterUse=true;
						readyToUseEspecial = true;
					}else{
						readyToUseEspecial = false;
					}
		this.especialV = especialV;
		setColor(getColor());
		}
	}

	public boolean isEspecial5() {
		return especial5;
	}

	/**
	 * Unlike the H, V and G setters, this runs even when other specials are set. Turning it on
	 * replaces the color code with COLOR_JOKER, so the plain color is lost.
	 */
	public void setEspecial5(boolean especial5) {
		bomb=false;
		fruit=false;

		if(this.especial5==true&&especial5==true){
			rebornAfterUse=true;
			readyToUseEspecial = true;
		}else{
			readyToUseEspecial = false;
		}
		this.especial5 = especial5;

		if(especial5){
			// Set before setColor, which routes to setColorEspecial because especial5 is now true.
			// That method skips 5-specials, so this sprite stays.
			setDrawable(R.drawable.fichaespecial5);
			setColor(Chip.COLOR_JOKER);
		}else{
			setColor(getColor());
			rebornAfterUse=false;
			readyToUseEspecial = false;
		}
	}

	public boolean isBomb() {
		return bomb;
	}
	public int getBombTimer(){
		return bombTimer;
	}

	/**
	 * Always sets the bomb flag. Only colors 1–6 get a bomb sprite, with both frames the same. The
	 * timer is drawn as a label: a timer of 9 starts at x 10 and 12 at x 2, and negative values
	 * use 10.
	 */
	public void setBomb(int timer) {
		this.bomb = true;
		if(bomb){
			switch (getColor()) {
			case 1:
				setDrawable(R.drawable.bomba1);
				setAlternativeDrawable(R.drawable.bomba1);
				break;
			case 2:
				setDrawable(R.drawable.bomba2);
				setAlternativeDrawable(R.drawable.bomba2);

				break;
			case 3:
				setDrawable(R.drawable.bomba3);
				setAlternativeDrawable(R.drawable.bomba3);

				break;
			case 4:
				setDrawable(R.drawable.bomba4);
				setAlternativeDrawable(R.drawable.bomba4);

				break;
			case 5:
				setDrawable(R.drawable.bomba5);
				setAlternativeDrawable(R.drawable.bomba5);

				break;
			case 6:
				setDrawable(R.drawable.bomba6);
				setAlternativeDrawable(R.drawable.bomba6);
				break;

			default:
				break;


			}
		}
		bombTimer = timer;
		// two-digit timers start further left
		int positionX = 10;
		if(timer>=10)
			positionX=2;
		setText(""+timer,20,positionX,26,R.color.cblack);
	}

	/**
	 * Re-runs setBomb so the label redraws. 1 becomes 0 and then -1, with no stop.
	 */
	public void decBombTimer() {
		bombTimer--;
		setBomb(bombTimer);
	}

	public boolean isFruit() {
		return fruit;
	}

	/**
	 * Turning fruit off goes back through setColor, which restores the regular or special sprite
	 * according to the flags. It does not touch the bomb flag.
	 */
	public void setFruit(boolean fruit) {
		this.fruit = fruit;
		if(fruit){
			switch (getColor()) {
			case 1:
				setDrawable(R.drawable.fruit1);
				setAlternativeDrawable(R.drawable.fruit1);

				break;
			case 2:
				setDrawable(R.drawable.fruit2);
				setAlternativeDrawable(R.drawable.fruit2);

				break;
			case 3:
				setDrawable(R.drawable.fruit3);
				setAlternativeDrawable(R.drawable.fruit3);

				break;
			case 4:
				setDrawable(R.drawable.fruit4);
				setAlternativeDrawable(R.drawable.fruit4);

				break;
			case 5:
				setDrawable(R.drawable.fruit5);
				setAlternativeDrawable(R.drawable.fruit5);

				break;
			case 6:
				setDrawable(R.drawable.fruit6);
				setAlternativeDrawable(R.drawable.fruit6);

				break;


			default:
				break;


			}
		}else{
			setColor(color);
		}
	}

	public boolean isEspecialChip() {
		boolean b = false;
		if(isEspecial5()||isEspecialH()||isEspecialV()||isEspecialG())
			b = true;
		return b;
	}
	
	public boolean isReadyToUseEspecial(){
		return readyToUseEspecial;
	}

	public void setReadyToUseEspecial(boolean readyToUseEspecial) {
		this.readyToUseEspecial = readyToUseEspecial;
	}

	public boolean isRebornAfterUse() {
		return rebornAfterUse;
	}

	public void setRebornAfterUse(boolean rebornAfterUse) {
		this.rebornAfterUse = rebornAfterUse;
	}

	/**
	 * Inclusive 11–18.
	 */
	public boolean isCandy() {
		return getColor()>=11&&color<=18;
	}
	
	public boolean isRock(){
		return getColor()>= 20&&getColor()<=23;
	}
	
	/**
	 * Inclusive COLOR_BUG1–COLOR_BUG3, that is 30–32.
	 */
	public boolean isBug(){
		return getColor()>= COLOR_BUG1&&color<=COLOR_BUG3;
	}


	public boolean isFalling() {
		return falling;
	}


	public void setFalling(boolean falling) {
		this.falling = falling;
	}


	public boolean isVirus() {
		return virus;
	}

	/**
	 * Replaces only the second frame, so plain chips and candies flicker to the minibug sprite in
	 * getBitmap's first branch.
	 */
	public void infectVirus(){
		setAlternativeDrawable(R.drawable.minibug1);
		virus = true;
	}
	
	/**
	 * Non-virus-coded chips get both frames back from setColor and return true. Chips whose code
	 * is COLOR_VIRUS stay infected and return false.
	 */
	public boolean cureVirus(){
		boolean b= false;
		if(color!=COLOR_VIRUS){
			b = true;
			setColor(color);
			virus = false;
		}
		return b;
	}


	/**
	 * 21, 22 and 23 give 1, 2 and 3. Every other code, including broken rock 20, gives 0.
	 */
	public int getRockHardness() {
		int a = 0;
		if(getColor()==21)
			a= 1;
		if(getColor()==22)
			a= 2;
		if(getColor()==23)
			a= 3;
		if(getColor()==20)
			a= 0;
		return a;
	}
	/**
	 * Steps 23 to 22 to 21 to 20, one step per call. 20 and non-rock codes are unchanged.
	 */
	public void decreaseRockHardness(){
		if(getColor()==23){
			setColor(22);
		}else if(getColor()==22){
			setColor(21);
		}else if(getColor()==21){
			setColor(20);
		}
	}
	
	@Override
	public Bitmap getBitmap(){
		
		counter++;
		Bitmap bitmap = null;
		// candies and plain coloured chips alternate between their two frames
		if(isCandy()||(color>=1&&color<=6)&&!(isEspecialChip()|| isFruit() || isBomb())){

			if(counter>=0&&counter<=42){
				bitmap = super.getBitmap();
			}else{
				bitmap = super.getAlternativeBitmap();
			}

		}else if(isBug()){
			
			if(counter>=0&&counter<=42){
				bitmap = super.getBitmap();
			}else{
				bitmap = super.getAlternativeBitmap();
			}
			
		}else if(isVirus()){
			
			if(counter>=0&&counter<=7 || counter>=30&&counter<=37){
				bitmap = super.getBitmap();
			}else{
				bitmap = super.getAlternativeBitmap();
			}
			
		}else{
			bitmap = super.getBitmap();
		}
		// The reset happens after the frame is chosen, so a counter of 51 still shows the
		// alternate frame.
		if(counter>50){

			counter=1;
		}
		return bitmap;
	}

}
