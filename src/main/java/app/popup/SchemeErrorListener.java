/*
 * Receives the HTTP status of a failed payment refresh for one order row. The refresh icon always
 * stops, and only a 401 goes on to the application's alert, tagged "sessionExpired".
 */
package app.popup;

import com.iw.jksecurities.R;

import app.databinding.RefreshViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lorvabex.activity.AppApplication;
import lorvabex.orders.OrderAdapter;

/** Status of a failed payment refresh: the icon stops, and 401 shows the session-expired dialog. */
public final class SchemeErrorListener implements Function1<Integer, Unit> {
    public final OrderAdapter adapter;
    public final RefreshViewBinding binding;

    public SchemeErrorListener(OrderAdapter adapter, RefreshViewBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Integer code) {
        OrderAdapter.updateRefreshIcon(adapter, binding.ivRefreshIcon, false);
        // The code arrives boxed and may be null, so it is checked before unboxing. For example,
        // 500 or null only stops the icon, while 401 also opens the dialog.
        if (code != null && code == 401) {
            ((AppApplication) adapter.context.getApplicationContext()).showAlertDialog(adapter.context, adapter.context.getString(R.string.txt_session_expired), adapter.context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
