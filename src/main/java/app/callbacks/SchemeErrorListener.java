package app.callbacks;

import com.android.volley.Response;

/** The error handler of the invest screen's recommendation request (PortfolioRequest). */
public interface SchemeErrorListener extends Response.ErrorListener {
}
