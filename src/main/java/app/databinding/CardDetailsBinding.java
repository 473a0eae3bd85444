/*
 * Holds direct references to a card layout's views, each stored once in a public final field. The
 * class is abstract, so a subclass supplies the views through the constructor, whose six
 * consecutive TextView parameters must come in order because a swap still compiles.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardDetailsBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, not at declaration, so the field is not a compile-time
     * constant and is read at run time instead of being inlined as 0.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout detailsLayout;
    public final MaterialCardView cardView;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView statusView;
    public final TextView footerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardDetailsBinding(Object bindingComponent, View root, MaterialCardView cardView, LinearLayout detailsLayout,
                              TextView titleView, TextView valueView,
                              TextView subtitleView, TextView amountView,
                              TextView statusView, TextView footerView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.detailsLayout = detailsLayout;
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.footerView = footerView;
    }
}
