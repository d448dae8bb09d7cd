/*
 * MediaPlayer completion listener whose behaviour is chosen by the mode given at construction:
 * mode 0 forwards to ContentDisplayActivity.onVideoComplete, and any other mode only writes a
 * debug log line.
 */
package com.valmerix.activity;

import android.media.MediaPlayer;
import android.util.Log;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0 -> ContentDisplayActivity.onVideoComplete(mediaPlayer);
            default -> {
                Log.d("video_completeted", "true");
            }
        }
    }

    public VideoCompletionListener(int mode) {
        this.mode = mode;
    }
}
