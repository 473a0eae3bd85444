package app.popup;

import android.widget.Toast;

import app.databinding.RefreshViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lorvabex.orders.OrderAdapter;
import org.json.JSONObject;

/**
 * Reply of an order's payment refresh: the refresh icon stops and the server's message is shown;
 * a changed status redraws the row.
 */
public final class NoOpListeners implements Function1<JSONObject, Unit> {
    public final OrderAdapter adapter;
    public final RefreshViewBinding binding;
    public final int position;

    public NoOpListeners(OrderAdapter adapter, RefreshViewBinding binding, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public Unit invoke(JSONObject response) {
        OrderAdapter.updateRefreshIcon(adapter, binding.ivRefreshIcon, false);
        Toast.makeText(adapter.context, response.optString("message"), Toast.LENGTH_SHORT).show();
        if (response.optInt("status") == 0) {
            adapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }
}
