/*
 * Holds the views of a card grid layout for data binding. Five CardView layouts and a nested item
 * binding come from the caller. Five more cards and a summary view are looked up by id under the
 * root.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardFifth;
    public final androidx.cardview.widget.CardView cardFirst;
    public final androidx.cardview.widget.CardView cardFourth;
    public final androidx.cardview.widget.CardView cardSecond;
    public final androidx.cardview.widget.CardView cardThird;
    public final android.view.View summaryBinding;

    public final CardView layoutFive;
    public final CardView layoutFour;
    public final CardView layoutOne;
    public final CardView layoutThree;
    public final CardView layoutTwo;
    /**
     * A nested binding supplied by the caller, not a view found under root.
     */
    public final CardItemBinding2 cardOne;

    public CardGridBinding(Object bindingComponent, View root, CardView layoutFive, CardView layoutFour,
                           CardView layoutOne, CardView layoutThree, CardView layoutTwo, CardItemBinding2 cardOne) {
        // The third argument tells the base ViewDataBinding how many observable local fields to
        // track; this class asks for one.
        super(bindingComponent, root, 1);
        this.layoutFive = layoutFive;
        this.layoutFour = layoutFour;
        this.layoutOne = layoutOne;
        this.layoutThree = layoutThree;
        this.layoutTwo = layoutTwo;
        this.cardOne = cardOne;
        // findViewById searches root and its descendants and returns null when the id is absent,
        // so any of these six fields can be null if the inflated layout lacks that id.
        this.cardFifth = root.findViewById(com.iw.jksecurities.R.id.cardFifth);
        this.cardFirst = root.findViewById(com.iw.jksecurities.R.id.cardFirst);
        this.cardFourth = root.findViewById(com.iw.jksecurities.R.id.cardFourth);
        this.cardSecond = root.findViewById(com.iw.jksecurities.R.id.cardSecond);
        this.cardThird = root.findViewById(com.iw.jksecurities.R.id.cardThird);
        this.summaryBinding = root.findViewById(com.iw.jksecurities.R.id.summaryBinding);
    }
}
