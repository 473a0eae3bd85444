/*
 * Lets the user choose how the app is locked, and later asks for that lock. Launched with type
 * "set_screen_lock", it shows three option rows: selectOption records the choice in lockType, and
 * Continue runs saveLockOption. That method stores "nothing" at once, or starts the device
 * credential check (request 99) or the PIN screen (request 100). Launched with type "verify_lock",
 * it skips the rows and runs verifyLock straight away. Both modes meet in onActivityResult, which
 * saves the choice only in set mode and then calls openHome to replace the task with the home of
 * the session's user type.
 */
package lorvabex.common.lock;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.iw.jksecurities.R;

import app.callbacks2.SchedulingBaseActivity;
import app.core.UserSession;

/**
 * App lock. With type "set_screen_lock" (after log in) the user picks the device screen lock, a
 * PIN or no lock; with type "verify_lock" (app start) the chosen lock is asked before the home.
 */
public class AppLockOptionActivity extends SchedulingBaseActivity {
    public UserSession session;
    public String type = "";
    public String callFrom = "";
    /** "default" (device screen lock), "pin" or "nothing". */
    public String lockType = "";
    public ImageView ivCheckOption1, ivCheckOption2, ivCheckOption3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = UserSession.getInstance(this);
        // String.valueOf turns a missing extra into the text "null", so a launch without a type
        // shows the option rows rather than the verify screen.
        type = String.valueOf(getIntent().getStringExtra("type"));
        callFrom = String.valueOf(getIntent().getStringExtra("callFrom"));
        if (type.equals("verify_lock")) {
            setContentView(R.layout.activity_app_lock_verify);
            findViewById(R.id.btn_unlock).setOnClickListener(v -> verifyLock());
            // The check starts as soon as the screen opens; a cancelled check leaves this screen
            // showing, and the unlock button lets the user try again.
            verifyLock();
            return;
        }
        setContentView(R.layout.activity_app_lock_option);
        ivCheckOption1 = findViewById(R.id.iv_check_1);
        ivCheckOption2 = findViewById(R.id.iv_check_2);
        ivCheckOption3 = findViewById(R.id.iv_check_3);
        // The same three icons are also stored under the alias fields the row dispatchers read, so
        // every name for a row points at one view.
        checkIconOne = ivCheckFirst = ivCheckOption1;
        checkIconTwo = ivCheckSecond = ivCheckOption2;
        checkIconThree = ivCheckThird = ivCheckOption3;
        findViewById(R.id.cl_radio_1).setOnClickListener(v -> selectOption("default"));
        findViewById(R.id.cl_radio_2).setOnClickListener(v -> selectOption("pin"));
        findViewById(R.id.cl_radio_3).setOnClickListener(v -> selectOption("nothing"));
        findViewById(R.id.btnContinue).setOnClickListener(v -> saveLockOption());
    }

    public void selectOption(String option) {
        lockType = option;
        int[] rows = {R.id.cl_radio_1, R.id.cl_radio_2, R.id.cl_radio_3};
        ImageView[] checks = {ivCheckOption1, ivCheckOption2, ivCheckOption3};
        String[] options = {"default", "pin", "nothing"};
        // Index i of rows, checks and options always describes the same row, in the order default,
        // pin, nothing. Only the matching row gets the selected background and the active check;
        // for example, "pin" highlights the second row and resets the other two.
        for (int i = 0; i < 3; i++) {
            boolean selected = options[i].equals(option);
            findViewById(rows[i]).setBackgroundResource(selected ? R.drawable.bg_screen_lock_selected : R.drawable.bg_screen_lock);
            checks[i].setImageResource(selected ? R.drawable.ic_check_mark_active : R.drawable.ic_check_mark);
        }
    }

    /** Applies the chosen option; the device lock and the PIN are confirmed first. */
    public void saveLockOption() {
        if (lockType.equals("default")) {
            KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // Without a secure keyguard there is no credential to confirm, so the user is told and
            // nothing is saved.
            if (!km.isKeyguardSecure()) {
                Toast.makeText(this, R.string.text_no_screen_lock, Toast.LENGTH_SHORT).show();
                return;
            }
            startActivityForResult(km.createConfirmDeviceCredentialIntent(getString(R.string.txt_use_your_screen_lock_pattern_to_login), ""), 99);
        } else if (lockType.equals("pin")) {
            Intent intent = new Intent(this, PinLockActivity.class);
            intent.putExtra("type", "set_pin");
            startActivityForResult(intent, 100);
        } else if (lockType.equals("nothing")) {
            session.setAppLockType("nothing");
            session.setAppLockEnabled(false);
            session.setScreenLock(true);
            openHome();
        } else {
            Toast.makeText(this, R.string.error_select_lock, Toast.LENGTH_SHORT).show();
        }
    }

    /** Asks the lock that was set: the device screen lock or the PIN. */
    public void verifyLock() {
        // Any stored type other than "pin" (case ignored) goes to the device-lock branch below.
        if (session.getAppLockType().equalsIgnoreCase("pin")) {
            Intent intent = new Intent(this, PinLockActivity.class);
            intent.putExtra("type", "verify");
            startActivityForResult(intent, 100);
        } else {
            KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // When the device has no secure lock there is nothing to ask, so the user goes
            // straight home.
            if (!km.isKeyguardSecure()) {
                openHome();
                return;
            }
            startActivityForResult(km.createConfirmDeviceCredentialIntent(getString(R.string.txt_use_your_screen_lock_pattern_to_login), ""), 99);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled credential check or PIN screen returns here with nothing saved, leaving the
        // user on this screen.
        if (resultCode != Activity.RESULT_OK || (requestCode != 99 && requestCode != 100)) {
            return;
        }
        // Only the set flow writes the lock settings; in verify mode they are already in the
        // session.
        if (!type.equals("verify_lock")) {
            session.setAppLockType(lockType);
            session.setAppLockEnabled(true);
            session.setScreenLock(true);
        }
        openHome();
    }

    /** The home of the user type, as after log in. */
    public void openHome() {
        Intent intent;
        // Broker users also have their selected client cleared and the broker-login flag set
        // before their home opens.
        if (session.getUserType().equals("broker")) {
            session.setSelectedClient("");
            session.setBrokerLogin(true);
            intent = new Intent().setClassName(getApplicationContext(), "lorvabex.broker.activity.BrokerActivity");
        } else if (session.getUserType().equals("admin")) {
            intent = new Intent().setClassName(getApplicationContext(), "lorvabex.admin.activity.AdminActivity");
        } else {
            intent = new Intent().setClassName(getApplicationContext(), "lorvabex.client.activity.ClientActivity");
        }
        // CLEAR_TASK together with NEW_TASK leaves the home as the only screen in the task, so
        // back from it cannot reach the lock screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    /** The rows' check icons and the chosen option under the names the row dispatchers use. */
    public ImageView checkIconOne, checkIconTwo, checkIconThree, ivCheckFirst, ivCheckSecond, ivCheckThird;
    public String selectedLockOption = "";
    public String selectedLockType = "";

    /** Takes the option a row dispatcher chose (selectedLockOption). */
    public void updateLockOption() {
        // Copies the alias field into lockType, which saveLockOption reads.
        lockType = selectedLockOption;
    }

    /** Takes the option a row dispatcher chose (selectedLockType). */
    public void onLockOptionSelected() {
        lockType = selectedLockType;
    }
}
