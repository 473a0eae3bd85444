package app.sip;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.dashboard3.LanvaRaPagerAdapter;

import app.databinding.ViewPagerFooterBinding;

import wf.e0_2;

/**
 * Builds the three SipFragment tabs, installs the pager adapter and hooks up tab restyling.
 */
@hf.e_2(c = "lorvabex.client.fragments.my_sip.FragScheduleAndTransaction$initUi$1", f = "FragScheduleAndTransaction.kt", l = {}, m = "invokeSuspend")
public final class ScheduleTabsInit extends hf.i_2 implements mf.p_2 {
   public final ScheduleAndSipFragment fragment;

   public ScheduleTabsInit(ScheduleAndSipFragment fragment, ff.d_2<? super ScheduleTabsInit> continuation) {
      super(2, (ff.d_2) continuation);
      this.fragment = fragment;
   }

   @Override
   public final ff.d_2<bf.x_2> b(Object value, ff.d_2<?> continuation) {
      return (ff.d_2<bf.x_2>) (ff.d_2) new ScheduleTabsInit(this.fragment, (ff.d_2) continuation);
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      return ((ScheduleTabsInit) (Object) this.b((e0_2) scope, (ff.d_2) continuation)).g(bf.x_2.a);
   }

   @Override
   public final Object g(Object result) {
      bf.k_2.b(result);
      ArrayList titles = new ArrayList();
      Bundle sip = new Bundle();
      // Each tab gets its own Bundle, with its type and the parent's screen value.
      sip.putString("type", "SIP");
      sip.putString("screen", this.fragment.screen);
      Fragment sipTab = new SipFragment();
      sipTab.W0(sip);
      sip = new Bundle();
      sip.putString("type", "STP");
      sip.putString("screen", this.fragment.screen);
      Fragment stpTab = new SipFragment();
      stpTab.W0(sip);
      sip = new Bundle();
      sip.putString("type", "SWP");
      sip.putString("screen", this.fragment.screen);
      Fragment swpTab = new SipFragment();
      swpTab.W0(sip);
      // This order fixes the tab positions (0 SIP, 1 STP, 2 SWP), which updateTabStyles maps to
      // titleText, subtitleText and footerText.
      titles.add(sipTab);
      titles.add(stpTab);
      titles.add(swpTab);
      this.fragment.pagerAdapter = new LanvaRaPagerAdapter(this.fragment.c0(), titles);
      ((ViewPagerFooterBinding) this.fragment.getBinding()).viewPager.setAdapter(this.fragment.pagerAdapter);
      // Styles the current tab before any page change, so a highlight shows from the start.
      ScheduleAndSipFragment.updateTabStyles(this.fragment, ((ViewPagerFooterBinding) this.fragment.getBinding()).viewPager.getCurrentItem());
      ((ViewPagerFooterBinding) this.fragment.getBinding()).viewPager.b(new PageChangeListener(this.fragment));
      return bf.x_2.a;
   }
}
