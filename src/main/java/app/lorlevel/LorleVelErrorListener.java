/*
 * Handles a failed scheme-list request for LorleVelFragment: when the fragment is still attached,
 * it ends the loading shimmer, shows the list and hands the error, session and activity to
 * MintUtils.handleErrorResponse.
 */
package app.lorlevel;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.MintUtils;

  public final class LorleVelErrorListener
 implements Response.ErrorListener {

 public final LorleVelFragment screen;
          
          
  public LorleVelErrorListener(LorleVelFragment lorleVelScreen) {

 this.screen = lorleVelScreen;

 }
          
          
@Override

 public final void onErrorResponse(VolleyError errorResponse) {

 // When isAdded() is false, the views are left alone and the error is not passed on.
 if (!this.screen.isAdded()) {

 return;

 }

// These three steps undo the loading state set in onCreateView, so the screen does not stay on the
// placeholder after a failure.
this.screen.shimmerContainer.stopShimmer();

this.screen.shimmerContainer.setVisibility(View.GONE);

this.screen.recyclerView.setVisibility(View.VISIBLE);

LorleVelFragment lorleVelScreen = this.screen;

MintUtils.handleErrorResponse(errorResponse, lorleVelScreen.session, lorleVelScreen.getActivity(), "");

 }
 }
