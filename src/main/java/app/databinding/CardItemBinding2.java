package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a card holding one image and one title. All three views are set once in the
 * constructor.
 */
public abstract class CardItemBinding2 extends ViewDataBinding {
  public final android.widget.TextView detailsLayout;
  public final android.widget.LinearLayout infoLayout;

  public final CardView card;

  public final ImageView image;

  public final TextView titleText;

  /** The back arrow and the title under the names the screens read them by. */
  public final ImageView backButton;
  public final TextView titleView;

  public CardItemBinding2(Object _bindingComponent, View _root,
      CardView card, ImageView image, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.image = image;
    this.titleText = titleText;
    this.backButton = image;
    this.titleView = titleText;
      this.detailsLayout = _root.findViewById(com.iw.jksecurities.R.id.detailsLayout);
      this.infoLayout = _root.findViewById(com.iw.jksecurities.R.id.infoLayout);
  }

  /** The back arrow of the toolbar card, as the screens call it. */
  public ImageView getBackButton() {
    return image;
  }
}
