/*
 * Shows the SIP home screen. It inflates its binding and wires the action button. Once the view
 * exists, it launches InitUiCoroutine on the view lifecycle owner's scope, using the injected main
 * dispatcher, to build the tabs. On attach it registers itself as the current fragment of a
 * ClientActivity host.
 */
package app.sip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.databinding.FragMysipHomeBinding;
import dispatchers.AppDispatchers;
import app.listeners.ClickDispatcher;

import app.dashboard3.LanvaRaPagerAdapter;

import com.iw.jksecurities.R;

import lorvabex.client.activity.ClientActivity;

import java.util.ArrayList;

/**
 * Hosts the schedule and transaction tabs. They are built in a coroutine started from onViewCreated.
 */
public final class MySipHomeFragment extends HiltBaseFragment {

    /**
     * Injected; onViewCreated reads its main dispatcher for the tab set-up coroutine.
     */
    public AppDispatchers dispatcherProvider;

    /**
     * Assigned by InitUiCoroutine each time the tabs are built.
     */
    public LanvaRaPagerAdapter tabAdapter;

    /**
     * Shared with InitUiCoroutine, which clears it and refills it with the two pages.
     */
    public ArrayList tabItems = new ArrayList();

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onViewCreated(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");

        ((FragMysipHomeBinding) getBinding()).btnAction.setOnClickListener(new ClickDispatcher(26, this));

        // The scope comes from the view lifecycle owner rather than from the fragment itself.
        LifecycleCoroutineScopeImpl scope = androidx.activity.LifecycleScopes.lifecycleScope(getViewLifecycleOwner());
        AppDispatchers dispatcherProvider = this.dispatcherProvider;
        // dispatcherProvider must be injected before onViewCreated runs. Otherwise this throws.
        if (dispatcherProvider == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dispatcherProvider");
            throw null;
        }
        // Started on the main dispatcher because the coroutine touches views.
        kotlinx.coroutines.BuildersKt.launch(scope, dispatcherProvider.mainDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InitUiCoroutine(this, null));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and without attaching to one.
        FragMysipHomeBinding binding = (FragMysipHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_mysip_home, null, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Hosts other than ClientActivity are not told about this fragment.
        if (context instanceof ClientActivity) {
            ((ClientActivity) context).setCurrentFragment(this);
        }
    }

}
