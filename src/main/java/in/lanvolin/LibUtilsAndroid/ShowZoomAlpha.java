/*
 * Shows one letter full screen with a looping zoom animation and swaps between the letter and its
 * picture, playing letter or word sounds as it goes; tapping either view finishes the activity.
 * The "Letter" extra picks an index into the image and sound arrays supplied by SetActivityData,
 * and onCreate reads mImages at once, so those arrays must be set before it runs. The "Level"
 * extra chooses the animation and the sound pattern, and the "Lite" flag decides whether the
 * banner ad is shown or hidden.
 */
package in.lanvolin.LibUtilsAndroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class ShowZoomAlpha extends Activity {

    private boolean		mLite = false;
    private String      mLetter = "";
    private int         mIndex = 0;
    private Context 	mContext;
    private TextView	mTV;
    private ImageView   mIV;
    private int[]       mImages;
    private int[]       mSoundLetters;
    private int[] 		mSoundWords;

    /**
     * Milliseconds per animation pass; each repeat runs in the opposite direction.
     */
    private final int	animDuration = 1500;
    private final int   ANIM_TEXT = 1;

    /**
     * Counts text-to-image swaps (or every repeat on level 2) to space out the sounds.
     */
    private int         mAnimCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zoom_alpha);
        mContext = this;

        Intent in = getIntent();
        mLite = in.getBooleanExtra("Lite", false);
        if(!mLite) {
            findViewById(R.id.ad).setVisibility(View.GONE);
        } else {
            /*Load Banner Ad */
            LibUtils.LoadBannerAd(this, R.id.ad);
        }
        int level = in.getIntExtra("Level", 1);
        mLetter = in.getStringExtra("Letter");
        if(mLetter.equalsIgnoreCase(""))
            mLetter = "A";
        // 'A' or 'a' gives 0 and 'C' gives 2; the same index is used for mImages, mSoundLetters
        // and mSoundWords.
        mIndex = (mLetter.toLowerCase().charAt(0) - 'a');

        mAnimCount=0;

        mTV = (TextView) findViewById(R.id.idText);
        mTV.setText(mLetter);
        mIV = (ImageView) findViewById(R.id.idImg);
        mIV.setImageResource(mImages[mIndex]);

        mTV.setOnClickListener(onClickText);
        mIV.setOnClickListener(onClickImage);

        // GetAnimation is given ANIM_TEXT here because the letter is the first view animated.
        Animation a = GetAnimation(ANIM_TEXT, level);
        a.reset();
        mTV.clearAnimation();
        mTV.startAnimation(a);

    }

    /**
     * Keeps the array references as given; each array is indexed by the letter position.
     */
    public void	SetActivityData(int[] images, int[] soundLetters, int[] soundWords) {
        mImages = images;
        mSoundLetters = soundLetters;
        mSoundWords = soundWords;
    }

    /**
     * On ALPHAS_LEVEL2 the view shrinks horizontally to nothing and back; otherwise text zooms
     * from 20% to full size and images widen from zero. Every variant scales about the view's
     * centre and repeats forever, reversing on each pass.
     */
    private Animation   GetAnimation(int animType, final int level) {
        Animation a;

        if(level == EngAlphabetsActivity.ALPHAS_LEVEL2) {
            //Show letters from sound
            a = new ScaleAnimation( 1.0f, 0.0f,
                    1.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            //Show Letters and Images along with Sounds
            if(animType == ANIM_TEXT)
                a = new ScaleAnimation( 0.2f, 1.0f,
                        0.2f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
            else
                a = new ScaleAnimation( 0.0f, 1.0f,
                        1.0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        }

        a.setDuration(animDuration);
        a.setRepeatMode(Animation.REVERSE);
        a.setRepeatCount(Animation.INFINITE);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if(level == EngAlphabetsActivity.ALPHAS_LEVEL2) {
                    // The count is tested before it is incremented, so the letter sound plays on
                    // the 1st, 5th and 9th repeats.
                    if((mAnimCount++%4) == 0) {
                        //call play audio sound;
                        AudioPlayer.getInstance(mContext, mSoundLetters[mIndex]);
                    }
                } else if( mTV.getVisibility()==View.VISIBLE) {
                    // The same animation object is moved from the text to the image, so the views
                    // take turns on each repeat.
                    mTV.clearAnimation();
                    mTV.setVisibility(View.GONE);

                    mIV.clearAnimation();
                    mIV.setVisibility(View.VISIBLE);
                    mIV.startAnimation(animation);
                    // The word sound plays on the 1st, 5th and 9th text-to-image swaps (count 0,
                    // 4, 8 before the increment).
                    if((mAnimCount++%4) == 0) {
                        //call play audio sound;
                        AudioPlayer.getInstance(mContext, mSoundWords[mIndex]);
                    }
                } else {
                    // This branch does not increment mAnimCount, so it tests the value left by the
                    // previous swap.
                    mIV.clearAnimation();
                    mIV.setVisibility(View.GONE);

                    mTV.clearAnimation();
                    mTV.setVisibility(View.VISIBLE);
                    mTV.startAnimation(animation);
                    // Tracing the count: after swaps 1, 2, 3 and 4 it is 1, 2, 3 and 4, so only
                    // the return after the 2nd swap (count 2) plays the letter sound, and the
                    // cycle repeats every four swaps.
                    if((mAnimCount % 2) == 0 && (mAnimCount%4) != 0) {
                        //call play audio sound
                        AudioPlayer.getInstance(mContext, mSoundLetters[mIndex]);
                    }
                }

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        return a;
    }

    /**
     * Tapping the text or the image closes the activity.
     */
    View.OnClickListener onClickText = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    View.OnClickListener onClickImage = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

}
