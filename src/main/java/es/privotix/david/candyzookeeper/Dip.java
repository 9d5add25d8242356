/*
 * Converts sizes from a 320x480 reference layout to the stored screen size, and shrinks results by
 * 0.8 when the height/width ratio is below 1.4. The constructor and setters add 5 to the height
 * and 10 to the width before storing, and all results use those stored values.
 */
package es.privotix.david.candyzookeeper;

public class Dip {
	final int HEIGHT_REFERENCE = 480;
	final int WIDTH_REFERENCE = 320;
	final int BOARD_CELLS_X = 10;
	final int BOARD_CELLS_Y = 15;

	private int screenHeight;
	private int screenWidth;
	
	public Dip(int screenHeight, int screenWidth) {
		this.screenHeight = screenHeight + 5;
		this.screenWidth = screenWidth + 10;
	}

	public boolean isScreen43() {
		
		return (this.getAspectRatio() < 1.4f);
		
	}
	
	/**
	 * Uses the stored height, so a raw height of 795 already counts.
	 */
	public boolean isHighResolution() {
		return (screenHeight >= 800);
	}

	public float getAspectRatio() {
		float result = (float)screenHeight / (float)screenWidth;
		return result;
	}

	/**
	 * For example, with stored height 485 and width 330 (ratio about 1.47), getDipHeight(180) =
	 * 485*180/480 = 181. Multiplying before dividing means truncation happens once.
	 */
	public int getDipHeight(int number) {
		int result = this.screenHeight * number / HEIGHT_REFERENCE;
		
		if (this.isScreen43()) {
			result = (int) (result * 0.8f);
		}
		
		return result;
	}

	public int getDipWidth(int number) {
		int result =this.screenWidth * number / WIDTH_REFERENCE;
		
		if (this.isScreen43()) {
			result = (int) (result * 0.8f);
		}
		
		return result;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight + 5;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth + 10;
	}

}
