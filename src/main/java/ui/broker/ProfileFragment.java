/*
 * The admin's settings screen. It shows the session's name, e-mail and phone, opens AdminActivity
 * screen 2 for security, pushes HelpFragment for help, and logs out through a Volley
 * LogoutRequest. onAttach picks the action callback: the host itself if it implements
 * ActionCallback, otherwise a lambda that hands the action to AppApplication.logout.
 */
package ui.broker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.UserSession;
import app.core.MintUtils;
import lorvabex.activity.AppApplication;
import lorvabex.admin.activity.AdminActivity;

/**
 * The admin's settings tab: the profile on record, the app's security settings (AdminActivity's
 * screen 2) and help.
 */
public class ProfileFragment extends Fragment implements View.OnClickListener {
    public Activity activity;
    public UserSession appSession;
    /** Told of the settings' actions ("logout" once the server has ended the session). */
    public ActionCallback callback;

    public interface ActionCallback {
        void onAction(String action);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is already available in onAttach, so requireActivity cannot throw
        // here.
        activity = requireActivity();
        appSession = UserSession.getInstance(context);
        // A host that does not implement ActionCallback gets this lambda, so callback is never
        // null after attach.
        callback = context instanceof ActionCallback ? (ActionCallback) context
                : action -> ((AppApplication) requireActivity().getApplication()).logout(action);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_profile, container, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(appSession.getName());
        ((TextView) view.findViewById(R.id.tv_email)).setText(appSession.getEmail());
        ((TextView) view.findViewById(R.id.tv_mobile)).setText(appSession.getPhone());
        // The cast requires an AdminActivity host; any other host throws ClassCastException on
        // tap.
        view.findViewById(R.id.tv_security).setOnClickListener(v -> ((AdminActivity) activity).showFragment(2, null));
        view.findViewById(R.id.tv_help).setOnClickListener(this);
        view.findViewById(R.id.tv_logout).setOnClickListener(v -> logout());
        return view;
    }

    /** Ends the session on the server (LogoutResponseListener then tells the callback). */
    private void logout() {
        // Cannot be cancelled; handed to both listeners.
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, null, true, false);
        // Built from getHost, getBasePath and LOGOUT_PATH with no query and no signing step.
        String url = "https://" + appSession.getHost() + appSession.getBasePath() + ApiConstants.LOGOUT_PATH;
        LogoutRequest request = new LogoutRequest(this, url, new LogoutResponseListener(this, dialog), new ProfileErrorListener(this, dialog));
        request.setRetryPolicy(new LogoutSessionPolicy(this));
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }

    /** Shares a short link through the apps that take text. */
    public void shareShortUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser lists every app that accepts plain text under ACTION_SEND.
        startActivity(Intent.createChooser(intent, getString(R.string.txt_share_using)));
    }

    @Override
    public void onClick(View view) {
        // onClick is registered only on the help view, since the other views use lambdas. The
        // transaction goes on the back stack, so Back returns to this screen.
        getParentFragmentManager().beginTransaction().replace(R.id.content_frame, new HelpFragment()).addToBackStack(null).commit();
    }
}
