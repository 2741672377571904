/*
 * Holds the card-type codes shared by the menu and card screens, and loads the app font once at
 * process start for getTypeface.
 */
package in.lanvolin.FruitsInTelugu;

import android.app.Application;
import android.graphics.Typeface;

public class FruitsTeluguApp extends Application {
	public static final int FRUIT_CARDS = 1;
	public static final int DRY_FRUIT_CARDS = 2;

	private static Typeface mFace;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		mFace = Typeface.createFromAsset(getAssets(), "fonts/gautami.ttf");
		
	}
	
	public static Typeface getTypeface() {
		return mFace;
	}
}
