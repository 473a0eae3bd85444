/*
 * A single welcome screen with two ways forward. Get started passes this screen's extras on to the
 * log-in screen and closes this one. Sign up opens the registration screen by class name and
 * leaves this screen on the back stack.
 */
package lorvabex.common.intro;

import android.content.Intent;
import android.os.Bundle;

import com.iw.jksecurities.R;

import app.callbacks2.SchedulingBaseActivity;
import app.core.UserSession;
import lorvabex.activity.LoginActivity;

/** One welcome page (tenant layout "2"): log in, or sign up when the tenant allows it. */
public class SingleIntroActivity extends SchedulingBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_intro);
        findViewById(R.id.btn_get_started).setOnClickListener(v -> goNext());
        // Only an onboarding flag of exactly 1 shows Sign up; any other value, 0 included, removes
        // the button from the layout, so its listener below is never reached.
        findViewById(R.id.btn_sign_up).setVisibility(UserSession.getInstance(this).getAllowOnboarding() == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        findViewById(R.id.btn_sign_up).setOnClickListener(v -> {
            startActivity(new Intent().setClassName(getApplicationContext(), "lorvabex.activity.RegisterActivity"));
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        });
    }

    public void goNext() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Forwarding the launching extras lets the log-in screen see whatever the caller passed
        // here, and finish() keeps back from log-in from returning to this page.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
