/*
 * Supplies ViewPager pages that each show one PNG from the app's assets in a zoomable
 * TouchImageView. instantiateItem inflates a page and stores its image view and position in the
 * shared imageView and currentPage fields. loadAssetImage then reads those fields, so the load
 * must follow the assignments. The page count comes from the constructor's size argument, and the
 * inflated row itself is the key that destroyItem and isViewFromObject receive.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seltavik.ld.dict.viewpager_helper.CustomViewPager;
import com.seltavik.ld.dict.viewpager_helper.TouchImageView;

import java.io.IOException;
import java.io.InputStream;

import com.seltavik.ld.dict.R;

public class BookImagePagerAdapter extends PagerAdapter
{	
	private Activity activity;
	private SharedPreferences prefs;
	private ProgressBar progressBar;

	private String imageDir = "";
	private String bookKey = "";
	private int pageCount = 47;
	private int currentPage = 0;
	
	private TouchImageView imageView = null;
	private LayoutInflater inflater;
	CustomViewPager viewPager;

	public BookImagePagerAdapter(Context activity, CustomViewPager viewPager, String bookName, int size) 
	{
		this.activity = (Activity) activity;
		this.viewPager = viewPager;
		prefs = activity.getSharedPreferences("myPref", Context.MODE_PRIVATE);
		if(prefs.getString("externalDbPath", "").equalsIgnoreCase(""))
			imageDir = prefs.getString("internalDbPath", "");
		else
			imageDir = prefs.getString("externalDbPath", "");
		this.bookKey = bookName;
		imageDir = imageDir + "/bookimages/";
		pageCount = size;
	}	

	/**
	 * Asset names count from one, so position 0 opens the file ending in -1.png. A failed open is
	 * only logged. Any exception raised after it lands in the outer catch before setEnabled(true),
	 * so the page stays disabled.
	 */
	private void loadAssetImage() {
		
		try {
			AssetManager assetManager = activity.getAssets();
			InputStream pictureStream = null;
			try {
				pictureStream = assetManager.open("book/facts-and-formulas-3-ref-"+(currentPage+1)+".png");
			} catch (IOException e) {
				e.printStackTrace();
			}
			Bitmap pictureBmp = BitmapFactory.decodeStream(pictureStream); 
			if (pictureStream != null) pictureStream.close();
			imageView.setImageBitmap(pictureBmp);
			imageView.setEnabled(true);
		}
		catch(Exception e) {e.printStackTrace();}
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((RelativeLayout) object);
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		
		inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View row = inflater.inflate(R.layout.book_image_page, container, false);	
		imageView = (TouchImageView) row.findViewById(R.id.bookImage);
		progressBar = (ProgressBar) row.findViewById(R.id.pageProgress);
		// The view stays disabled until loadAssetImage has set a bitmap, so touch handling starts
		// only on a loaded page.
		imageView.setEnabled(false);
		currentPage = position;
		loadAssetImage();
			
		// Add the newly created View to the ViewPager
		((ViewPager) container).addView(row);
		imageView.viewPager=viewPager;

		return row;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Keys are the inflated rows, so the layout's root must be a RelativeLayout, or this cast,
		// like the one in destroyItem, throws.
		return view == ((RelativeLayout) object);
	}
}
