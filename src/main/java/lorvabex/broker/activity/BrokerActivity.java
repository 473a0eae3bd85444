package lorvabex.broker.activity;

import app.dashboard3.ObjectDetailsPresenter;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.iw.jksecurities.R;

import org.json.JSONObject;


import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ResultListener;
import app.core.UserSession;
import app.kyc2.FragKycGenerate;
import app.ui.click.HiltBaseActivity;
import app.update.DispatcherProvider;
import app.ui.click.LogoutClickListener;
import app.ui.click.SettingsResponseHandler;
import app.dashboard.menu.BrokerSipFragment;
import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.others.NotificationFragment;
import lorvabex.client.fragments.others.ToolbarFragment;

/**
 * The broker's home: the home tab (figures and quick access) in content_frame, a bottom bar and the
 * screens that fragments open by number. The settings of the broker's firm (his brokerDomain) are read
 * again on each start.
 */
public class BrokerActivity extends HiltBaseActivity implements View.OnClickListener {
    public static int selectedTab = 0;

    public UserSession session;
    public UserSession appSession;
    public AppApplication sessionHelper;
    public JSONObject configJson = new JSONObject();
    public ToolbarFragment.ToolbarListener toolbarListener;
    public Fragment currentFragment;
    private TextView tvHome, tvMore;
    private ImageView ivHome, ivMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broker);
        session = UserSession.getInstance(this);
        MintUtils.loadFeatures(this, session);
        appSession = session;
        reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        new app.update.ForceUpdateManager(session).checkForUpdate(this);
        sessionHelper = (AppApplication) getApplication();
        tvHome = findViewById(R.id.tvMenu1);
        tvMore = findViewById(R.id.tvMenu2);
        ivHome = findViewById(R.id.ivMenu1);
        ivMore = findViewById(R.id.ivMenu2);
        tvMore.setText(R.string.notifications);
        findViewById(R.id.home_menu).setOnClickListener(this);
        findViewById(R.id.settings_menu).setOnClickListener(this);
        if (savedInstanceState == null) {
            selectTab(0);
        }
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.GET_PUBLIC_INFO + "?domain=" + session.getBrokerDomain();
        SettingsResponseHandler handler = new SettingsResponseHandler(this);
        MintUtils.sendRequest(this, session, 0, url, null, new ResultListener() {
            @Override
            public void onResult(String response) {
                handler.onResult(response);
            }

            @Override
            public void onWarning(String msg) {
                onSettingsLoaded();
            }
        });
    }

    @Override
    public void onClick(View view) {
        selectTab(view.getId() == R.id.home_menu ? 0 : 1);
    }

    /** Tab 0 is the home, tab 1 the notifications. */
    public void selectTab(int tab) {
        selectedTab = tab;
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment fragment = tab == 0 ? new BrokerSipFragment() : new NotificationFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        int on = ContextCompat.getColor(this, R.color.colorToolbar);
        int off = ContextCompat.getColor(this, R.color.gray2);
        tvHome.setTextColor(tab == 0 ? on : off);
        tvMore.setTextColor(tab == 0 ? off : on);
        ivHome.setImageResource(tab == 0 ? R.mipmap.home_active : R.mipmap.home);
        ivMore.setImageResource(tab == 0 ? R.mipmap.more : R.mipmap.more_active);
    }

    /** Opens screen number id in content_frame; a number with no screen does nothing. */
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

    /** Shows fragment in content_frame over the current screen, as openFragment does. */
    public void showScreen(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
    }

    private Fragment screen(int id) {
        switch (id) {
            case 46:
                return new NotificationFragment();
            case 64:
                return new security.ChangeSecurityFragment();
            case 71:
                return new app.meetingnotes.ViewNoteFragment();
            case 72:
                return new app.meetingnotes.DownloadFragment();
            case 49:
                return new app.goal.GoalListFragment();
            case 67:
                return new app.goal.AddNewGoalFragment();
            case 68:
                return new app.goal.GoalDetailsFragment();
            case 69:
                return new app.goal.GoalFormFragment();
            case 75:
                return new peltaren.CasOtpAuthenticateFragment();
            case 76:
                return new peltaren.PeltaRenChildFragment();
            case 77:
                return new peltaren.SchemeMappingFragment();
            case 78:
                return new peltaren.SchemeMappingFragment2();
            case 79:
                return new peltaren.CasArnListFragment();
            case 80:
                return new app.fixeddeposit.AddTransactionFragment();
            case 81:
                return new app.fixeddeposit.AddFixedDepositFragment();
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

    public void showErrorMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /** Keeps the firm's own links (JSON text, "" for none) with the session. */
    public static void applyCustomLinks(BrokerActivity activity, String links) {
        activity.session.setCustomLinks(links);
    }

    /** Asks before logging out; yes ends the session on the server and on this device. */
    public void showLogoutDialog() {
        new AlertDialog.Builder(this).setMessage(R.string.logout_confirm).setNegativeButton(R.string.txt_cancel, null)
                .setPositiveButton(R.string.logout, new LogoutClickListener(this)).show();
    }

    /** The settings are in the session and configJson; the home tab takes the firm's details from them. */
    public void onSettingsLoaded() {
        Fragment home = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (home instanceof BrokerSipFragment) {
            ((BrokerSipFragment) home).showCompanyInfo();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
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

    /** Fills the KYC list screen's coroutine dispatchers and session. */
    public void inject(FragKycGenerate fragment) {
        fragment.dispatcherProvider = new DispatcherProvider();
        fragment.mSession = UserSession.getInstance(this);
    }

    /** Tells that a document was saved, with a button that opens it (fileUri, else the saved file through the app's file provider). */
    public void showDownloadSuccessDialog(android.content.Context context, String title, String message, String documentType, java.io.File file, android.net.Uri fileUri) {
        View view = android.view.LayoutInflater.from(context).inflate(R.layout.dialog_factsheet_pdf, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        ((TextView) view.findViewById(R.id.textView28)).setText(title);
        ((TextView) view.findViewById(R.id.textView30)).setText(message);
        final android.net.Uri uri = fileUri != null ? fileUri : androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        view.findViewById(R.id.textView31).setOnClickListener(v -> {
            dialog.dismiss();
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(uri, android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(documentType));
            intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                Toast.makeText(context, "No app can open this file", Toast.LENGTH_LONG).show();
            }
        });
        view.findViewById(R.id.textView36).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The in-app review flow ended without success: the review is not asked for again now. */
    public void handleTaskFailure() {
        android.util.Log.w("BrokerActivity", "In-app review flow failed");
    }

    /** A screen that shows itself without openFragment (the order lists) becomes the current one. */
    public void registerFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    /** Opens screen number id with its arguments, as openFragment. */
    public void openScreen(int id, Bundle bundle) {
        openFragment(id, bundle);
    }

    /** The scheme list that opens a fact sheet for a scheme tapped on this screen. */
    public ObjectDetailsPresenter.Callback openFactSheetListener;

    public void setOpenFactSheetListener(ObjectDetailsPresenter.Callback listener) {
        this.openFactSheetListener = listener;
    }

    /** The Play in-app review client: the thumbs-up on the review sheet asks it for the review flow. */
    public com.google.android.play.core.review.ReviewManager reviewManager;

    /** The confirm button of a bottom sheet over the broker's screens: the home shows again. */
    public void onBottomSheetConfirmed() {
        selectTab(0);
    }
}
