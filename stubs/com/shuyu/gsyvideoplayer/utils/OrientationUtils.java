// Stand-in for GSYVideoPlayer's orientation helper (a player library; a plain stand-in that lets the code run).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Turns the player's screen between portrait and landscape. */
public class OrientationUtils {
    private final Activity activity;

    /** orientationOption: no options are read; the plain turn applies. */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player, Object orientationOption) {
        this.activity = activity;
    }

    /** The fullscreen button: landscape when in portrait, else back to portrait. */
    public void resolveByClick() {
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Nothing to let go of: this stand-in turns only on click and listens to no sensor. */
    public void releaseListener() {
    }
}
