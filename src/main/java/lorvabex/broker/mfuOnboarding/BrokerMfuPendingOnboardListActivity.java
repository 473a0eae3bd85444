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
 * A broker's MFU onboardings not yet finished (CANs), searchable; a row resumes its onboarding and
 * the add icon starts a new one.
 */
public class BrokerMfuPendingOnboardListActivity extends HiltBaseActivity {
    public FundTabsBinding binding;
    /** The extras this list was opened with; a new onboarding gets them too. */
    public Bundle extras;
    public String searchQuery = "";
    public final ArrayList<JSONObject> pendingList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.broker_pending_onboarding_activity_mfu);
        extras = getIntent().getExtras();
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return new PendingOnboardFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        binding.searchView.setOnQueryTextListener(new PendingOnboardSearchListener(this));
        binding.iconFilter.setOnClickListener(new ClickDispatcher2(9, this));
        binding.iconStart.setOnClickListener(v -> onBackPressed());
    }
}
