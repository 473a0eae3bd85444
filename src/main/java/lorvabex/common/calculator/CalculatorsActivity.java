/*
 * Builds the calculators menu. It picks the home activity by whether the session user has the
 * broker role. It then makes a separate Intent to that activity for each of the SIP, delay and
 * goal buttons, and gives every button a listener built from a number and this activity.
 * setContentView has to run before the findViewById calls, which would otherwise find no views.
 */
package lorvabex.common.calculator;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.iw.jksecurities.R;

import app.callbacks.ActionClickListener;
import app.core.UserSession;
import app.dashboard.menu.ClickActionListener;
import app.dashboard.menu.ViewClickListener;
import app.dialog.ClickHandler;
import app.listeners3.ViewClickDispatcher;
import app.ui.click.ViewActionListener;
import app.lorvabex.clicks.ClickRouter;
import auth.UserRoles;
import kotlin.jvm.internal.Ref;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

/**
 * The financial calculators: the SIP and goal calculators open in the user's home, the SIP tenure,
 * STP and SWP planners as web pages.
 */
public class CalculatorsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculators);
        // Any user that UserRoles.hasRole does not confirm as "broker" gets ClientActivity as
        // home.
        Class<?> home = UserRoles.hasRole(UserSession.getInstance(this), "broker") ? BrokerActivity.class : ClientActivity.class;
        // The Intent sits in a Kotlin Ref.ObjectRef holder, so the listener and this method share
        // one slot rather than each holding its own reference; no two buttons share an Intent
        // object.
        Ref.ObjectRef<Intent> sipCalculator = new Ref.ObjectRef<>();
        sipCalculator.element = new Intent(this, home);
        Ref.ObjectRef<Intent> goalCalculator = new Ref.ObjectRef<>();
        goalCalculator.element = new Intent(this, home);
        findViewById(R.id.ivCalculatorsBack).setOnClickListener(new ActionClickListener(5, this));
        findViewById(R.id.btnSipCalculator).setOnClickListener(new ViewClickListener(sipCalculator, 10, this));
        Ref.ObjectRef<Intent> delayCalculator = new Ref.ObjectRef<>();
        delayCalculator.element = new Intent(this, home);
        findViewById(R.id.btnDelayCalculator).setOnClickListener(new ViewActionListener(delayCalculator, 10, this));
        findViewById(R.id.btnGoalCalculator).setOnClickListener(new ClickActionListener(goalCalculator, 13, this));
        // These three buttons get no Intent. The number passed differs between uses of one
        // listener class: ClickRouter gets 7 here and 11 in the KYC check.
        findViewById(R.id.btnSipTenure).setOnClickListener(new ClickRouter(7, this));
        findViewById(R.id.btnStpPlanner).setOnClickListener(new ClickHandler(9, this));
        findViewById(R.id.btnSwpPlanner).setOnClickListener(new ViewClickDispatcher(2, this));
    }
}
