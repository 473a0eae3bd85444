package app.callbacks;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.core.UserSession;

/**
 * A screen's watchlist requests as their callbacks reach it (WatchlistRequest and its error
 * listener): the session whose headers they send and the context replies are handled with.
 */
public abstract class KycActivity2 extends AppCompatActivity {
    public UserSession watchlistParams;
    public Context cacheKey;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        watchlistParams = UserSession.getInstance(this);
        cacheKey = this;
    }

    /** Whether a reply may still touch the screen: it is neither finishing nor gone. */
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }
}
