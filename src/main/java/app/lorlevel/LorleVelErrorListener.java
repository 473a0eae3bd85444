package app.lorlevel;

import g3.q;
import g3.v_2;

import app.core.MintUtils;

  /**
   * Stops the loading shimmer and hands the failure to MintUtils.
   */
  public final class LorleVelErrorListener
 implements q.a_2 {

 public final LorleVelScreen screen;
          
          
  public LorleVelErrorListener(LorleVelScreen lorleVelScreen) {

 this.screen = lorleVelScreen;

 }
          
          
@Override

 public final void g(v_2 errorResponse) {

 // When p0() is false, the views are left alone and the error is not passed on.
 if (!this.screen.p0()) {

 return;

 }

this.screen.shimmerContainer.c();

this.screen.shimmerContainer.setVisibility(8);

this.screen.recyclerView.setVisibility(0);

LorleVelScreen lorleVelScreen = this.screen;

MintUtils.handleErrorResponse(errorResponse, lorleVelScreen.session, lorleVelScreen.screenName, "");

 }
 }
