package lanvara;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.UserSession;
import app.dashboard3.LanvaRaAdapter;
import app.dashboard3.LanvaRaSummaryAdapter;

import app.databinding.PaginatedListBinding;

import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

/**
 * Shows capital-gain data in two recyclers. type starts as "MF", but onCreate always overwrites
 * it.
 */
public final class LanvaRaFragment2 extends LanvaRaBaseFragment<PaginatedListBinding> {
    public static final int DEFAULT_VALUE = 0;
    public LanvaRaSummaryAdapter mfAdapter;
    public UserSession session;
    public ClientActivity clientActivity;
    public LanvaRaAdapter summaryAdapter;
    public String type = "MF";

    /**
     * Static accessor used by the response handlers to reach the cast binding.
     */
    public static final PaginatedListBinding bindingOf(LanvaRaFragment2 lanvaRaFragment2) {
        return lanvaRaFragment2.getBinding();
    }

    @Override
    public final PaginatedListBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        PaginatedListBinding binding = (PaginatedListBinding) ViewDataBinding.inflateInternal(inflater,
                com.iw.jksecurities.R.layout.frag_lanvara_view_mf, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Throws if read before onAttach has stored the session.
     */
    public final UserSession getSession() {
        UserSession userSession = this.session;
        if (userSession != null) {
            return userSession;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must be a ClientActivity; any other context fails here with ClassCastException.
        ClientActivity clientActivity = (ClientActivity) context;
        this.clientActivity = clientActivity;
        clientActivity.setCurrentFragment(this);
        UserSession userSession = UserSession.getInstance(this.clientActivity);
        Intrinsics.checkNotNullExpressionValue(userSession, "getInstance(...)");
        this.session = userSession;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            str = arguments.getString("type");
        } else {
            str = null;
        }
        // String.valueOf turns a missing argument into the text "null", not null and not "MF".
        // That value then selects the non-MF branch in TypedResponseHandler.
        this.type = String.valueOf(str);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(com.iw.jksecurities.R.id.frag_toolBar);
        // If the toolbar fragment is absent, toolbar setup is skipped without error.
        if (toolbarFragment != null) {
            toolbarFragment.setUpToolBar(getResources().getString(com.iw.jksecurities.R.string.capital_gain), true, false, true, false);
        }
        getBinding().recyclerSecond.setHasFixedSize(true);
        getBinding().recyclerSecond.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with an empty list. Both recyclers must get their adapters here,
        // before any handler fills them.
        this.mfAdapter = new LanvaRaSummaryAdapter(getActivity(), new ArrayList<>());
        getBinding().recyclerSecond.setAdapter(this.mfAdapter);
        getBinding().recyclerFirst.setHasFixedSize(true);
        getBinding().recyclerFirst.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.summaryAdapter = new LanvaRaAdapter(requireContext());
        getBinding().recyclerFirst.setAdapter(this.summaryAdapter);
    }
}
