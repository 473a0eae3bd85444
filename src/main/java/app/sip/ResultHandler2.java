/*
 * Error callback that takes a VolleyError and passes it to MintUtils.handleVolleyError, along with
 * the fragment's session and activity and an empty string.
 */
package app.sip;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;

/**
 * Forwards an error to MintUtils.handleErrorResponse with the fragment's session and activity.
 */
public final class ResultHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ScheduleSipFragment fragment;

   public ResultHandler2(ScheduleSipFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      com.android.volley.VolleyError it = (com.android.volley.VolleyError) o;
      // Does nothing if the fragment is no longer added, so a reply arriving after detachment is
      // dropped.
      if (fragment.isAdded()) {
         UserSession session = fragment.getSession();
         Activity activity = fragment.activity;
         // Throws if the fragment's activity field is null, even though the fragment is added.
         kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
         MintUtils.handleVolleyError(it, session, activity, "");
      }

      return kotlin.Unit.INSTANCE;
   }
}
