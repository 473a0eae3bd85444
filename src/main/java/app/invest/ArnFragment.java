/*
 * Subclass of FundDetailsFragment that offers its scheme-list, submit and logging steps under
 * per-exchange names, and steps into the order reply. A status 3 reply opens a confirmation dialog
 * in place of the usual message and back-navigation, and the dialog's handler gets the exchange
 * name. Every other reply goes to the parent's handling.
 */
package app.invest;

import app.callback3.ApiResponseHandler;
import app.core.UserSession;
import app.dialogs.AlertDialogBuilder;
import com.iw.jksecurities.R;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * The switch screen as the host opens it (client screen 10): FundDetailsFragment's form, with the
 * order placed per exchange and a duplicate order (status 3) confirmed before it goes again.
 */
public class ArnFragment extends FundDetailsFragment {
    /** The schemes loaded for the picker (the list FundDetailsFragment shows). */
    public final ArrayList<JSONObject> arnList = schemeList;
    public UserSession params;

    public static void logArnEvent(ArnFragment owner, String url, String request, String response, String dateTime, String apiName) {
        owner.sendAnalyticsEvent(url, request, response, dateTime, apiName);
    }

    @Override
    public void onAttach(android.content.Context ctx) {
        super.onAttach(ctx);
        // userSession is set by super.onAttach, so it is copied only after that call; copied
        // earlier, params would stay null.
        params = userSession;
    }

    public void setupAdapter() {
        updateSchemeList();
    }

    public void submitBse(boolean ignoreDuplicate, String otp, boolean otpRequested, String provisionalOrderId) {
        submitWithOtp(ignoreDuplicate, otp, otpRequested, provisionalOrderId);
    }

    /**
     * NSE and MFU orders carry no OTP, so both resubmit with an empty OTP and provisional id and
     * with otpRequested false.
     */
    public void submitNse(boolean ignoreDuplicate) {
        submitWithOtp(ignoreDuplicate, "", false, "");
    }

    public void submitMfu(boolean ignoreDuplicate) {
        submitWithOtp(ignoreDuplicate, "", false, "");
    }

    @Override
    protected void onOrderResponse(JSONObject response) {
        if (response.optInt("status") == 3) {
            // platformType "2" maps to bse, "3" to mfu, and any other value, empty included, to
            // nse. That name goes with code 11 to the dialog's handler.
            String exchange = platformType.equals("2") ? "bse" : platformType.equals("3") ? "mfu" : "nse";
            new AlertDialogBuilder(new ApiResponseHandler(this, 11, exchange)).show(requireContext(),
                    getString(R.string.alert_dialog_order_exist_header_txt), getString(R.string.alert_dialog_order_exist_message_txt),
                    getString(R.string.alert_dialog__order_exist_button1), getString(R.string.alert_dialog__order_exist_button2), true, true);
            return;
        }
        super.onOrderResponse(response);
    }
}
