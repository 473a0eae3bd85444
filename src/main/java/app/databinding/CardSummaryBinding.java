/*
 * Abstract binding that stores a card view and four text views passed in by a subclass, with no
 * observable fields to track.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding extends ViewDataBinding {
    /**
     * Always 0, because it is assigned once in the static block below.
     */
    public static final int DEFAULT_VALUE;
    // Root element
    public final CardView cardView;
    // Content elements
    public final TextView titleText;
    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardSummaryBinding(Object _bindingComponent, View root, 
                                 CardView cardView,
                                TextView titleText, 
                                TextView valueText, 
                                TextView subtitleText,
                                TextView footerText) {
        // With 0 observable local fields, the base class sets up no field listeners for this
        // binding.
        super(_bindingComponent, root, 0);
        this.cardView = cardView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        
    }
}
