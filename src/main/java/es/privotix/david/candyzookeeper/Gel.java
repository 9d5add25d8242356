/*
 * Board tile whose image follows a hardness level from 0 to 2 and whose x snaps to column left
 * edges inside boardRect. Setting a column moves the tile at once, while the row only feeds
 * getYDestinyOnBoard, which reports a target y without moving the tile. Row and column stay -1
 * until they are assigned.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.graphics.Rect;

public class Gel extends ControlObject {

	private Rect boardRect;
	private int boardColumns, boardRows;
	private int row, column;
	private int hardness;
	
	public Gel(Context context, Dip dip, int drawable,
			float sizeProportionWidth, int hardness,
			Rect boardRect, int boardColumns, int boardRows) {
		super(context, dip, drawable, sizeProportionWidth);
		this.row = -1;
		this.column = -1;
		this.boardRect = boardRect;
		this.boardColumns = boardColumns;
		this.boardRows = boardRows;
		this.hardness = hardness;
		
		
		updateDrawable();
	}
	
	/**
	 * Values outside 0..2 leave the current image, so decHardness below 0 keeps the empty one;
	 * setHardness does not refresh the image.
	 */
	private void updateDrawable() {
		switch(hardness) {
        case 0:
        	setDrawable(R.drawable.gelempty);
        	break;
        case 1:
        	setDrawable(R.drawable.gel1);
        	break;
        case 2:
        	setDrawable(R.drawable.gel2);
        	break;
        }
	}
	
	/**
	 * The board may hold more rows than are visible, so its top is pushed up by the hidden rows.
	 * For example, top 100, cellHeight 60 and two hidden rows put the top at -20, and row 3 then
	 * gives -20 + 180 = 160.
	 */
	public float getYDestinyOnBoard() {
		float cellHeight = (float)boardRect.height() / Utils.NUMBER_OF_VISIBLE_ROWS;
		int diff = boardRows - Utils.NUMBER_OF_VISIBLE_ROWS;
		float topBoardRect = boardRect.top - diff * cellHeight;
		float result = topBoardRect + getRow()*cellHeight;
		
		return result;
	}
	
	/**
	 * The column is clamped only on the right. For example, left 20, cell width 50, 8 columns and
	 * x 145 give 125/50, truncated to 2, so x becomes 120. Points left of the board truncate
	 * toward zero: -0.5 gives column 0, but -1.5 gives -1.
	 */
	public void setXOnBoard(float coordX) {
		float cellWidth = (float)boardRect.width() / (float)boardColumns;

		float leftBoardRect = boardRect.left;
		int colPos = (int)((coordX - leftBoardRect) / cellWidth);
		
		if (colPos >= boardColumns)
			colPos = boardColumns - 1;
		
		// Ask for setColumn to set coordX on column
		setColumn(colPos);
		// Set the coordX to the left edge of column
		float result = leftBoardRect + colPos * cellWidth;
		setX(result);
	}
	
	private void setXOnBoard() {
		float cellWidth = (float)boardRect.width() / (float)boardColumns;

		float leftBoardRect = boardRect.left;
		// Set the coordX to the left edge of column
		float result = leftBoardRect + getColumn() * cellWidth;
		setX(result);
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

	public void setColumn(int column) {
		this.column = column;
		setXOnBoard();
	}

	public int getHardness() {
		return hardness;
	}

	public void setHardness(int hardness) {
		this.hardness = hardness;
	}

	public void decHardness() {
		hardness--;
		updateDrawable();
	}

}
