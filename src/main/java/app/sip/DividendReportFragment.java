/*
 * Displays a list built from a JSON string passed in the "data" argument, with no network call.
 * onCreateView parses that string's "data" array, sorts the entries with a NaturalOrderComparator
 * keyed on "scheme" and hands them to a SipScheduleAdapter. If nothing was parsed, it shows the
 * tvLoading text instead. onAttach registers the fragment as current with a BrokerActivity or
 * ClientActivity host.
 */
package app.sip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

import app.core.NaturalOrderComparator;
import app.core.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;

import java.util.ArrayList;
import java.util.Collections;

import app.dashboard3.SipScheduleAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class DividendReportFragment extends Fragment implements View.OnClickListener, SipScheduleAdapter.OnItemClickListener {

   public SipScheduleAdapter adapter;
   public RecyclerView recyclerView;
   public ShimmerFrameLayout shimmerContainer;
   public TextView loadingText;
   public LinearLayout fullScreenShadow;
   public RelativeLayout singleShadow;
   /**
    * Stays empty when no arguments are supplied, which skips parsing and leads straight to the
    * empty list.
    */
   public String data = "";
   public BrokerActivity brokerActivity;
   public ClientActivity clientActivity;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
      View view = inflater.inflate(R.layout.frag_dividend_report_details, container, false);
      ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);

      if (toolbarFragment != null) {
         toolbarFragment.setUpToolBar(getResources().getString(R.string.txt_transaction_history), true, false, false, false);
      }

      if (getArguments() != null) {
         // A bundle without the key yields null here. The equals call then throws inside the try
         // below and is caught, so that case also ends with an empty list.
         data = getArguments().getString("data");
      }

      shimmerContainer = view.findViewById(R.id.shimmer_view_container);
      fullScreenShadow = view.findViewById(R.id.fullScreenShedow);
      singleShadow = view.findViewById(R.id.singleShedow);
      loadingText = view.findViewById(R.id.tvLoading);
      loadingText.setVisibility(View.GONE);
      recyclerView = view.findViewById(R.id.recycleView);
      recyclerView.setNestedScrollingEnabled(true);
      recyclerView.setHasFixedSize(true);
      getActivity();
      final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
      recyclerView.setLayoutManager(layoutManager);
      // The adapter starts empty and is filled exactly once, in the finally block below.
      adapter = new SipScheduleAdapter(new ArrayList<>(), getContext(), this);

      recyclerView.setAdapter(adapter);

      // The shimmer and full-screen shadow are set before parsing, and the finally block hides the
      // shimmer again.
      shimmerContainer.setVisibility(View.VISIBLE);
      shimmerContainer.stopShimmer();
      singleShadow.setVisibility(View.GONE);
      fullScreenShadow.setVisibility(View.VISIBLE);
      ArrayList<JSONObject> arrayList = new ArrayList<>();
      try {
         // An empty string skips parsing. If the object has no "data" array, optJSONArray returns
         // null and the length call throws, which the catch absorbs.
         if (!data.equals("")) {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {

               arrayList.add(jsonArray.getJSONObject(i));
            }
         }
      } catch (Exception e) {
         // whatever was parsed before the failure is still shown below
      } finally {
         // Runs whether parsing succeeded, partly succeeded or failed. For example, if the third
         // of five entries is malformed, the two before it are still sorted and shown.
         shimmerContainer.stopShimmer();
         shimmerContainer.setVisibility(View.GONE);
         recyclerView.setVisibility(View.VISIBLE);
         // With at least one entry, the sorted list is shown and tvLoading hidden. With none, the
         // adapter gets a fresh empty list and tvLoading becomes visible.
         if (arrayList.size() > 0) {
            NaturalOrderComparator nc = new NaturalOrderComparator("scheme");
            Collections.sort(arrayList, nc);
            adapter.updateData("", arrayList, null);
            loadingText.setVisibility(View.GONE);
         } else {
            adapter.updateData("", new ArrayList<>(), null);
            loadingText.setVisibility(View.VISIBLE);
         }
      }
      return view;
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onClick(View v) {

      // No view ids are handled, so every click falls through to the default case.
      switch (v.getId()) {

         default:
            break;
      }
   }

   @Override
   public void onItemClick(JSONObject jsonObject) {

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);

      // Only BrokerActivity and ClientActivity hosts are recognised. Under any other context, no
      // activity reference is stored and the fragment is not registered as current.
      if (context instanceof BrokerActivity) {
         brokerActivity = (BrokerActivity) context;
         UserSession.getInstance(brokerActivity);
         AppApplication application = (AppApplication) brokerActivity.getApplication();
         UserSession.getInstance(brokerActivity);
         brokerActivity.setCurrentFragment(this);
      } else if (context instanceof ClientActivity) {
         clientActivity = (ClientActivity) context;

         UserSession.getInstance(clientActivity);
         AppApplication application = (AppApplication) clientActivity.getApplication();
         UserSession.getInstance(clientActivity);
         clientActivity.setCurrentFragment(this);
      }

   }

}
