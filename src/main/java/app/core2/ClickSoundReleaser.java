package app.core2;

import android.media.MediaPlayer;

/**
 * A {@link MediaPlayer.OnCompletionListener}  which releases
 * the MediaPlayer when the sound completes playing.
 */
public final class ClickSoundReleaser implements MediaPlayer.OnCompletionListener {
    /**
     * The click sound player instance.
     */
    public final ClickSoundPlayer player;

    /**
     * Constructs a ClickSoundReleaser with the given ClickSoundPlayer.
     *
     * @param clickSoundPlayer The ClickSoundPlayer instance.
     */
    public ClickSoundReleaser(ClickSoundPlayer clickSoundPlayer) {
        this.player = clickSoundPlayer;
    }

    /**
     * Called when the sound completes playing.
     *
     * @param mp The MediaPlayer instance.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Releases whichever player the owner holds now, not necessarily mp, and clears the field
        // so a later play() won't release it a second time.
        if (player.player != null) {
            player.player.release();
            player.player = null;
        }
    }
}
