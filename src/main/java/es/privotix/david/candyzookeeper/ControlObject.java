/*
 * Wraps one game sprite: an image resource decoded and scaled through Dip to a screen-relative
 * size, with its own position, visibility and step counters kept in fields rather than in the
 * View's layout. Drawing code reads getBitmap together with getX/getY, while hit tests build a
 * fresh Rect from the position and the current bitmap's size on each call. The image-changing
 * methods replace img, and paintBitmap, setText and setRotation alter it further, so the bounds
 * always follow the latest bitmap. Methods that use dip or context rely on the constructor having
 * stored them.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

public class ControlObject extends ImageView {
	
	/**
	 * Resource id given at construction and reloaded by setDrawableToOriginal; later setDrawable
	 * calls do not change it.
	 */
	private int originalDrawable;
	private Context context; 
	private Bitmap img;
	private Bitmap originalImg;
	/**
	 * Second image scaled to the same size as img; this class never draws it and only hands it out
	 * through getAlternativeBitmap.
	 */
	private Bitmap alternativeImg;
	private Dip dip;
	/**
	 * Target size in pixels; the setDrawable variants rescale each new image to this size, while
	 * getControlWidth/Height read the bitmap itself.
	 */
	private int imageWidth;
	private int imageHeight;
	private float coordX;
	private float coordY;
	private boolean visible;
	private float initialPosX;
	private float initialPosY;
	/**
	 * stepX through totalSteps are only stored and returned here; nothing in this class moves the
	 * object with them.
	 */
	private float stepX;
	private float stepY;
	private int currentStep;
	private int totalSteps;
	
	/**
	 * Width and height come from fractions of a 320x480 reference run through Dip, so they scale
	 * independently and the image may stretch; the position is a fraction of the screen size. For
	 * example, sizeProportionWidth 0.25 gives getDipWidth(80).
	 */
	public ControlObject(Context context, 
			Dip dip,
			int drawable, 
			float sizeProportionWidth,
			float sizeProportionHeight,
			float posXProportionWidth,
			float posYProportionHeight) {
		super(context);
		this.context=context;
		
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		opts.inSampleSize = 2;
		originalImg = BitmapFactory.decodeResource(context.getResources(),drawable);
		
		imageWidth=dip.getDipWidth((int)(320*sizeProportionWidth));
		imageHeight=dip.getDipHeight((int)(480*sizeProportionHeight));
		
		coordX=dip.getScreenWidth()*posXProportionWidth;
		coordY=dip.getScreenHeight()*posYProportionHeight;
		
		img = Bitmap.createScaledBitmap(originalImg,imageWidth,imageHeight,false);  // Re-size bitmap.
		
		setVisible(true);
		
		// The dip field is assigned only here, after its use through the parameter, so methods
		// that read this.dip work only once the constructor has returned.
		this.dip=dip;
		originalDrawable=drawable;
	}
	

	/**
	 * Keeps the source aspect ratio by deriving the height from the scaled width. For example, a
	 * 200x100 image with a computed width of 90 gets height 90*100/200 = 45, and integer division
	 * truncates. The position starts at 0,0.
	 */
	public ControlObject(Context context, 
			Dip dip,
			int drawable, 
			float sizeProportionWidth) {
		super(context);
		this.context=context;
		
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		opts.inSampleSize = 2;
		originalImg = BitmapFactory.decodeResource(context.getResources(),drawable);

		
		imageWidth=dip.getDipWidth((int)(320*sizeProportionWidth));

		imageHeight=imageWidth*originalImg.getHeight()/originalImg.getWidth();
		
		coordX=0;
		coordY=0;
		
		img = Bitmap.createScaledBitmap(originalImg,imageWidth,imageHeight,false);  // Re-size bitmap.
		
		setVisible(true);
		
		this.dip=dip;
		originalDrawable=drawable;
	}
	
	/**
	 * Returns a separately scaled copy of another resource with its aspect kept; this object's img
	 * and size are left unchanged.
	 */
	public Bitmap getDrawableAsBitmap(int thisDrawable, float sizeProportionFromScreen) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		opts.inSampleSize = 2;
		Bitmap auxImg = BitmapFactory.decodeResource(context.getResources(),
				thisDrawable);
		
		int auxImageWidth=dip.getDipWidth((int)(320*sizeProportionFromScreen));
		int auxImageHeight=auxImageWidth*auxImg.getHeight()/auxImg.getWidth();  // Keep aspect.
		Bitmap bitmap = Bitmap.createScaledBitmap(auxImg,auxImageWidth,auxImageHeight,false);
		
		return bitmap;
	}

	/**
	 * The new image is stretched to the current imageWidth x imageHeight, whatever its own aspect
	 * ratio.
	 */
	public void setDrawable(int drawableNew) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		opts.inSampleSize = 2;
		
		originalImg = BitmapFactory.decodeResource(context.getResources(),
				drawableNew);
		
		img = Bitmap.createScaledBitmap(originalImg,imageWidth,imageHeight,false);  // Re-size bitmap.

	}
		
	public void setAlternativeDrawable(int drawableNew) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		opts.inSampleSize = 2;
		
		Bitmap auxOriginalImg = BitmapFactory.decodeResource(context.getResources(),
				drawableNew);
		
		alternativeImg = Bitmap.createScaledBitmap(auxOriginalImg,imageWidth,imageHeight,false);  // Re-size bitmap.
	}
	
	/**
	 * Reloads the constructor's resource at the current size, undoing changes that setDrawable,
	 * paintBitmap, setText and setRotation made to img.
	 */
	public void setDrawableToOriginal() {
		setDrawable(originalDrawable);
	}

	/**
	 * Works like the int version, but decodes an image file path.
	 */
	public void setDrawable(String fileDrawableNew) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		opts.inSampleSize = 2;
		
		originalImg = BitmapFactory.decodeFile(fileDrawableNew);
		
		img = Bitmap.createScaledBitmap(originalImg,imageWidth,imageHeight,false);  // Re-size bitmap.

	}
		
	/**
	 * Edges count as hits, so a point exactly on the right or bottom border returns true.
	 * Invisible objects never report a touch.
	 */
	public boolean isTouched(float x, float y) { 
		if (!isVisible()) return false;

		if (x>=coordX && y>=coordY && x<=coordX+getControlWidth()
				&& y<=coordY+getControlHeight())
			return true;
		else return false;
	}

	/**
	 * Unlike the point version, this ignores visibility. Rect.intersect shrinks rect2 to the
	 * overlap, which does no harm because getRectangle returns a new Rect.
	 */
	public boolean isTouched(Rect rect1) {
		Rect rect2 = getRectangle();
		return rect2.intersect(rect1);
		
	}

	/**
	 * Afterwards img and originalImg are null, so the size, center, rectangle and collision
	 * methods must not be called until setDrawable loads an image again.
	 */
	public void releaseBitmap() {
		img.recycle();
		img=null;
		originalImg.recycle();
		originalImg=null;
	}

	/**
	 * Only the width is taken from the argument; the height keeps originalImg's aspect. Scaling
	 * starts from originalImg, so anything drawn into img is lost.
	 */
	public void setSize(float newSizeProportionFromScreen) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		opts.inSampleSize = 2;
		
		imageWidth=dip.getDipWidth((int)(320*newSizeProportionFromScreen));
		
		imageHeight=imageWidth*originalImg.getHeight()/originalImg.getWidth();
	
		img = Bitmap.createScaledBitmap(originalImg,imageWidth,imageHeight,false);  // Re-size bitmap.

	}

	
	/**
	 * Grows only this object's rectangle, about its center, by fractions (0.2 means 20 %) before
	 * testing for overlap with the other object; negative values shrink it. For example, width 100
	 * with 0.2 gives newWidth 120 and incrWidth 20, so left moves out 10 and right moves out 10.
	 * Odd increments lose a pixel: 5 splits into 2 and 2.
	 */
	public boolean checkForCollision(ControlObject controlObject, 
			float percentIncreaseBoundsWidth, 
			float percentIncreaseBoundsHeight) {
		if (!isVisible()) return false;
		
		Rect rect = getRectangle();
		
		if (percentIncreaseBoundsWidth!=0
				|| percentIncreaseBoundsHeight!=0) {
			
			int oldWidth = rect.right-rect.left;
			int oldHeight = rect.bottom-rect.top;
			int newWidth = (int) ((rect.right-rect.left) * (1 + percentIncreaseBoundsWidth)); 
			int newHeight = (int) ((rect.bottom-rect.top) * (1 + percentIncreaseBoundsHeight)); 
			int incrWidth = newWidth - oldWidth; 
			int incrHeight = newHeight - oldHeight; 
			
			int newLeft,newRight,newTop,newBottom;
			
			newLeft = rect.left - incrWidth / 2; 
			newRight = rect.right + incrWidth / 2; 
			newTop = rect.top - incrHeight / 2; 
			newBottom = rect.bottom + incrHeight / 2; 
			
			rect.set(newLeft,newTop,newRight,newBottom); 
		}

		return  rect.intersect(controlObject.getRectangle());
	}

	/**
	 * Grows the bounds as the object overload does, but tests a point truncated to int;
	 * Rect.contains excludes the right and bottom edges, unlike isTouched.
	 */
	public boolean checkForCollision(float x, float y, 
			float percentIncreaseBoundsWidth, 
			float percentIncreaseBoundsHeight) {
		
		if (!isVisible()) return false;
		
		Rect rect = getRectangle();
		
		if (percentIncreaseBoundsWidth!=0
				|| percentIncreaseBoundsHeight!=0) {
			
			int oldWidth = rect.right-rect.left;
			int oldHeight = rect.bottom-rect.top;
			int newWidth = (int) ((rect.right-rect.left) * (1 + percentIncreaseBoundsWidth)); 
			int newHeight = (int) ((rect.bottom-rect.top) * (1 + percentIncreaseBoundsHeight)); 
			int incrWidth = newWidth - oldWidth; 
			int incrHeight = newHeight - oldHeight; 
			
			int newLeft,newRight,newTop,newBottom;
			
			newLeft = rect.left - incrWidth / 2; 
			newRight = rect.right + incrWidth / 2; 
			newTop = rect.top - incrHeight / 2; 
			newBottom = rect.bottom + incrHeight / 2; 
			
			rect.set(newLeft,newTop,newRight,newBottom); 
		}

		
		return  rect.contains((int)x,(int)y); 
	}
	
	/**
	 * Plain overlap test with no growth of the bounds; it gives the same result as
	 * checkForCollision(controlObject, 0, 0).
	 */
	public boolean checkForCollision_(ControlObject controlObject) {
		if (!isVisible()) return false;
		
		Rect rect = getRectangle();
		
		if (rect.intersect(controlObject.getRectangle()))
			return true;
		else return false;
	}
	
	public void setXY(float coordX, float coordY) {
		setX(coordX);
		setY(coordY);
	}

	/**
	 * Overrides View.getX/setX, and likewise getY/setY, to use coordX/coordY, so positions never
	 * reach the View's own translation; subclasses such as Gel go through these overrides.
	 */
	public float getX() {
		return coordX;
	}

	public void setX(float coordX) {
		this.coordX = coordX;
	}

	public float getY() {
		return coordY;
	}

	public void setY(float coordY) {
		this.coordY = coordY;
	}

	/**
	 * Center and limits use the current bitmap's size, not imageWidth/imageHeight, so they follow
	 * setRotation.
	 */
	public float getCenterX() {
		return coordX+getControlWidth()/2.0f;
	}

	public float getCenterY() {
		return coordY+getControlHeight()/2.0f;
	}

	public float getXLimit() {
		return coordX+getControlWidth();
	}

	public float getYLimit() {
		return coordY+getControlHeight();
	}
	
	public Bitmap getBitmap() {
		return img;
	}
	
	public Bitmap getAlternativeBitmap() {
		return alternativeImg;
	}

	public float getControlWidth() {
		return img.getWidth();
	}
	
	public float getControlHeight() {
		return img.getHeight();
	}


	public float getInitialPosX() {
		return initialPosX;
	}

	public void setInitialPosX(float initialPosX) {
		this.initialPosX = initialPosX;
	}

	public float getInitialPosY() {
		return initialPosY;
	}

	public void setInitialPosY(float initialPosY) {
		this.initialPosY = initialPosY;
	}
	
	public void setInitialPosXY(float initialPosX, float initialPosY) {
		this.initialPosX = initialPosX;
		this.initialPosY = initialPosY;
	}


	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	/**
	 * Built fresh on each call from truncated coordinates, so callers may change it freely.
	 */
	public Rect getRectangle() {
		Rect rect = new Rect((int)getX(), (int)getY(), 
				(int)(getX() + getControlWidth()), 
				(int)(getY() + getControlHeight()));
		return rect;
	}

	/**
	 * Draws permanently into img, with posX/posY in img's pixel space. The overlay width is a
	 * fraction of the full screen width, not computed through getDipWidth, and its height keeps
	 * the aspect.
	 */
	public void paintBitmap(float posX, float posY, int bitmapDrawable, float sizeProportionFromScreen) { 
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		opts.inSampleSize = 2;
		Bitmap auxBitmap = BitmapFactory.decodeResource(context.getResources(),
				bitmapDrawable);
		
		int imageWidth=(int)(dip.getScreenWidth()*sizeProportionFromScreen);
		
		int imageHeight=imageWidth*auxBitmap.getHeight()/auxBitmap.getWidth();  // Keep aspect.
		Bitmap bitmap = Bitmap.createScaledBitmap(auxBitmap,imageWidth,imageHeight,false);
		
		Canvas canvas = new Canvas(img);
		canvas.save();
		canvas.drawBitmap(bitmap,posX,posY,null);
		canvas.restore();
		
	}
	
	/**
	 * The horizontal center uses the full screen width; the vertical one uses half of bottom - top
	 * measured from y 0, not from top. For example, top 100, bottom 500 and height 80 give posY =
	 * 200 - 40 = 160.
	 */
	public void centerInScreen(int top, int bottom) {
		float posX=(dip.getScreenWidth()/2-getControlWidth()/2);  
		float posY=((bottom-top)/2-getControlHeight()/2);
		
		this.setX(posX);
		this.setY(posY);
	}
	
	/**
	 * Centers the same way, then shifts by desvLeft and desvTop pixels.
	 */
	public void centerInScreen(int top, int bottom, int desvTop, int desvLeft) {
		float posX=(dip.getScreenWidth()/2-getControlWidth()/2);  
		float posY=((bottom-top)/2-getControlHeight()/2);
		
		posY=posY+desvTop;
		posX=posX+desvLeft;
		
		coordX=posX;
		coordY=posY;
	}

	/**
	 * Aligns flush against the screen's right edge and centers vertically as centerInScreen does.
	 */
	public void centerInScreenRight_(int top, int bottom) {
		float posX=dip.getScreenWidth()-getControlWidth();  
		float posY=((bottom-top)/2-getControlHeight()/2);

		coordX=posX;
		coordY=posY;
	}

	/**
	 * Rotates the current img into a new bitmap, so repeated calls add up their angles; angles
	 * that are not multiples of 90 enlarge the bounding box, which changes getControlWidth/Height
	 * and the hit tests.
	 */
	@Override
	public void setRotation(float degrees) {
		Matrix matrix = new Matrix(); 
		matrix.postRotate(degrees); 
		img = 
		      Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true); 
	}

	/**
	 * size, posX and posY are in the 320x480 reference space and scaled through Dip, and color is
	 * a resource id. The text is drawn into img and stays there until the image is reloaded.
	 */
	public void setText(String text, int size, int posX, int posY, int color) {
		int textSizeInDip=dip.getDipHeight(size);
		
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(1);
		paint.setColor(getResources().getColor(color));
		paint.setTextSize(textSizeInDip );
		
		Canvas canvas = new Canvas(img);
		canvas.drawText(text,dip.getDipWidth(posX), dip.getDipHeight(posY), paint);
		canvas.save();
	}


	public float getStepX() {
		return stepX;
	}


	public void setStepX(float stepX) {
		this.stepX = stepX;
	}


	public float getStepY() {
		return stepY;
	}


	public void setStepY(float stepY) {
		this.stepY = stepY;
	}


	public int getCurrentStep() {
		return currentStep;
	}


	public void setCurrentStep(int currentStep) {
		this.currentStep = currentStep;
	}
	
	/**
	 * Adds one with no upper limit; comparing against totalSteps is left to the caller.
	 */
	public void incrCurrentStep() {
		this.currentStep++;
	}


	public int getTotalSteps() {
		return totalSteps;
	}


	public void setTotalSteps(int totalSteps) {
		this.totalSteps = totalSteps;
	}

}
