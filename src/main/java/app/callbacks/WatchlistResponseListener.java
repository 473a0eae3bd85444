package app.callbacks;

import com.android.volley.Response;

/** The reply handler of a screen's watchlist request (WatchlistRequest). */
public interface WatchlistResponseListener extends Response.Listener<String> {
}
