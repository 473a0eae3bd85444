/*
 * Collects a four-digit PIN and either checks it against the session's stored PIN or sets a new
 * one. The type extra selects the mode through isSettingPin. In set mode, onSubmit keeps the first
 * entry in firstPin and stores the PIN only when a second entry matches it. Every success ends
 * with RESULT_OK, which the calling lock screen reads as success.
 */
package lorvabex.common.lock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.iw.jksecurities.R;

import app.callbacks2.SchedulingBaseActivity;
import app.core.UserSession;
import security.ResetPinClickListener;

/**
 * Four-digit PIN. Types "set_pin" and "change_pin" take the PIN twice and store it; "verify" and
 * "verifyFromSetting" compare it with the stored one. A match ends the screen with RESULT_OK.
 */
public class PinLockActivity extends SchedulingBaseActivity {
    public UserSession session;
    public String type = "";
    public String firstPin = "";
    public EditText etPin;
    public TextView tvTitle, tvError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_lock);
        session = UserSession.getInstance(this);
        type = String.valueOf(getIntent().getStringExtra("type"));
        etPin = findViewById(R.id.et_pin);
        tvTitle = findViewById(R.id.tv_pin_title);
        tvError = findViewById(R.id.tv_pin_error);
        View reset = findViewById(R.id.tv_reset_pin);
        boolean setting = isSettingPin();
        tvTitle.setText(setting ? R.string.txt_set_pin : R.string.txt_enter_pin);
        // The reset link shows only in the two verify modes and is hidden while a PIN is being set
        // or changed.
        reset.setVisibility(setting ? View.GONE : View.VISIBLE);
        reset.setOnClickListener(new ResetPinClickListener(this));
        findViewById(R.id.btn_pin_submit).setOnClickListener(v -> onSubmit());
    }

    public boolean isSettingPin() {
        return type.equals("set_pin") || type.equals("change_pin");
    }

    public void onSubmit() {
        String pin = etPin.getText().toString();
        tvError.setVisibility(View.GONE);
        // Only the length is checked here: a three-character entry, for example, shows the length
        // error and keeps the text for correction.
        if (pin.length() != 4) {
            showError(R.string.error_pin_length);
            return;
        }
        // The field is cleared before the mode checks, so each following step starts with an empty
        // box.
        etPin.setText("");
        if (!isSettingPin()) {
            if (pin.equals(session.getAppPin())) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                showError(R.string.error_pin_wrong);
            }
        } else if (firstPin.isEmpty()) {
            firstPin = pin;
            tvTitle.setText(R.string.txt_confirm_pin);
        } else if (pin.equals(firstPin)) {
            session.setAppPin(pin);
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            firstPin = "";
            tvTitle.setText(R.string.txt_set_pin);
            showError(R.string.error_pin_mismatch);
        }
    }

    private void showError(int message) {
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }
}
