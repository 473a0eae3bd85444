package app.sip;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.broker.personalinfo.ResultDispatcher;
import app.core.ApiConstants;
import app.core.UserSession;
import app.dashboard3.SipScheduleAdapter;
import app.databinding.FragMysipBinding;
import app.databinding.FragmentSipBinding;
import app.dialog.CallbackDispatcher;

import app.core.MintUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import session.SessionUtils;

/**
 * One tab of the schedules pager: the signed-in user's SIP, STP or SWP schedules (the "type"
 * argument), loaded from the server and listed by applicant.
 */
public final class SipFragment extends HiltFragment<FragmentSipBinding> implements SipScheduleAdapter.OnItemClickListener {

    public UserSession session;
    public Activity activity;
    public SipScheduleAdapter scheduleAdapter;
    /** The transaction type shown: "SIP", "STP" or "SWP". */
    public String selectedFilter = "SIP";
    public String screen = "";

    @Override
    public FragmentSipBinding createBinding() {
        return FragMysipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Override
    public void onViewCreated(View view) {
        if (getArguments() != null) {
            selectedFilter = getArguments().getString("type", "SIP");
            screen = getArguments().getString("screen", "");
        }
        FragMysipBinding binding = (FragMysipBinding) getBinding();
        scheduleAdapter = new SipScheduleAdapter(new ArrayList<>(), requireContext(), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(scheduleAdapter);
        loadSchedules();
    }

    /** Asks for the schedules of selectedFilter; ResultDispatcher (11) lists them, CallbackDispatcher (1) handles a failure. */
    public void loadSchedules() {
        getBinding().shimmerLayout.setVisibility(View.VISIBLE);
        getBinding().shimmerLayout.startShimmer();
        getBinding().contentLayout.setVisibility(View.GONE);
        kotlin.jvm.internal.Ref.ObjectRef url = new kotlin.jvm.internal.Ref.ObjectRef();
        url.element = "https://" + session.getHost() + session.getBasePath() + ApiConstants.SIP_SCHEDULES
                + "txnType=" + selectedFilter
                + "&investorUid=" + SessionUtils.getInvestorUid(session)
                + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        MintUtils.getRequestQueue(requireContext()).add(new SipRequest(url, this, new ResultDispatcher(11, this), new CallbackDispatcher(1, this)));
    }

    public UserSession getSession() {
        return session;
    }

    public UserSession getUserSession() {
        return session;
    }

    /** A reply is handled only while this tab is attached to its activity. */
    public boolean canHandleResult() {
        return isAdded() && activity != null;
    }

    /** An applicant's row opens its schedules (ScheduleSipFragment, where one is changed) over the home. */
    @Override
    public void onItemClick(JSONObject jsonObject) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("data", jsonObject.toString());
        bundle.putString("type", "schedule");
        bundle.putString("screenType", selectedFilter);
        ScheduleSipFragment details = new ScheduleSipFragment();
        details.setArguments(bundle);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(com.iw.jksecurities.R.id.content_frame, details).addToBackStack(null).commit();
    }
}
