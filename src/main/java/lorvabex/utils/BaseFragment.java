/*
 * Base fragment that initializes the user session on attach and keeps the host activity in a
 * public field for subclasses. It supplies no view of its own, because onCreateView returns null
 * after checking the inflater.
 */
package lorvabex.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.core.UserSession;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class BaseFragment extends Fragment {
    public Activity activity;

    public BaseFragment() {
        new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        UserSession.init(context);
        // A ClientActivity or BrokerActivity context is used directly as the activity. Any other
        // context falls back to requireActivity(), which returns the hosting activity.
        this.activity = !(context instanceof ClientActivity) && !(context instanceof BrokerActivity) ? requireActivity() : (Activity) context;
    }

}
