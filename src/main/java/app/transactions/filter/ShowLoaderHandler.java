/*
 * Callback that shows the form loader; the Boolean it receives is never read.
 */
package app.transactions.filter;

import android.view.View;

import app.databinding.FormContentBinding;

public final class ShowLoaderHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {

    public final FdFilterFragment owner;

    public ShowLoaderHandler(FdFilterFragment fdFilterFragment) {
        super(1);
        this.owner = fdFilterFragment;
    }

    @Override
    public final kotlin.Unit invoke(Boolean loading) {
        final FormContentBinding binding = owner.binding;
        // True, false and null all make the loader visible; only other handlers, such as the error
        // and scheme data ones, hide it again.
        binding.loader.setVisibility(View.VISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
