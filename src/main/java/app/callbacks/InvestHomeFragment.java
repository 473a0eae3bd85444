/*
 * Investment home screen hosted by ClientActivity: it inflates a card grid, shows or hides its
 * entry cards from the session's menu-visibility JSON, and routes taps to fund, new-offer and
 * search activities or to a host fragment. onAttach must run before onViewCreated and onResume,
 * since it supplies the session and host activity that both read.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.velvozo.SearchSchemeActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.BaseFragment;

import app.databinding.CardGridBinding;
import app.core.UserSession;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import com.iw.jksecurities.R;

public final class InvestHomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * mSession and clientActivity are set together in onAttach, and only when the host is a
     * ClientActivity; otherwise both stay null.
     */
    public UserSession mSession;
    public ClientActivity clientActivity;
    public CardGridBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the framework adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_all_invest_home3, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            mSession = UserSession.getInstance(clientActivity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this fragment as the host's current one each time it returns to the foreground.
        clientActivity.setCurrentFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first card shows only its title, with its image removed from layout.
        binding.cardOne.image.setVisibility(View.GONE);
        binding.cardOne.titleText.setText(getString(R.string.new_investment));
        // All five layouts send clicks to onClick, which dispatches on the clicked view's id.
        binding.layoutTwo.setOnClickListener(this);
        binding.layoutOne.setOnClickListener(this);
        binding.layoutFour.setOnClickListener(this);
        binding.layoutThree.setOnClickListener(this);
        binding.layoutFive.setOnClickListener(this);
        // Any exception here, such as malformed JSON or a null session, is swallowed, leaving
        // cards already changed as they are and the rest as inflated.
        try {
            // Starts as an empty object so that, with no stored setting, every optString below
            // returns an empty string and every flagged card is hidden.
            JSONObject menuVisibilityJson = new JSONObject();
            if (mSession.getMenuVisibility() != null && !TextUtils.isEmpty(mSession.getMenuVisibility())) {
                menuVisibilityJson = new JSONObject(mSession.getMenuVisibility());
            }
            // Records whether any flagged card is shown; layoutFive depends on it.
            boolean visibleFilter = false;
            // A card group is shown only when its flag equals "1" ignoring case; an empty, "null"
            // or other value hides it. For example {"topSchemes":"1","NFO":"0"} shows layoutTwo
            // and layoutThree, hides layoutFour and, with fundPicks absent, hides layoutOne.
            if (!TextUtils.isEmpty(menuVisibilityJson.optString("topSchemes")) && !StringsKt.equals(menuVisibilityJson.optString("topSchemes"), "null", true) && StringsKt.equals(menuVisibilityJson.optString("topSchemes"), "1", true)) {
                visibleFilter = true;
                binding.layoutTwo.setVisibility(View.VISIBLE);
                binding.layoutThree.setVisibility(View.VISIBLE);
            } else {
                binding.layoutTwo.setVisibility(View.GONE);
                binding.layoutThree.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(menuVisibilityJson.optString("fundPicks")) && !StringsKt.equals(menuVisibilityJson.optString("fundPicks"), "null", true) && StringsKt.equals(menuVisibilityJson.optString("fundPicks"), "1", true)) {
                visibleFilter = true;
                binding.layoutOne.setVisibility(View.VISIBLE);
            } else {
                binding.layoutOne.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(menuVisibilityJson.optString("NFO")) && !StringsKt.equals(menuVisibilityJson.optString("NFO"), "null", true) && StringsKt.equals(menuVisibilityJson.optString("NFO"), "1", true)) {
                visibleFilter = true;
                binding.layoutFour.setVisibility(View.VISIBLE);
            } else {
                binding.layoutFour.setVisibility(View.GONE);
            }
            // layoutFive is visible only when at least one of the three flags turned on a card; in
            // the example above it is shown.
            if (visibleFilter) {
                binding.layoutFive.setVisibility(View.VISIBLE);
            } else {
                binding.layoutFive.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // A null view yields a null id, which matches no case and returns without action.
        Integer id = v != null ? v.getId() : null;
        // The nested checks act as an id switch; an id outside the five listed reaches the
        // innermost test and returns.
        if (id == null || id != R.id.cvTopPerformers) {
            if (id == null || id != R.id.cvFundPicks) {
                if (id == null || id != R.id.cvFundOffer) {
                    if (id == null || id != R.id.cvSearchFund) {
                        if (id == null || id != R.id.cvExistingPortfolio) {
                            return;
                        }
                        // Existing portfolio opens the host's fragment 30 with empty arguments
                        // instead of starting an activity.
                        clientActivity.openFragment(30, new Bundle());
                        return;
                    }
                    intent = new Intent(requireActivity(), SearchSchemeActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(requireActivity(), NfoActivity.class);
                startActivity(intent);
                return;
            }
            // Fund picks opens VelvoZoActivity with the fund-pick toolbar title.
            intent = new Intent(requireActivity(), VelvoZoActivity.class);
            intent.putExtra("toolBarTitle", getString(R.string.txt_fund_pick_name));
            startActivity(intent);
            return;
        }
        // Top performers opens the same activity with fundPick set to "no" instead of a title.
        intent = new Intent(requireActivity(), VelvoZoActivity.class);
        intent.putExtra("fundPick", "no");
        startActivity(intent);
    }
}
