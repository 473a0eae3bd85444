package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Five card views plus cardOne, a nested binding, all fixed at construction.
 */
public abstract class CardGridBinding extends ViewDataBinding {
    public final CardView layoutFive;
    public final CardView layoutFour;
    public final CardView layoutOne;
    public final CardView layoutThree;
    public final CardView layoutTwo;
    public final CardItemBinding2 cardOne;

    public CardGridBinding(Object bindingComponent, View root, CardView layoutFive2, CardView layoutFour2,
                           CardView layoutOne2, CardView layoutThree2, CardView layoutTwo2, CardItemBinding2 cardOne2) {
        // Passes 1 to the base constructor, where the other bindings in this package pass 0.
        super(1, root, bindingComponent);
        this.layoutFive = layoutFive2;
        this.layoutFour = layoutFour2;
        this.layoutOne = layoutOne2;
        this.layoutThree = layoutThree2;
        this.layoutTwo = layoutTwo2;
        this.cardOne = cardOne2;
    }
}
