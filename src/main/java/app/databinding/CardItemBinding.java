/*
 * Gives typed access to ten views of a data-binding layout, all held in final fields. A subclass
 * passes five of them to the constructor. The constructor finds the other five by resource id
 * under the root view. Each binding keeps the views it had at creation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout cardHolder;
  public final android.widget.ImageView imageView433;
  public final android.widget.ImageView statusIndicator;
    public final android.widget.TextView nameText;
    public final android.widget.TextView panText;


    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView textView1;
    public final TextView textView2;

    /**
     * textView1 and textView2 share a type, so swapping them in a subclass call compiles and binds
     * the wrong text.
     */
    public CardItemBinding(Object bindingComponent, View view, ConstraintLayout rootLayout,
                           CardView cardView,
                           ImageView imageView,
                           TextView textView1,
                           TextView textView2) {
        // 0 local fields: no observable state is watched.
        super(bindingComponent, view, 0);
    // findViewById searches view and its descendants. If an id is missing from the inflated
    // layout, the field stays null. A view of another type makes the assignment throw
    // ClassCastException. view must not be null. cardHolder is looked up under the id
    // clFatcaHolder3, not under an id of its own name.
    this.cardHolder = view.findViewById(com.iw.jksecurities.R.id.clFatcaHolder3);
    this.imageView433 = view.findViewById(com.iw.jksecurities.R.id.imageView433);
    this.statusIndicator = view.findViewById(com.iw.jksecurities.R.id.statusIndicator);

        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        // Looked up in the same way as the three above. No assignment here reads another, so their
        // order has no effect.
        this.nameText = view.findViewById(com.iw.jksecurities.R.id.nameText);
        this.panText = view.findViewById(com.iw.jksecurities.R.id.panText);
    }

}
