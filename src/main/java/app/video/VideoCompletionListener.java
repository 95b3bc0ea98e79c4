/*
 * Resets the fragment's video controller icon to the play image when a MediaPlayer finishes
 * playback. It reaches the view through the fragment's binding on each callback and does nothing
 * when the binding is null.
 */
package app.video;

import com.norvivel.tara.R;
import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvivel.tara.databinding.FragmentCaptureVideoBinding;
import com.norvivel.tara.features.videoCapture.VideoCaptureFragment;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoCaptureFragment fragment;

    public VideoCompletionListener(VideoCaptureFragment videoCaptureFragment) {
        this.fragment = videoCaptureFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AppCompatImageView appCompatImageView;
        // The binding is fetched at completion time rather than stored, and may be null by then.
        FragmentCaptureVideoBinding binding1 = this.fragment.getBinding();
        if (binding1 != null) {
            appCompatImageView = binding1.videoController;
        } else {
            appCompatImageView = null;
        }
        if (appCompatImageView != null) {
            appCompatImageView.setImageResource(R.drawable.ic_play);
        }
    }
}
