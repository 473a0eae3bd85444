package app.sip;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;

/**
 * Forwards an error to MintUtils.handleError with the fragment's session and activity.
 */
public final class ResultHandler2 extends nf.l_2 implements mf.l_2 {
   public final ScheduleSipFragment fragment;

   public ResultHandler2(ScheduleSipFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object j(Object o) {
      g3.v_2 it = (g3.v_2) o;
      // When this check fails, the error is dropped silently.
      if (fragment.p0()) {
         UserSession session = fragment.getSession();
         Activity activity = fragment.activity;
         nf.j_2.b(activity);
         MintUtils.handleError(it, session, activity, "");
      }

      return bf.x_2.a;
   }
}
