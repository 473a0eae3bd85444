package app.core2;

import android.media.MediaPlayer;

import com.iw.jksecurities.R;

import app.callbacks2.SchedulingBaseActivity;

/**
 * A helper class for playing click sounds.
 * Ensures that only one sound is playing at a time and
 * releases resources after the sound completes playing.
 */
public final class ClickSoundPlayer {
    /**
     * The media player instance.
     */
    public MediaPlayer player;

    /**
     * Plays a click sound from the given {@link SchedulingBaseActivity}.
     * If a sound is already playing, it is released before a new one is started.
     *
     * @param activity The {@link SchedulingBaseActivity} from which to play the sound.
     */
    public void play(SchedulingBaseActivity activity) {
        // Releasing the previous player first keeps at most one alive; a second tap cuts the first
        // sound short instead of overlapping it.
        if (player != null) {
            player.release();
            player = null;
        }

        player = MediaPlayer.create(activity, R.raw.click_sound2);
        // The listener releases this player when playback ends.
        player.setOnCompletionListener(new ClickSoundReleaser(this));
        player.start();
    }
}
