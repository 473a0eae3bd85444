/*
 * Abstract binding for a contact-style profile screen. A subclass passes in a logo image, four
 * linear layouts, seven relative-layout rows, a list, the binding of an included header and a set
 * of text views. After those are stored, one more text view is looked up from the root by the
 * tvCall2 ID. The static inflate methods go through DataBindingUtil with a fixed layout resource
 * and return the result as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ProfileSummaryBinding extends ViewDataBinding {
    /**
     * This field is not a constructor parameter. It is filled from the tvCall2 ID, so it is null
     * when the inflated layout has no such view.
     */
    public final android.widget.TextView phone2Text;

    /**
     * The constant 0, assigned in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView logoImage;
    public final LinearLayout infoLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout summaryLayout;
    public final LinearLayout actionLayout;
    public final RelativeLayout firstRow;
    public final RelativeLayout secondRow;
    public final RelativeLayout thirdRow;
    public final RelativeLayout fourthRow;
    public final RelativeLayout fifthRow;
    public final RelativeLayout sixthRow;
    public final RelativeLayout seventhRow;
    public final RecyclerView listView;
    /**
     * Holds the binding of an included layout, not a View, so the header's own views are reached
     * through this object.
     */
    public final CardItemBinding2 includedHeader;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView summaryText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView feeText;
    public final TextView totalText;
    public final TextView noteText;
    public final TextView footerText;
    /**
     * These three fields keep the CustomTextViewRegular type, so callers can use that subclass
     * without casting.
     */
    public final CustomTextViewRegular regularLabel;
    public final CustomTextViewRegular regularValue;
    public final CustomTextViewRegular regularNote;
    /**
     * The nine numbered detail views are assigned in order from the last nine constructor
     * arguments.
     */
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;

    public final TextView detailText4;
    public final TextView detailText5;
    public final TextView detailText6;
    public final TextView detailText7;
    public final TextView detailText8;
    public final TextView detailText9;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each parameter is assigned to the field of the same name. Because many share the TextView
     * type, swapping two arguments at a call site still compiles but binds the wrong view.
     */
    public ProfileSummaryBinding(Object _bindingComponent, View root, ImageView logoImage, LinearLayout infoLayout, LinearLayout detailsLayout, LinearLayout summaryLayout, LinearLayout actionLayout, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow, RelativeLayout fourthRow, RelativeLayout fifthRow, RelativeLayout sixthRow, RelativeLayout seventhRow, RecyclerView listView, CardItemBinding2 includedHeader, TextView titleText, TextView subtitleText, TextView valueText, TextView labelText, TextView summaryText, TextView dateText, TextView statusText, TextView feeText, TextView totalText, TextView noteText, TextView footerText, CustomTextViewRegular regularLabel, CustomTextViewRegular regularValue, CustomTextViewRegular regularNote, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6, TextView detailText7, TextView detailText8, TextView detailText9) {
        // Tells the base class that this binding tracks 1 observable local field.
        super(_bindingComponent, root, 1);
        this.logoImage = logoImage;
        this.infoLayout = infoLayout;
        this.detailsLayout = detailsLayout;
        this.summaryLayout = summaryLayout;
        this.actionLayout = actionLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.listView = listView;
        this.includedHeader = includedHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.regularLabel = regularLabel;
        this.regularValue = regularValue;
        this.regularNote = regularNote;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        // Runs after all passed-in views are stored. The lookup searches the whole view tree under
        // the root.
        this.phone2Text = root.findViewById(com.iw.jksecurities.R.id.tvCall2);
    }

  public static ProfileSummaryBinding inflate(android.view.LayoutInflater inflater) {
    // A convenience overload that inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  public static ProfileSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Uses a fixed layout resource, so the returned binding always belongs to that layout.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.fragment_contact_v2, parent, attachToParent);
  }
}
