/*
 * Coroutine started once from ScheduleAndSipFragment.onViewCreated to build the pager's pages:
 * three SipFragment instances of type SIP, STP and SWP, each given the host's "screen" argument.
 * It stores a new LanvaRaPagerAdapter on the host and attaches it to the view pager. It then
 * paints the tab headers for the current page, and only after that adds the PageChangeListener
 * that keeps them in step while scrolling.
 */
package app.sip;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.dashboard3.LanvaRaPagerAdapter;

import app.databinding.ViewPagerFooterBinding;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "lorvabex.client.fragments.my_sip.FragScheduleAndTransaction$initUi$1", f = "FragScheduleAndTransaction.kt", l = {}, m = "invokeSuspend")
public final class ScheduleTabsInit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
   public final ScheduleAndSipFragment fragment;

   public ScheduleTabsInit(ScheduleAndSipFragment fragment, kotlin.coroutines.Continuation<? super ScheduleTabsInit> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ScheduleTabsInit(this.fragment, (kotlin.coroutines.Continuation) continuation);
   }

   @Override
   public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return ((ScheduleTabsInit) (Object) this.create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // Holds the three page fragments, in the order the adapter receives them.
      ArrayList titles = new ArrayList();
      Bundle sip = new Bundle();
      sip.putString("type", "SIP");
      // requireArguments throws if the host has no arguments. A missing "screen" key puts null
      // into each page's bundle.
      sip.putString("screen", this.fragment.requireArguments().getString("screen"));
      Fragment sipTab = new SipFragment();
      sipTab.setArguments(sip);
      // The variable is pointed at a fresh Bundle, so each page keeps its own arguments; the
      // previous Bundle was already handed to setArguments.
      sip = new Bundle();
      sip.putString("type", "STP");
      sip.putString("screen", this.fragment.requireArguments().getString("screen"));
      Fragment stpTab = new SipFragment();
      stpTab.setArguments(sip);
      sip = new Bundle();
      sip.putString("type", "SWP");
      sip.putString("screen", this.fragment.requireArguments().getString("screen"));
      Fragment swpTab = new SipFragment();
      swpTab.setArguments(sip);
      titles.add(sipTab);
      titles.add(stpTab);
      titles.add(swpTab);
      // Uses the host's child fragment manager, so the pages are owned by the host fragment.
      this.fragment.pagerAdapter = new LanvaRaPagerAdapter(this.fragment.getChildFragmentManager(), titles);
      ((ViewPagerFooterBinding) this.fragment.getBinding()).viewPager.setAdapter(this.fragment.pagerAdapter);
      // Paints the headers for the current item right away, since the scroll listener is only
      // added on the next line.
      ScheduleAndSipFragment.updateTabStyles(this.fragment, ((ViewPagerFooterBinding) this.fragment.getBinding()).viewPager.getCurrentItem());
      ((ViewPagerFooterBinding) this.fragment.getBinding()).viewPager.addOnPageChangeListener(new PageChangeListener(this.fragment));
      return kotlin.Unit.INSTANCE;
   }
}
