package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import c2.a_2;
import lorvabex.utils.BaseFragment;
import nf.j_2;

public abstract class BindingFragment<T extends a_2> extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        T newBinding = createBinding();
        j_2.e(newBinding, "<set-?>");
        // A new binding is created on every onCreateView call, replacing any earlier one.
        this.binding = newBinding;
        return getBinding().getRoot();
    }

    public T binding;
    /**
     * Calling this before onCreateView has set the binding throws rather than returning null.
     */
    public final T getBinding() {
        T localVar = this.binding;
        if (localVar == null) {
            j_2.i("binding");
            throw null;
        }
        return localVar;
    }
    public abstract T createBinding();
}
