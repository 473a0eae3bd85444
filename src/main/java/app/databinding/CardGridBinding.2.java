/*
 * Holds seven CardView references supplied by a subclass and stores each one unchanged;
 * ViewDataBinding receives 0 local field slots, so no observable fields are tracked here.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    public final CardView card1;
    public final CardView card2;
    public final CardView card3;
    public final CardView card4;
    public final CardView card5;
    public final CardView card6;
    public final CardView card7;

    /**
     * Cards are stored by position, from card1 for the first CardView argument to card7 for the
     * last, with no null checks.
     */
    public CardGridBinding(Object _bindingComponent, View _root, CardView card1, CardView card2, CardView card3, CardView card4, CardView card5, CardView card6, CardView card7) {
        super(_bindingComponent, _root, 0);
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
    }
}
