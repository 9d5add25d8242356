/*
 * Supplies a gallery of twelve pictures, where each entry after the first appears enabled only
 * when the board before it is complete. The completion flags are fixed at construction, so a
 * change in unlock state needs a new adapter. getCount comes from the image table, getItem and
 * getItemId just echo the position, and getView builds a new view on each call.
 */
package es.privotix.david.candyzookeeper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ImageAdapter  extends BaseAdapter {

	/**
	 * Copied from the constructor arguments; boardNComplete unlocks position N.
	 */
	private boolean board1Complete=false;
	private boolean board2Complete=false;
	private boolean board3Complete=false;
	private boolean board4Complete=false;
	private boolean board5Complete=false;
	private boolean board6Complete=false;
	private boolean board7Complete=false;
	private boolean board8Complete=false;
	private boolean board9Complete=false;
	private boolean board10Complete=false;
	private boolean board11Complete=false;
	private boolean board12Complete=false;
	
	private Context mContext;
	Dip dip;

    public ImageAdapter(Context c, Dip dip,
    		boolean board1Complete,  
    		boolean board2Complete,
    		boolean board3Complete,
    		boolean board4Complete,
    		boolean board5Complete,
    		boolean board6Complete,
    		boolean board7Complete,
    		boolean board8Complete,
    		boolean board9Complete,
    		boolean board10Complete,
    		boolean board11Complete,
    		boolean board12Complete) {
        mContext = c;
        this.dip=dip;
        this.board1Complete=board1Complete;
        this.board2Complete=board2Complete;
        this.board3Complete=board3Complete;
        this.board4Complete=board4Complete;
        this.board5Complete=board5Complete;
        this.board6Complete=board6Complete;
        this.board7Complete=board7Complete;
        this.board8Complete=board8Complete;
        this.board9Complete=board9Complete;
        this.board10Complete=board10Complete;
        this.board11Complete=board11Complete;
        this.board12Complete=board12Complete;

    }
    
    /**
     * Reads the enabled table, which has 12 entries. Both tables are field initializers, which run
     * before the constructor body, so they are filled before any view is requested.
     */
    public int getCount() {
        return mImagesIds1.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * convertView is ignored and a new ImageView is created on each call. Position 0 is always
     * enabled; position 5, for example, depends on board5Complete.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView i = new ImageView(mContext);
        
        boolean enabled=false;
        switch(position){
        case 0:
        	enabled=true;
        	break;
        case 1:
        	if(board1Complete==true) enabled=true;
        	break;
        case 2:
        	if(board2Complete==true) enabled=true;
        	break;
        case 3:
        	if(board3Complete==true) enabled=true;
        	break;
        case 4:
        	if(board4Complete==true) enabled=true;
        	break;
        case 5:
        	if(board5Complete==true) enabled=true;
        	break;
        case 6:
        	if(board6Complete==true) enabled=true;
        	break;
        case 7:
        	if(board7Complete==true) enabled=true;
        	break;
        case 8:
        	if(board8Complete==true) enabled=true;
        	break;
        case 9:
        	if(board9Complete==true) enabled=true;
        	break;
        case 10:
        	if(board10Complete==true) enabled=true;
        	break;
        case 11:
        	if(board11Complete==true) enabled=true;
        	break;
        case 12:
        	if(board12Complete==true) enabled=true;
        	break;
        }
        
        
        // The disabled table repeats the first picture, so position 0 looks the same either way;
        // every other position shows the one shared disabled image.
        if (enabled)
        	i.setImageResource(mImagesIds1[position]);
        else i.setImageResource(mImagesDisabledIds[position]);
        
        // The tile box is 160x180 reference units scaled through Dip, and FIT_START keeps the
        // picture's aspect and pins it to the top left.
        i.setLayoutParams(new Gallery.LayoutParams(dip.getDipWidth(160), dip.getDipHeight(180)));
        i.setScaleType(ImageView.ScaleType.FIT_START);
        i.setBackgroundResource(mGalleryItemBackground);
        return i;
    }

    //---ids of the images to be displayed in the gallery view---
    private Integer[] mImagesIds1 = {
        R.drawable.mundo1,
        R.drawable.mundo2,
        R.drawable.mundo3,
        R.drawable.mundo4,
        R.drawable.mundo5,
        R.drawable.mundo6,
        R.drawable.mundo7,
        R.drawable.mundo8,
        R.drawable.mundo9,
        R.drawable.mundo10,
        R.drawable.mundo11,
        R.drawable.mundo12
    };

    /**
     * Order must match the positions in mImagesIds1, since both are indexed by the same position.
     */
    private Integer[] mImagesDisabledIds = {
            R.drawable.mundo1,
            R.drawable.mundodisabled,
            R.drawable.mundodisabled,
            R.drawable.mundodisabled,
            R.drawable.mundodisabled,
            R.drawable.mundodisabled,
            R.drawable.mundodisabled,
            R.drawable.mundodisabled,
            R.drawable.mundodisabled,
            R.drawable.mundodisabled,
            R.drawable.mundodisabled,
            R.drawable.mundodisabled
        };
    
    /**
     * Has package access and is read in getView for every tile's background; nothing in this class
     * assigns it.
     */
    int mGalleryItemBackground;
}
