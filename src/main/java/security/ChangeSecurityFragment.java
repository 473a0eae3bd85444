/*
 * Lets the user choose the app lock: device screen lock ("default"), app PIN ("pin") or none
 * ("nothing"). onAttach records which broker, client or admin host activity holds it, and
 * onCreateView marks the stored lock type as selected. Pressing Continue acts on securityType: it
 * starts the device credential screen (request 99) or PinLockActivity (request 108). A successful
 * result makes onActivityResult store the type, enable the lock and pop the back stack, while
 * "nothing" is stored at once with the lock disabled.
 */
package security;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import app.core.UserSession;
import app.dashboard.menu.ClickActionListener;
import app.dashboard.menu.ViewClickListener;
import app.ui.click.ViewActionListener;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.common.lock.PinLockActivity;
import lorvabex.utils.BaseFragment;

/**
 * This fragment is for changing the application security
 */
public class ChangeSecurityFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Compared case-insensitively with "default", "pin" and "nothing"; while it is still empty, or
     * holds any other value, Continue does nothing.
     */
    public String securityType = "";
    public UserSession session;
    /**
     * Check-mark images for the three rows, looked up in onCreateView and switched to the active
     * drawable for the stored lock type.
     */
    public ImageView defaultOptionIcon, pinOptionIcon, noneOptionIcon;
    /**
     * onAttach sets at most one of these three, matching the host's type; for any other host all
     * three stay null.
     */
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public AdminActivity adminActivity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_security, container, false);
        // Read again from the current activity although onAttach already set it.
        session = UserSession.getInstance(getActivity());
        // Only broker and client hosts are told this is the current fragment; an admin host is
        // not.
        if (brokerActivity != null) {
            brokerActivity.setCurrentFragment(this);
        } else if (clientActivity != null) {
            clientActivity.setCurrentFragment(this);
        }

        ToolbarFragment frag = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (frag != null) {
            // The toolbar gets the app-security title; the boolean flags are passed to
            // ToolbarFragment as they stand.
            frag.setUpToolBar(getResources().getString(R.string.pin_text_App_Security), true, false, false, false);
        }
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup1);
        defaultOptionIcon = view.findViewById(R.id.radioButton);
        pinOptionIcon = view.findViewById(R.id.radioButton2);
        noneOptionIcon = view.findViewById(R.id.radioButton3);

        view.findViewById(R.id.cl_radio_1).setOnClickListener(new ViewClickListener(this, 12, view));
        view.findViewById(R.id.cl_radio_2).setOnClickListener(new ViewActionListener(this, 11, view));
        view.findViewById(R.id.cl_radio_3).setOnClickListener(new ClickActionListener(this, 15, view));
        view.findViewById(R.id.btnContinue).setOnClickListener(this);
        // "default" highlights row 1 and "pin" row 2, ignoring case, so "PIN" also picks row 2;
        // every other stored value, not only "nothing", highlights row 3.
        if (session.getAppLockType().equalsIgnoreCase("default")) {
            defaultOptionIcon.setImageResource(R.drawable.ic_check_mark_active);
            pinOptionIcon.setImageResource(R.drawable.ic_check_mark);
            noneOptionIcon.setImageResource(R.drawable.ic_check_mark);
            view.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            view.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
            view.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
        } else if (session.getAppLockType().equalsIgnoreCase("pin")) {
            pinOptionIcon.setImageResource(R.drawable.ic_check_mark_active);
            defaultOptionIcon.setImageResource(R.drawable.ic_check_mark);
            noneOptionIcon.setImageResource(R.drawable.ic_check_mark);
            view.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            view.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
            view.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
        } else {
            session.getAppLockType().equalsIgnoreCase("nothing");
            noneOptionIcon.setImageResource(R.drawable.ic_check_mark_active);
            defaultOptionIcon.setImageResource(R.drawable.ic_check_mark);
            pinOptionIcon.setImageResource(R.drawable.ic_check_mark);
            view.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock_selected);
            view.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
            view.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
        }
        return view;
    }

    /**
     * Holds the same three cases as the Continue branch of onClick.
     */
    public final void openSecurityCheck() {
        Intent authIntent;
        int requestCode;
        if (securityType.equalsIgnoreCase("default")) {
            KeyguardManager km = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            // Without a secure keyguard (no PIN, pattern or password set on the device) there is
            // nothing to confirm, so it returns and the choice is not saved.
            if (!km.isKeyguardSecure()) {
                return;
            }
            authIntent = km.createConfirmDeviceCredentialIntent(getString(R.string.txt_use_your_screen_lock_pattern_to_login), "");
            requestCode = 99;
        } else if (securityType.equalsIgnoreCase("pin")) {
            authIntent = new Intent(getActivity(), PinLockActivity.class);
            authIntent.putExtra("type", "change_pin");
            requestCode = 108;
        } else if (securityType.equalsIgnoreCase("nothing")) {
            // Turning the lock off needs no check: the type is saved, the host pops its back
            // stack, and the lock is disabled. The host is the broker activity if present, else
            // admin, else client.
            session.setAppLockType(securityType);
            FragmentActivity host;
            if (brokerActivity != null) {
                host = brokerActivity;
            } else {
                host = adminActivity != null ? adminActivity : clientActivity;
            }
            host.getSupportFragmentManager().popBackStack();
            session.setAppLockEnabled(false);
            return;
        } else {
            return;
        }

        startActivityForResult(authIntent, requestCode);
    }

    @Override
    public final void onClick(View v) {
        // Only btnContinue comes here; the three row containers have their own listeners, set in
        // onCreateView.
        if (v.getId() == R.id.btnContinue) {
            Intent authIntent;
            int requestCode;
            if (securityType.equalsIgnoreCase("default")) {
                KeyguardManager km = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                // No secure device lock means nothing to confirm against, so Continue returns
                // without saving anything.
                if (!km.isKeyguardSecure()) {
                    return;
                }
                // The description argument is empty; the result comes back to onActivityResult as
                // request 99.
                authIntent = km.createConfirmDeviceCredentialIntent(getString(R.string.txt_use_your_screen_lock_pattern_to_login), "");
                requestCode = 99;
            } else if (securityType.equalsIgnoreCase("pin")) {
                authIntent = new Intent(getActivity(), PinLockActivity.class);
                // PinLockActivity receives "change_pin" as its "type" extra, and its result comes
                // back as request 108.
                authIntent.putExtra("type", "change_pin");
                requestCode = 108;
            } else if (securityType.equalsIgnoreCase("nothing")) {
                session.setAppLockType(securityType);
                FragmentActivity host;
                if (brokerActivity != null) {
                    host = brokerActivity;
                } else {
                    host = adminActivity != null ? adminActivity : clientActivity;
                }
                host.getSupportFragmentManager().popBackStack();
                session.setAppLockEnabled(false);
                return;
            } else {
                return;
            }
            startActivityForResult(authIntent, requestCode);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 99: device screen lock check, 108: PIN screen
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            // The device check passed, so the chosen type is stored and the lock enabled before
            // this fragment leaves the back stack.
            session.setAppLockType(securityType);
            session.setAppLockEnabled(true);
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 99) {
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 108) {

        } else if (requestCode == 108) {
            // Any result other than RESULT_CANCELED counts as success for 108: RESULT_OK (-1) and
            // RESULT_FIRST_USER (1) both save the choice. A cancelled 99 or 108 changes nothing.
            session.setAppLockType(securityType);
            session.setAppLockEnabled(true);
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        AppApplication app;
        // Records the host under its own type and reads the session from it; a host of any other
        // type returns here with no reference or session set.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            session = UserSession.getInstance(brokerActivity);
            app = (AppApplication) brokerActivity.getApplication();
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            session = UserSession.getInstance(clientActivity);
            app = (AppApplication) clientActivity.getApplication();
        } else if (context instanceof AdminActivity) {
            adminActivity = (AdminActivity) context;
            session = UserSession.getInstance(adminActivity);
            app = (AppApplication) adminActivity.getApplication();
        } else {
            return;
        }
        // Replaces the session read in the branch above with one from getActivity(), which at this
        // point is the same host.
        session = UserSession.getInstance(getActivity());
    }
}
