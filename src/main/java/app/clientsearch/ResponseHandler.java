/*
 * Function1 whose branch comes from type. 0 shows the session-expired dialog for the adapter on a
 * 401 code, 1 hands a Volley error to MintUtils.handleVolleyError, 2 stores a picked end date in a
 * filter fragment, and any other value shows or dismisses the progress dialog for an ArnFragment.
 * Each branch casts target and argument to the types it expects and returns null.
 */
package app.clientsearch;

import android.content.Context;

import app.core.DateUtilsKt;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.dashboard3.SessionController;
import app.invest.ArnFragment;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import ui.broker.FilterFragment;

public final class ResponseHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object target;

    public ResponseHandler(int i, Object target) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ClientListAdapter clientListAdapter = (ClientListAdapter) this.target;
                Integer code = (Integer) obj;
                // A null code throws NullPointerException on unboxing.
                if (code.intValue() == 401) {
                    AppApplication application = clientListAdapter.application;
                    Context context = clientListAdapter.context;
                    application.showAlertDialog(context, context.getString(R.string.txt_session_expired),
                            clientListAdapter.context.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
                }
                return null;
            }
            case 1: {
                SessionController controller = (SessionController) this.target;
                // All handling is left to MintUtils.handleVolleyError, with an empty last argument.
                MintUtils.handleVolleyError((com.android.volley.VolleyError) obj, app.core.UserSession.getInstance(controller.context), controller.context, "");
                return null;
            }
            case 2: {
                FilterFragment fragment = (FilterFragment) this.target;
                String date = (String) obj;
                fragment.toDateView.setText(date);
                // Counterpart of ErrorHandler type 2: the same conversion, applied to toDate and
                // its view.
                fragment.toDate = DateUtilsKt.parseDmyToYmdOrNull(date);
                return null;
            }
            default: {
                // show or hide the progress dialog
                ArnFragment fragment = (ArnFragment) this.target;
                Boolean show = (Boolean) obj;
                // A null Boolean throws on unboxing; only showing needs the fragment's context.
                if (show) {
                    ProgressDialogHelper.showProgress(fragment.requireContext());
                } else {
                    ProgressDialogHelper.dismiss();
                }
                return null;
            }
        }
    }
}
