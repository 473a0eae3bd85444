/*
 * Hosts a three-page ViewPager whose pages are built by ScheduleTabsInit once the view exists.
 * Three buttons in the binding serve as the tab headers. updateTabStyles paints the header of the
 * current page as active and the other two as inactive; it runs from ScheduleTabsInit after the
 * adapter is attached, and from PageChangeListener during scrolling. The "screen" value given to
 * the constructor is read back by ScheduleTabsInit through requireArguments. The fragment
 * therefore needs arguments before its view is created.
 */
package app.sip;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

import lorvabex.client.activity.ClientActivity;

import app.callbacks2.ActionClickListener;
import app.ui.handlers.ClickHandler;
import app.listeners.ClickDispatcher;

import app.dashboard3.LanvaRaPagerAdapter;

import app.databinding.ViewPagerFooterBinding;

import app.core.BindingFragment;

public final class ScheduleAndSipFragment extends BindingFragment {
   /**
    * Position 0, the first page, whose header is titleText.
    */
   public static final int TAB_SIP = 0;
   /**
    * Assigned by ScheduleTabsInit and null until that coroutine has run.
    */
   public LanvaRaPagerAdapter pagerAdapter;

   /**
    * Leaves the arguments unset, so ScheduleTabsInit's requireArguments call throws unless
    * arguments are supplied some other way.
    */
   public ScheduleAndSipFragment() {
   }

   /**
    * Keeps the screen in the arguments, from where it is passed to every tab as its "screen" argument.
    */
   public ScheduleAndSipFragment(String screen) {
      Bundle arguments = new Bundle();
      arguments.putString("screen", screen);
      setArguments(arguments);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);

      // Only a ClientActivity host is told this is the current fragment.
      if (context instanceof ClientActivity) {
         ((ClientActivity) context).setCurrentFragment(this);
      }

   }

   // Highlights the tab at the given position and resets the other two.
   public static final void updateTabStyles(ScheduleAndSipFragment $this, int position) {
      // Position 1 highlights subtitleText, position 2 highlights footerText, and any other value,
      // including 0, highlights titleText. Each branch sets both the background and the text
      // colour on all three buttons, so nothing from a previous call lingers. For example,
      // scrolling from page 2 to page 0 repaints footerText as inactive.
      if (position == 1) {
         ((ViewPagerFooterBinding) $this.getBinding()).subtitleText.setBackground(androidx.core.content.ContextCompat.getDrawable($this.requireActivity(), R.drawable.btn_active));
         ((ViewPagerFooterBinding) $this.getBinding()).subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor($this.requireActivity(), R.color.white));
         ((ViewPagerFooterBinding) $this.getBinding()).footerText.setTextColor(androidx.core.content.ContextCompat.getColor($this.requireContext(), R.color.black));
         ((ViewPagerFooterBinding) $this.getBinding()).footerText.setBackground(androidx.core.content.ContextCompat.getDrawable($this.requireActivity(), R.drawable.btn_inactive));
         ((ViewPagerFooterBinding) $this.getBinding()).titleText.setTextColor(androidx.core.content.ContextCompat.getColor($this.requireContext(), R.color.black));
         ((ViewPagerFooterBinding) $this.getBinding()).titleText.setBackground(androidx.core.content.ContextCompat.getDrawable($this.requireActivity(), R.drawable.btn_inactive));
      } else if (position == 2) {
         ((ViewPagerFooterBinding) $this.getBinding()).footerText.setBackground(androidx.core.content.ContextCompat.getDrawable($this.requireActivity(), R.drawable.btn_active));
         ((ViewPagerFooterBinding) $this.getBinding()).footerText.setTextColor(androidx.core.content.ContextCompat.getColor($this.requireActivity(), R.color.white));
         ((ViewPagerFooterBinding) $this.getBinding()).subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor($this.requireContext(), R.color.black));
         ((ViewPagerFooterBinding) $this.getBinding()).subtitleText.setBackground(androidx.core.content.ContextCompat.getDrawable($this.requireActivity(), R.drawable.btn_inactive));
         ((ViewPagerFooterBinding) $this.getBinding()).titleText.setTextColor(androidx.core.content.ContextCompat.getColor($this.requireContext(), R.color.black));
         ((ViewPagerFooterBinding) $this.getBinding()).titleText.setBackground(androidx.core.content.ContextCompat.getDrawable($this.requireActivity(), R.drawable.btn_inactive));
      } else {
         ((ViewPagerFooterBinding) $this.getBinding()).titleText.setBackground(androidx.core.content.ContextCompat.getDrawable($this.requireActivity(), R.drawable.btn_active));
         ((ViewPagerFooterBinding) $this.getBinding()).titleText.setTextColor(androidx.core.content.ContextCompat.getColor($this.requireActivity(), R.color.white));
         ((ViewPagerFooterBinding) $this.getBinding()).footerText.setTextColor(androidx.core.content.ContextCompat.getColor($this.requireContext(), R.color.black));
         ((ViewPagerFooterBinding) $this.getBinding()).footerText.setBackground(androidx.core.content.ContextCompat.getDrawable($this.requireActivity(), R.drawable.btn_inactive));
         ((ViewPagerFooterBinding) $this.getBinding()).subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor($this.requireContext(), R.color.black));
         ((ViewPagerFooterBinding) $this.getBinding()).subtitleText.setBackground(androidx.core.content.ContextCompat.getDrawable($this.requireActivity(), R.drawable.btn_inactive));
      }

   }

   @Override
   public final androidx.viewbinding.ViewBinding createBinding() {
      // Inflated with no parent. The result is cast to ViewPagerFooterBinding, the type every
      // other method here casts getBinding() to.
      return (ViewPagerFooterBinding) ViewDataBinding.inflateInternal(this.getLayoutInflater(), R.layout.frag_schedule_and_sip_layout, null, false, null);
   }

   @Override
   public final void onViewCreated(View view) {
      // builds the SIP/STP/SWP tabs on the main dispatcher within the view's lifecycle
      kotlinx.coroutines.BuildersKt.launch(androidx.activity.LifecycleScopes.lifecycleScope(this.getViewLifecycleOwner()), kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScheduleTabsInit(this, null));
      ((ViewPagerFooterBinding) this.getBinding()).titleText.setOnClickListener(new ActionClickListener(27, this));
      ((ViewPagerFooterBinding) this.getBinding()).subtitleText.setOnClickListener(new ClickHandler(27, this));
      ((ViewPagerFooterBinding) this.getBinding()).footerText.setOnClickListener(new ClickDispatcher(25, this));
   }

}
