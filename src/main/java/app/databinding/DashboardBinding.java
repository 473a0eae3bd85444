/*
 * Holds final references to the dashboard's views and to three nested bindings, all supplied by a
 * subclass constructor and stored unchanged, with no lookups or null checks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Left abstract, so executeBindings, hasPendingBindings and the other abstract ViewDataBinding
 * methods must come from a subclass.
 */
public abstract class DashboardBinding extends ViewDataBinding {

  public final TextView titleText;

  public final LinearLayout headerLayout;

  public final ConstraintLayout rootLayout;

  /**
   * This and the next two fields are typed as other binding classes rather than views, so the
   * views inside them are reached through these fields.
   */
  public final DashboardBaseBinding2 summarySection;

  public final BaseToolbarNotifBinding chartSection;

  public final IncludedFooterBinding listSection;

  public final CardView summaryCard;

  public final CardView chartCard;

  public final CardView actionCard;

  public final FloatingActionButton addButton;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final LinearLayout footerLayout;

  public final RecyclerView holdingsList;

  public final RecyclerView secondaryHoldingsList;

  /**
   * valueText1 to valueText8 take the constructor's last eight arguments in order; the numbers
   * only mark position.
   */
  public final TextView valueText1;

  public final TextView valueText2;

  public final TextView valueText3;

  public final TextView valueText4;

  public final TextView valueText5;

  public final TextView valueText6;

  public final TextView valueText7;

  public final TextView valueText8;

  /**
   * Arguments are assigned by position. Six ImageView, nine TextView, three CardView, two
   * LinearLayout and two RecyclerView parameters share types, so swapping two of the same type
   * still compiles but binds the wrong view.
   */
  public DashboardBinding(Object _bindingComponent, View _root,
      TextView titleText, LinearLayout headerLayout, ConstraintLayout rootLayout,
      DashboardBaseBinding2 summarySection, BaseToolbarNotifBinding chartSection,
      IncludedFooterBinding listSection, CardView summaryCard, CardView chartCard,
      CardView actionCard, FloatingActionButton addButton, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix,
      LinearLayout footerLayout, RecyclerView holdingsList, RecyclerView secondaryHoldingsList,
      TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4,
      TextView valueText5, TextView valueText6, TextView valueText7, TextView valueText8) {
    // The 3 sizes the base class's table of observed local fields, where ButtonBarBinding passes
    // 0.
    super(_bindingComponent, _root, 3);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.summarySection = summarySection;
    this.chartSection = chartSection;
    this.listSection = listSection;
    this.summaryCard = summaryCard;
    this.chartCard = chartCard;
    this.actionCard = actionCard;
    this.addButton = addButton;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.footerLayout = footerLayout;
    this.holdingsList = holdingsList;
    this.secondaryHoldingsList = secondaryHoldingsList;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
  }
}
