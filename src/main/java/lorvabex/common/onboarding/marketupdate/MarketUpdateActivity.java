/*
 * Sets up a list screen for market updates and requests the data from the server. onCreate binds
 * the layout, sets the toolbar title and the left toolbar image's listener, and attaches a
 * MarketUpdateAdapter, which starts empty, to the RecyclerView. When the session passes MintUtils'
 * validity check, it shows a progress dialog and posts a JSON request through the shared Volley
 * queue. The reply goes to a callback dispatcher built with this activity and errors go to a
 * RequestErrorHandler. When the check fails, nothing is requested.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.JsonObjectRequest;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import java.util.ArrayList;

import market.MarketUpdateAdapter;
import market.MarketUpdateRetryPolicy;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MarketUpdateActivity extends AppCompatActivity {
  public static final int $stable = 0;

  public MarketUpdateAdapter marketUpdateAdapter;
  public OnBoardingBindingBase binding;
  /**
   * Set once in onCreate from UserSession.getInstance; used for the validity check and to build
   * the request URL.
   */
  public UserSession mSession;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    OnBoardingBindingBase onBinding = (OnBoardingBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_market_update);
    Intrinsics.checkNotNullExpressionValue(onBinding, "setContentView(...)");
    this.binding = onBinding;

    UserSession instance = UserSession.getInstance(this);
    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
    this.mSession = instance;

    OnBoardingBindingBase currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    currentBinding.toolbar.messageText.setText(this.getString(R.string.menu_market_update));
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    currentBinding.toolbar.imageLeft.setOnClickListener(new ClickHandler(25, this));
    // The list is looked up by id here rather than reached through the binding.
    View viewById = this.findViewById(R.id.recycleView1);
    Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
    RecyclerView recyclerView = (RecyclerView) viewById;
    recyclerView.setNestedScrollingEnabled(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Starts with an empty list; this method adds no rows itself.
    this.marketUpdateAdapter = new MarketUpdateAdapter(this, new ArrayList<>());
    recyclerView.setAdapter(this.marketUpdateAdapter);
    UserSession currentSession = this.mSession;
    if (currentSession == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mSession");
      throw null;
    } else {
      // When the session is judged invalid the method ends here, with no progress dialog and no
      // request.
      if (!MintUtils.isSessionInvalid(this, currentSession)) {
        ProgressDialogHelper.showProgress(this);
        String url = "https://" + currentSession.getDomainName() + currentSession.getApiPath() + ApiConstants.MARKET_UPDATE;
        Intrinsics.checkNotNullExpressionValue(url, "MARKET_UPDATE");

        // Any exception while building or queuing the request is caught and ignored, so onCreate
        // still completes.
        try {
          JSONObject json = new JSONObject();
          json.put("Bid", "00000");
          // Method 1 is Volley's POST, so the JSON object is sent as the request body.
          Request mVolleyRequest = new JsonObjectRequest(
              1, url, json, new CallbackDispatcher(16, this), new RequestErrorHandler(12));
          mVolleyRequest.setRetryPolicy(new MarketUpdateRetryPolicy());
          RequestQueue requestQueue = MintUtils.getRequestQueue(this);
          // Caching is turned off so each request goes to the network rather than reusing a stored
          // reply.
          mVolleyRequest.setShouldCache(false);
          requestQueue.add(mVolleyRequest);
        } catch (Exception e) {
          // do nothing
        }
      }

    }
  }

}
