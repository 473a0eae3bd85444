/*
 * Base binding for a goal list item. The subclass passes five views, which are stored as given,
 * and the constructor finds five more by id on the item view. The 0 in the super call declares no
 * observed fields, and a missing id leaves its field null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GoalItemBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout cardHolder;
  public final android.widget.ImageView imageView432;
  public final android.widget.ImageView statusIndicator;
  public final android.widget.TextView nameText;
  public final android.widget.TextView panText;


  public final ConstraintLayout rootLayout;

  public final CardView cardMain;

  public final ImageView goalImage;

  public final TextView goalName;

  public final TextView goalTarget;

  public GoalItemBinding(Object bindingComponent, View v, ConstraintLayout rootLayout,
      CardView cardMain, ImageView goalImage, TextView goalName,
      TextView goalTarget) {
    super(bindingComponent, v, 0);
    // cardHolder is looked up under the id clFatcaHolder2, not under its own field name.
    this.cardHolder = v.findViewById(com.iw.jksecurities.R.id.clFatcaHolder2);
    this.imageView432 = v.findViewById(com.iw.jksecurities.R.id.imageView432);
    this.statusIndicator = v.findViewById(com.iw.jksecurities.R.id.statusIndicator);
    this.rootLayout = rootLayout;
    this.cardMain = cardMain;
    this.goalImage = goalImage;
    this.goalName = goalName;
    this.goalTarget = goalTarget;
      this.nameText = v.findViewById(com.iw.jksecurities.R.id.nameText);
      this.panText = v.findViewById(com.iw.jksecurities.R.id.panText);
  }
}
