package lorvabex.common.onboarding.marketupdate;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.callbacks.CallbackDispatcher;
import app.databinding.OnBoardingBindingBase;
import app.dialog.ClickHandler;
import errors.RequestErrorHandler;

import app.navigation.f_2;

import g3.o_2;
import g3.p_2;

import h3.g_2;
import h3.m_2;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import java.util.ArrayList;

import market.MarketUpdateAdapter;
import market.MarketUpdateRetryPolicy;

import nf.j_2;

import org.json.JSONObject;

public final class MarketUpdateActivity extends f_2 {
  public static final int $stable = 0;

  public MarketUpdateAdapter marketUpdateAdapter;
  public OnBoardingBindingBase binding;
  public UserSession mSession;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Unlike the other onboarding screens, this one does not lock orientation.
    super.onCreate(savedInstanceState);

    OnBoardingBindingBase onBinding = (OnBoardingBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_market_update);
    j_2.d(onBinding, "setContentView(...)");
    this.binding = onBinding;

    UserSession instance = UserSession.getInstance(this);
    j_2.d(instance, "getInstance(...)");
    this.mSession = instance;

    OnBoardingBindingBase currentBinding = this.binding;
    if (currentBinding == null) {
      j_2.i("binding");
      throw null;
    }

    currentBinding.toolbar.title.setText(this.getString(R.string.menu_market_update));
    currentBinding = this.binding;
    if (currentBinding == null) {
      j_2.i("binding");
      throw null;
    }
    currentBinding.toolbar.button.setOnClickListener(new ClickHandler(25, this));
    // The list is looked up by id rather than through the binding.
    View viewById = this.findViewById(R.id.recycleView1);
    j_2.d(viewById, "findViewById(...)");
    RecyclerView recyclerView = (RecyclerView) viewById;
    recyclerView.setNestedScrollingEnabled(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(1));
    // The adapter starts with an empty list. Nothing in onCreate fills it directly.
    this.marketUpdateAdapter = new MarketUpdateAdapter(this, new ArrayList<>());
    recyclerView.setAdapter(this.marketUpdateAdapter);
    UserSession currentSession = this.mSession;
    if (currentSession == null) {
      j_2.i("mSession");
      throw null;
    } else {
      // The request is sent only when isSessionValid returns false. Otherwise no progress dialog
      // is shown and the list stays empty.
      if (!MintUtils.isSessionValid(this, currentSession)) {
        ProgressDialogHelper.showProgress(this);
        String url = ApiConstants.MARKET_UPDATE;
        j_2.d(url, "MARKET_UPDATE");

        // Any exception while building or queueing the request is swallowed, so onCreate always
        // completes.
        try {
          JSONObject json = new JSONObject();
          // The request body is a JSON object with a single "Bid" field.
          json.put("Bid", "00000");
          o_2 mVolleyRequest = new g_2(
              1, url, json, new CallbackDispatcher(16, this), new RequestErrorHandler(12));
          mVolleyRequest.x = new MarketUpdateRetryPolicy();
          p_2 requestQueue = m_2.b(this, null);
          mVolleyRequest.v = false;
          requestQueue.a(mVolleyRequest);
        } catch (Exception e) {
          // do nothing
        }
      }

    }
  }

}
