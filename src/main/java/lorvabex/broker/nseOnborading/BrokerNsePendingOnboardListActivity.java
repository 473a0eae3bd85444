/*
 * Builds a two-page ViewPager of IncompleteOnboardingFragment pages whose "type" argument is "NO"
 * or "YES", and each page starts from a copy of the launch extras. The tab strip takes its labels
 * from the adapter. Three click listeners are created with this activity and a number. Unlike the
 * MFU list, this screen keeps a non-null bundle even when it is launched without extras.
 */
package lorvabex.broker.nseOnborading;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import app.broker.personalinfo.IncompleteOnboardingFragment;
import app.callbacks2.ActionClickListener;
import app.databinding.SearchTabsBinding;
import app.listeners.ClickDispatcher2;
import app.ui.handlers.ClickHandler;

/**
 * A broker's NSE onboardings not yet finished, in two tabs (incomplete profiles, IIN pending),
 * searchable; the add icon starts a new onboarding.
 */
public class BrokerNsePendingOnboardListActivity extends AppCompatActivity {
    public SearchTabsBinding binding;
    /** The extras this list was opened with; a new onboarding gets them too. */
    public Bundle bundle;
    public String searchText = "";
    /**
     * Holds items of any type, since its element type is Object.
     */
    public final ArrayList<Object> itemList = new ArrayList<>();

    /**
     * The types pair with TAB_TITLES by index, so "NO" is the Incomplete tab and "YES" is IIN
     * Pending. getCount reads only this array, so both arrays must grow together.
     */
    private static final String[] TAB_TYPES = {"NO", "YES"};
    private static final String[] TAB_TITLES = {"Incomplete", "IIN Pending"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.broker_incomplete_onboarding_activity);
        // Falling back to an empty Bundle guarantees that the copy made in getItem never receives
        // null.
        bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = new IncompleteOnboardingFragment();
                // Copying before putting "type" keeps the shared launch bundle free of a tab value
                // and keeps each page's argument separate.
                Bundle args = new Bundle(bundle);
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
        // Tabs are built from the adapter's pages, with text from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.firstImage.setOnClickListener(new ClickDispatcher2(13, this));
        binding.secondImage.setOnClickListener(new ClickHandler(15, this));
        binding.btnAddNew.setOnClickListener(new ActionClickListener(15, this));
    }
}
