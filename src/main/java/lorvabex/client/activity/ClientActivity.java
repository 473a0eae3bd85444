package lorvabex.client.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;


import app.client.callbacks.InjectableActivity;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ResultListener;
import app.core.UserSession;
import app.invest.RedeemFragment;
import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.others.NotificationFragment;
import lorvabex.client.fragments.others.ToolbarFragment;

/**
 * The client's home: content_frame, a bottom bar (home and notifications) and the screens that
 * fragments open by number.
 */
public class ClientActivity extends InjectableActivity implements View.OnClickListener {
    public static int REQUEST_CODE = 1;
    public static int DEFAULT_VALUE = 0;
    public static int DEFAULT_INDEX = 0;
    public static int DEFAULT_STATE = 0;

    public static final class DashboardFlags {
        public boolean hasOneDayChange;
    }

    public UserSession session;
    public AppApplication mAppplication;
    public final DashboardFlags dashboardFlags = new DashboardFlags();
    public ToolbarFragment.ToolbarListener toolbarListener;
    public Fragment currentFragment;
    private TextView tvHome, tvMore;
    private ImageView ivHome, ivMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client);
        session = UserSession.getInstance(this);
        mAppplication = (AppApplication) getApplication();
        tvHome = findViewById(R.id.tvMenu1);
        tvMore = findViewById(R.id.tvMenu2);
        ivHome = findViewById(R.id.ivMenu1);
        ivMore = findViewById(R.id.ivMenu2);
        tvMore.setText(R.string.notifications);
        findViewById(R.id.home_menu).setOnClickListener(this);
        findViewById(R.id.settings_menu).setOnClickListener(this);
        if (savedInstanceState == null) {
            showHome();
        }
    }

    /** Back to the home: the screens opened over it are closed. */
    public void showHome() {
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        setSelectedTab("home");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.home_menu) {
            showHome();
        } else if (view.getId() == R.id.settings_menu) {
            openFragment(46, null);
            setSelectedTab("notifications");
        }
    }

    /** Opens screen number id in content_frame; a number this build has no screen for does nothing. */
    public void openFragment(int id, Bundle bundle) {
        Fragment fragment = screen(id);
        if (fragment == null) {
            return;
        }
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment, String.valueOf(id))
                .addToBackStack(String.valueOf(id))
                .commit();
    }

    public void displayFragment(int id, Bundle bundle) {
        openFragment(id, bundle);
    }

    private Fragment screen(int id) {
        switch (id) {
            case 13:
                return new RedeemFragment();
            case 46:
                return new NotificationFragment();
            case 16:
                return new app.portfolio.PortfolioFragment2();
            case 74:
                return new app.elss.ElssTransactionFragment();
            case 96:
                return new app.callbacks.FdSummaryFragment();
            case 21:
                return new insurance.InsuranceFragment();
            default:
                return null;
        }
    }

    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    public void setToolbarListener(ToolbarFragment.ToolbarListener listener) {
        toolbarListener = listener;
    }

    /** Colours the bottom-bar entry of tab ("home" or "notifications") and greys the other. */
    public void setSelectedTab(String tab) {
        int on = ContextCompat.getColor(this, R.color.colorToolbar);
        int off = ContextCompat.getColor(this, R.color.gray2);
        boolean home = "home".equalsIgnoreCase(tab);
        tvHome.setTextColor(home ? on : off);
        tvMore.setTextColor(home ? off : on);
        ivHome.setImageResource(home ? R.mipmap.home_active : R.mipmap.home);
        ivMore.setImageResource(home ? R.mipmap.more : R.mipmap.more_active);
    }

    /** Fetches the client's dashboard figures again, keeps them in AppApplication.dashboardResponse and redraws the home. */
    public void reloadDashboard() {
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.CLIENT_DASHBOARD;
        MintUtils.sendRequest(this, session, 0, url, null, new ResultListener() {
            @Override
            public void onError(String response) {
                AppApplication.dashboardResponse = response;
            }

            @Override
            public void onWarning(String msg) {
                showErrorMessage(ClientActivity.this, getString(R.string.txt_something_is_getting_wrong));
            }
        });
    }

    public void showErrorMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                setSelectedTab("home");
            }
        } else {
            finish();
        }
    }

    /** Shows amount (digits) in field grouped as in India ("1234567" as "12,34,567"), cursor at the end. */
    public void formatAmount(String amount, android.widget.EditText field) {
        String formatted = java.text.NumberFormat.getNumberInstance(new java.util.Locale("en", "IN")).format(Long.parseLong(amount.trim()));
        field.setText(formatted);
        field.setSelection(formatted.length());
    }
}
