/*
 * Builds a two-page ViewPager of PendingOnboardFragment pages that differ only in their "type"
 * argument, and each page starts from a copy of the extras this activity was launched with. The
 * tab strip takes its labels from the same adapter. The search field and the filter icon pass
 * their events to listener objects that are given this activity.
 */
package lorvabex.broker.mfuOnboarding;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.util.ArrayList;

import app.databinding.FundTabsBinding;
import app.forms.HiltBaseActivity;
import app.forms.PendingOnboardFragment;
import app.forms.PendingOnboardSearchListener;
import app.listeners.ClickDispatcher2;

/**
 * A broker's MFU onboardings not yet finished, in two tabs (incomplete profiles, CAN pending),
 * searchable; a row resumes its onboarding and the add icon starts a new one.
 */
public class BrokerMfuPendingOnboardListActivity extends HiltBaseActivity {
    public FundTabsBinding binding;
    /** The extras this list was opened with; a new onboarding gets them too. */
    public Bundle extras;
    public String searchQuery = "";
    public final ArrayList<JSONObject> pendingList = new ArrayList<>();

    /**
     * TAB_TYPES and TAB_TITLES pair by index, and getCount reads only TAB_TYPES, so a third type
     * added without a third title makes getPageTitle throw ArrayIndexOutOfBoundsException.
     */
    private static final String[] TAB_TYPES = {"incomplete", "pending"};
    private static final String[] TAB_TITLES = {"Incomplete", "CAN Pending"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.broker_pending_onboarding_activity_mfu);
        extras = getIntent().getExtras();
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page in view reaches RESUMED, and
        // the other page stays STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = new PendingOnboardFragment();
                // A new Bundle for each page keeps one tab's "type" out of extras and out of the
                // other tab's arguments. When the activity is launched without extras, the page
                // gets an empty Bundle.
                Bundle args = extras != null ? new Bundle(extras) : new Bundle();
                args.putString("type", TAB_TYPES[position]);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return TAB_TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[position];
            }
        });
        // setupWithViewPager builds one tab for each adapter page and takes its text from
        // getPageTitle, so the labels come from TAB_TITLES.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.searchView.setOnQueryTextListener(new PendingOnboardSearchListener(this));
        binding.iconFilter.setOnClickListener(new ClickDispatcher2(9, this));
        binding.iconStart.setOnClickListener(v -> onBackPressed());
    }
}
