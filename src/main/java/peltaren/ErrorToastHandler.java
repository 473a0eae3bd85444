package peltaren;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.iw.jksecurities.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback to handle API errors and display appropriate toast messages.
 * Handles different types of errors:
 * - Network errors with JSON response
 * - Network connectivity issues
 */
public final class ErrorToastHandler extends Lambda implements Function1 {
	public final PeltaRenFragment fragment;
	public ErrorToastHandler(PeltaRenFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

    /**
     * Handles error responses from API calls by displaying appropriate error messages to the user.
     * 
     * @param value Error response object containing network response data and error details
     * @return Unit indicating successful error handling
     * 
     * Business logic:
     * - Extracts and displays server error messages from JSON response
     * - Shows "no internet" message for network connectivity issues
     * - Uses UTF-8 charset for proper character decoding
     */
    @Override
    public Object invoke(Object value) {
        VolleyError error = (VolleyError) value;

        // The body bytes are decoded as UTF-8 and parsed as JSON, and the "error" field is shown.
        // The VolleyError wrapper only carries the text to getMessage.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            String jsonError = new String(error.networkResponse.data, Charsets.UTF_8);
            VolleyError exception = new VolleyError(jsonError);
            try {
                JSONObject jsonObject = exception.getMessage() != null ? new JSONObject(exception.getMessage()) : null;
                // A JSON body without an "error" field yields an empty string, so the toast is
                // blank.
                String errorMessage = jsonObject != null ? jsonObject.optString("error") : null;
                Toast.makeText(fragment.getContext(), errorMessage, Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
            }
        } else if (error instanceof com.android.volley.NetworkError) {
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            // Any other error shows nothing to the user.
            error.getLocalizedMessage();
        }

        return Unit.INSTANCE;
    }
}
