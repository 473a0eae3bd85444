package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MfuTransactionBinding extends ViewDataBinding {
  public final android.widget.LinearLayout content;

  public final app.databinding.InvestmentFormBinding onBoardContent;
  public final app.databinding.ImageTitleBinding toolbarContent;

  protected MfuTransactionBinding(Object bindingComponent, View root, app.databinding.InvestmentFormBinding onBoardContent, app.databinding.ImageTitleBinding toolbarContent) {
    super(0, root, bindingComponent);
    this.onBoardContent = onBoardContent;
    this.toolbarContent = toolbarContent;
      this.content = root.findViewById(com.iw.jksecurities.R.id.content);
  }
}
