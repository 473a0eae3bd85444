/*
 * Shows the message passed in the extra "resonse_message" after documents are submitted, and leads
 * back to a home screen. Done goes through a click router. Back opens the broker home when the
 * session has the broker role and the client home otherwise.
 */
package lorvabex.common.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.iw.jksecurities.R;

import app.core.UserSession;
import app.lorvabex.clicks.ClickRouter;
import auth.UserRoles;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

/**
 * The documents were submitted: shows the exchange's reply (extra "resonse_message"); Done or back
 * returns to the user's home.
 */
public class DocSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.doc_success_activity);
        ((TextView) findViewById(R.id.tvMessage)).setText(getIntent().getStringExtra("resonse_message"));
        findViewById(R.id.btnDone).setOnClickListener(new ClickRouter(16, this));
    }

    @Override
    public void onBackPressed() {
        boolean broker = UserRoles.hasRole(UserSession.getInstance(this), "broker");
        Intent intent = new Intent(this, broker ? BrokerActivity.class : ClientActivity.class);
        // CLEAR_TOP removes the onboarding screens above an existing home instead of stacking a
        // new home on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /** The app's session, as the done button's dispatcher reads it. */
    public UserSession getSession() {
        // Each call fetches the session through getInstance instead of keeping it in a field.
        return UserSession.getInstance(this);
    }
}
