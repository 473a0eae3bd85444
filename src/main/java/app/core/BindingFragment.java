/*
 * Gives screens a view binding that lives in a field: onCreateView asks the subclass for a fresh
 * binding through createBinding, stores it and returns its root view. getBinding and
 * requireBinding may only be called after that, and onViewCreated forwards to a one-argument hook.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import lorvabex.utils.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingFragment<T extends ViewBinding> extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        T newBinding = createBinding();
        // A null from createBinding throws here, before the field is assigned, so the field never
        // holds null once set.
        Intrinsics.checkNotNullParameter(newBinding, "<set-?>");
        this.binding = newBinding;
        return getBinding().getRoot();
    }

    public T binding;
    public final T getBinding() {
        T localVar = this.binding;
        if (localVar == null) {
            // Reading the binding before onCreateView has stored one ends here with an exception;
            // the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return localVar;
    }
    public abstract T createBinding();

    /** The binding as the screens without a binding type read it. */
    public final T requireBinding() {
        return getBinding();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forwarding lets screens override the one-argument hook without calling super themselves.
        onViewCreated(view);
    }

    /** Called once the view is created; the screens set up their views here. */
    public void onViewCreated(View view) {
    }
}
