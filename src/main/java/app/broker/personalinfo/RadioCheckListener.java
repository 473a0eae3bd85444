/*
 * Reacts to radio-group selections on six different screens from one listener class, picking the
 * screen by the type code given at construction. The chosen branch casts the stored fragment to
 * that screen's class and reads which button was picked, either by its position in the group or by
 * its view id. It then writes the result into fields on that fragment: gender, PEP answer, tax
 * period and dates, instalment mode, investment option or filter date range. Most branches also
 * recolour labels, show or hide a layout, or trigger a follow-up call on the fragment.
 */
package app.broker.personalinfo;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.callbacks.LoginFragment;
import app.clicks.SipPurchaseFragment2;
import app.databinding.BrokerNseBinding;
import app.databinding.DashboardBinding4;
import app.databinding.FormContentBinding;
import app.databinding.ProfileFormBinding2;
import app.invest.SwpFragment;
import app.transactions.filter.FdFilterFragment;
import app.transactions.filter.ShowLayoutAnimatorListener;
import kotlin.jvm.internal.Intrinsics;

  public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
      /**
       * Selects the branch: 0 is PanKycFragment gender, 1 is FatcaDetailsFragment PEP answer, 2 is
       * LoginFragment tax period, 3 is SwpFragment instalment mode, 4 is SipPurchaseFragment2
       * investment option, and any other value is the FdFilterFragment date filter.
       */
      public final int type;
      /**
       * Must be an instance of the class that type selects, because each branch casts it without
       * checking. A mismatch throws ClassCastException the first time the group changes.
       */
      public final Fragment fragment;

      public RadioCheckListener(int i, Fragment fragment) {
          this.type = i;
          this.fragment = fragment;
      }

      @Override // android.widget.RadioGroup.OnCheckedChangeListener
      public final void onCheckedChanged(RadioGroup radioGroup, int i) {
          switch(this.type) {
              case 0:
                  PanKycFragment panKycFragment = (PanKycFragment) this.fragment;
                  int defaultState = PanKycFragment.Companion.getDefaultState();
                  Intrinsics.checkNotNullParameter(panKycFragment, "this$0");
                  // Every binding read in this method is guarded this way. A null binding throws
                  // UninitializedPropertyAccessException, so the listener may only fire while the
                  // fragment's views exist.
                  DashboardBinding4 dashboardBinding = panKycFragment.binding;
                  if (dashboardBinding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // The button is looked up through the whole activity rather than the group, so
                  // its id must be unique in the activity for the right child position to be
                  // found.
                  View radioButton = panKycFragment.requireActivity().findViewById(i);
                  // The mapping follows the child position in radioGroup, not the button id.
                  // Index 0 gives "M", index 1 gives "F", and any other index changes nothing.
                  int indexOfChild = dashboardBinding.radioGroup.indexOfChild(radioButton);
                  if (indexOfChild != 0) {
                      if (indexOfChild != 1) {
                          return;
                      }
                      // Position 1 stores "F" and turns textViewLabelOne white and
                      // textViewLabelTwo grey.
                      DashboardBinding4 dashboardBinding2 = panKycFragment.binding;
                      if (dashboardBinding2 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      dashboardBinding2.textViewLabelOne.setTextColor(androidx.core.content.ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorWhite));
                      DashboardBinding4 dashboardBinding3 = panKycFragment.binding;
                      if (dashboardBinding3 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      dashboardBinding3.textViewLabelTwo.setTextColor(androidx.core.content.ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorGrey_500));
                      panKycFragment.setGender("F");
                      return;
                  }
                  // Position 0 stores "M" with the colours the other way round: textViewLabelOne
                  // grey and textViewLabelTwo white.
                  DashboardBinding4 dashboardBinding4 = panKycFragment.binding;
                  if (dashboardBinding4 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  dashboardBinding4.textViewLabelOne.setTextColor(androidx.core.content.ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorGrey_500));
                  DashboardBinding4 dashboardBinding5 = panKycFragment.binding;
                  if (dashboardBinding5 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  dashboardBinding5.textViewLabelTwo.setTextColor(androidx.core.content.ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorWhite));
                  panKycFragment.setGender("M");
                  return;
              case 1:
                  FatcaDetailsFragment fatcaFragment = (FatcaDetailsFragment) this.fragment;
                  Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
                  // A detached fragment returns here, because requireActivity below would throw
                  // IllegalStateException without an activity.
                  if (fatcaFragment.getActivity() == null) return;
                  BrokerNseBinding brokerNseBinding = fatcaFragment.binding;
                  if (brokerNseBinding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  View radioButton2 = fatcaFragment.requireActivity().findViewById(i);
                  int indexOfChild2 = brokerNseBinding.rgPep.indexOfChild(radioButton2);
                  // Position 0 stores "N", greys rbPepNo and whitens rbPepYes. Position 1 stores
                  // "Y" with those colours swapped. Position 2 stores "R" and greys both. Any
                  // other position returns with pep unchanged.
                  if (indexOfChild2 == 0) {
                      fatcaFragment.pep = "N";
                      BrokerNseBinding brokerNseBinding2 = fatcaFragment.binding;
                      if (brokerNseBinding2 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      brokerNseBinding2.rbPepNo.setTextColor(androidx.core.content.ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                      BrokerNseBinding brokerNseBinding3 = fatcaFragment.binding;
                      if (brokerNseBinding3 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      brokerNseBinding3.rbPepYes.setTextColor(androidx.core.content.ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                      return;
                  } else if (indexOfChild2 == 1) {
                      fatcaFragment.pep = "Y";
                      BrokerNseBinding brokerNseBinding4 = fatcaFragment.binding;
                      if (brokerNseBinding4 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      brokerNseBinding4.rbPepNo.setTextColor(androidx.core.content.ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                      BrokerNseBinding brokerNseBinding5 = fatcaFragment.binding;
                      if (brokerNseBinding5 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      brokerNseBinding5.rbPepYes.setTextColor(androidx.core.content.ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                      return;
                  } else if (indexOfChild2 != 2) {
                      return;
                  } else {
                      fatcaFragment.pep = "R";
                      BrokerNseBinding brokerNseBinding6 = fatcaFragment.binding;
                      if (brokerNseBinding6 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      brokerNseBinding6.rbPepNo.setTextColor(androidx.core.content.ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                      BrokerNseBinding brokerNseBinding7 = fatcaFragment.binding;
                      if (brokerNseBinding7 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      brokerNseBinding7.rbPepYes.setTextColor(androidx.core.content.ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                      return;
                  }
              case 2:
                  LoginFragment loginFragment = (LoginFragment) this.fragment;
                  // dateLayout is hidden on every selection and shown again only for radio3, so
                  // leaving the custom option always hides it.
                  loginFragment.dateLayout.setVisibility(View.GONE);
                  String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                  // time is taken once and becomes endDate for radio1 and radio2. The fixed
                  // English-India locale keeps the yyyy-MM-dd output independent of the device's
                  // language settings.
                  Date time = Calendar.getInstance().getTime();
                  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                  // An id matching none of the four cases leaves taxType and both dates as they
                  // were, with only dateLayout hidden.
                  switch (i) {
                      case R.id.radio0: {
                          // SI sets only taxType, so startDate and endDate keep whatever an
                          // earlier choice stored.
                          loginFragment.taxType = "SI";
                          break;
                      }
                      case R.id.radio1: {
                          loginFragment.taxType = "CF";
                          int year = Calendar.getInstance().get(Calendar.YEAR);
                          // Calendar.MONTH counts from 0, so adding 1 makes month 1-based: 3 is
                          // March and 4 is April.
                          int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                          int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                          // The financial year starts on 1 April
                          if (month >= 3) {
                              // March and the months before it belong to a financial year that
                              // began in the previous calendar year, so the start is 1 April of
                              // year - 1; April onward uses the current year. In year Y, February
                              // gives (Y-1)-04-01, March also gives (Y-1)-04-01, and May gives
                              // Y-04-01. day never exceeds 31, so the inner test only tells March
                              // apart from later months.
                              if (month == 3 && day <= 31) {
                                  StringBuilder sb = new StringBuilder();
                                  sb.append(year - 1);
                                  sb.append("-04-01");
                                  String date = sb.toString();
                                  // startDate and endDate are static on LoginFragment, so they are
                                  // shared by every LoginFragment instance rather than held per
                                  // screen.
                                  LoginFragment.startDate = date;
                                  LoginFragment.endDate = simpleDateFormat.format(time);
                                  break;
                              } else {
                                  StringBuilder sb = new StringBuilder();
                                  sb.append(year);
                                  sb.append("-04-01");
                                  String date = sb.toString();
                                  LoginFragment.startDate = date;
                                  LoginFragment.endDate = simpleDateFormat.format(time);
                                  break;
                              }
                          } else {
                              StringBuilder sb = new StringBuilder();
                              sb.append(year - 1);
                              sb.append("-04-01");
                              String date = sb.toString();
                              LoginFragment.startDate = date;
                              LoginFragment.endDate = simpleDateFormat.format(time);
                              break;
                          }
                      }
                      case R.id.radio2: {
                          // PF runs from exactly one calendar year before now up to today.
                          loginFragment.taxType = "PF";
                          SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                          Calendar instance = Calendar.getInstance();
                          // Calendar.add keeps the day of month where it can, so from February 29
                          // it lands on February 28 of the previous year.
                          instance.add(Calendar.YEAR, -1);
                          String format = simpleDateFormat2.format(Long.valueOf(instance.getTimeInMillis()));
                          LoginFragment.startDate = format;
                          LoginFragment.endDate = simpleDateFormat.format(time);
                          break;
                      }
                      case R.id.radio3: {
                          // CU stores no dates here. It only reveals dateLayout, leaving startDate
                          // and endDate as they were.
                          loginFragment.taxType = "CU";
                          loginFragment.dateLayout.setVisibility(View.VISIBLE);
                          break;
                      }
                  }
                  return;
              case 3:
                  SwpFragment swpFragment = (SwpFragment) this.fragment;
                  Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                  // End date hides linearLayout6 and calls setMfuSection(true). Instalment shows
                  // the layout and until-cancel hides it, and both call setMfuSection(false). Any
                  // other id returns before changing the mode or calling setMfuSection.
                  if (i != R.id.rbEndDate) {
                      if (i == R.id.rbInstallment) {
                          // The mode strings are stored exactly as written, including
                          // untill_cancel and end_date, so any code comparing installmentMode must
                          // use the same spellings.
                          swpFragment.installmentMode = "instalment";
                          ProfileFormBinding2 profileFormBinding = swpFragment.binding;
                          if (profileFormBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          profileFormBinding.linearLayout6.setVisibility(View.VISIBLE);
                      } else if (i != R.id.rbUntillChecked) {
                          return;
                      } else {
                          swpFragment.installmentMode = "untill_cancel";
                          ProfileFormBinding2 profileFormBinding2 = swpFragment.binding;
                          if (profileFormBinding2 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          profileFormBinding2.linearLayout6.setVisibility(View.GONE);
                      }
                      swpFragment.setMfuSection(false);
                      return;
                  }
                  swpFragment.installmentMode = "end_date";
                  ProfileFormBinding2 profileFormBinding3 = swpFragment.binding;
                  if (profileFormBinding3 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  profileFormBinding3.linearLayout6.setVisibility(View.GONE);
                  swpFragment.setMfuSection(true);
                  return;
              case 4:
                  SipPurchaseFragment2 sipFragment = (SipPurchaseFragment2) this.fragment;
                  Intrinsics.checkNotNullParameter(sipFragment, "this$0");
                  // rbGrowth, rbDivPayout and rbDivReinvest store "G", "DP" and "DR". Any other id
                  // returns without storing or fetching.
                  if (i == R.id.rbGrowth) {
                      sipFragment.investmentType = "G";
                  } else if (i == R.id.rbDivPayout) {
                      sipFragment.investmentType = "DP";
                  } else if (i != R.id.rbDivReinvest) {
                      return;
                  } else {
                      sipFragment.investmentType = "DR";
                  }
                  // This runs after investmentType is stored, so the fetch sees the new option.
                  sipFragment.fetchSchemeDetails();
                  return;
              default:
                  FdFilterFragment filterFragment = (FdFilterFragment) this.fragment;
                  Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                  String period;
                  // The first pass maps the id to a period label and prepares the layout: the two
                  // month options call resetDateRange, and the custom option fades
                  // linearLayoutFirst in. An id matching none of the three returns before any
                  // dates are set.
                  if (i == R.id.rbCurrentMonth) {
                      filterFragment.resetDateRange();
                      period = "currentMonth";
                  } else if (i == R.id.rbCustomPeriod) {
                      FormContentBinding formContentBinding = filterFragment.binding;
                      if (formContentBinding == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      // Animates alpha to fully opaque over 300 ms, and ShowLayoutAnimatorListener
                      // receives the animation callbacks with the fragment.
                      formContentBinding.linearLayoutFirst.animate().alpha(1.0f).setDuration(300L).setListener(new ShowLayoutAnimatorListener(filterFragment));
                      period = "customPeriod";
                  } else if (i == R.id.rbPreviousMonth) {
                      filterFragment.resetDateRange();
                      period = "previousMonth";
                  } else {
                      return;
                  }
                  // In the second pass, the label is matched by its hash code and confirmed with
                  // equals, so each of the three labels reaches exactly one branch.
                  int hashCode = period.hashCode();
                  if (hashCode == -283199031) {
                      if (period.equals("previousMonth")) {
                          // Setting day 1 and stepping back one day gives the last day of the
                          // previous month, which becomes toDate. Setting day 1 again gives that
                          // month's first day for fromDate. Viewed in March, the range is 01 Feb
                          // to 28 or 29 Feb; in January, the step back crosses into December of
                          // the previous year.
                          SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                          Calendar instance2 = Calendar.getInstance();
                          instance2.set(Calendar.DAY_OF_MONTH, 1);
                          instance2.add(Calendar.DAY_OF_MONTH, -1);
                          String format2 = simpleDateFormat3.format(instance2.getTime());
                          instance2.set(Calendar.DAY_OF_MONTH, 1);
                          filterFragment.fromDate = simpleDateFormat3.format(instance2.getTime());
                          filterFragment.toDate = format2;
                      }
                  } else if (hashCode == 288019602) {
                      if (period.equals("customPeriod")) {
                          // toDate is today's text. fromDate is the stored user selection when
                          // selectedPeriod is set, and otherwise the default period text.
                          filterFragment.toDate = filterFragment.getTodayText();
                          String userSelectPeriod = filterFragment.selectedPeriod != null ? filterFragment.formatSelectedPeriod() : FdFilterFragment.defaultPeriodText();
                          filterFragment.fromDate = userSelectPeriod;
                          FormContentBinding formContentBinding2 = filterFragment.binding;
                          if (formContentBinding2 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          // The header shows fromDate in subtitleText and toDate in titleText, so
                          // it matches the stored range.
                          formContentBinding2.subtitleText.setText(userSelectPeriod);
                          FormContentBinding formContentBinding3 = filterFragment.binding;
                          if (formContentBinding3 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formContentBinding3.titleText.setText(filterFragment.toDate);
                      }
                  } else if (hashCode == 1452144775 && period.equals("currentMonth")) {
                      // The current month runs from day 1 of this month, formatted dd MMM yyyy in
                      // the device locale, to today's text from the fragment.
                      SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                      Calendar instance3 = Calendar.getInstance();
                      instance3.set(Calendar.DAY_OF_MONTH, 1);
                      String format3 = simpleDateFormat4.format(instance3.getTime());
                      Intrinsics.checkNotNull(format3);
                      filterFragment.fromDate = format3;
                      filterFragment.toDate = filterFragment.getTodayText();
                  }
                  return;
          }
      }
  }
