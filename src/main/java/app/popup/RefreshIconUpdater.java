/*
 * Callback that, once invoked with a Boolean, redraws one order row's refresh icon through
 * OrderAdapter.updateRefreshIcon, always passing true whatever the Boolean holds.
 */
package app.popup;

import lorvabex.orders.OrderAdapter;
import android.widget.ImageView;

import app.databinding.RefreshViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshIconUpdater extends Lambda implements Function1 {
    public final OrderAdapter adapter;
    public final RefreshViewBinding binding;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        OrderAdapter remarksAdapter = this.adapter;
        RefreshViewBinding refreshViewBinding = this.binding;
        ImageView ivRefreshIcon = refreshViewBinding.ivRefreshIcon;
        Intrinsics.checkNotNullExpressionValue(ivRefreshIcon, "ivRefreshIcon");
        OrderAdapter.updateRefreshIcon(remarksAdapter, ivRefreshIcon, true);
        return Unit.INSTANCE;
    }

    public RefreshIconUpdater(OrderAdapter remarksAdapter, RefreshViewBinding refreshViewBinding) {
        // Arity 1 matches Function1.
        super(1);
        this.adapter = remarksAdapter;
        this.binding = refreshViewBinding;
    }
}
