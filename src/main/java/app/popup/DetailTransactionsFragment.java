/*
 * Error callback of an order row's payment refresh. It holds the row's adapter and refresh view,
 * stops the icon, and reports through the adapter's session and context.
 */
package app.popup;

import app.core.MintUtils;
import app.databinding.RefreshViewBinding;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lorvabex.orders.OrderAdapter;

/** A failed payment refresh: the refresh icon stops and the failure is reported the app's way. */
public final class DetailTransactionsFragment implements Function1<VolleyError, Unit> {
    public final OrderAdapter adapter;
    public final RefreshViewBinding binding;

    public DetailTransactionsFragment(OrderAdapter adapter, RefreshViewBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public Unit invoke(VolleyError error) {
        OrderAdapter.updateRefreshIcon(adapter, binding.ivRefreshIcon, false);
        MintUtils.handleVolleyError(error, adapter.session, adapter.context, "");
        // Unit.INSTANCE is the value that Kotlin callers of a Function1 expect from a callback
        // with no result.
        return Unit.INSTANCE;
    }
}
