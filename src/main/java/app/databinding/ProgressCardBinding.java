/*
 * Holds the views of a progress card: its layout, card, progress bar, bold header and arrow image,
 * all supplied by the caller. DEFAULT_FLAGS is fixed at 0 in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class ProgressCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout clMain;
    public final CardView cvMain;
    public final ProgressBar progress;
    public final CustomTextViewBold tvHeader;
    public final ImageView imgArrow;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ProgressCardBinding(Object _bindingComponent, View _root
        , ConstraintLayout constraintLayout, CardView cv, ProgressBar progress1
        , CustomTextViewBold tvHeaderText, ImageView imgArrow) {
      super(_bindingComponent, _root, 0);
      // Stored by position: constraintLayout becomes clMain, cv becomes cvMain and progress1
      // becomes progress.
      this.clMain = constraintLayout;
      this.cvMain = cv;
      this.progress = progress1;
      this.tvHeader = tvHeaderText;
      this.imgArrow = imgArrow;
    }
}
