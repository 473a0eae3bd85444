package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FundHomeBaseBinding extends ViewDataBinding {
  public final androidx.cardview.widget.CardView cvExistingPortfolio;
  public final androidx.cardview.widget.CardView cvFundOffer;
  public final androidx.cardview.widget.CardView cvFundPicks;
  public final androidx.cardview.widget.CardView cvSearchFund;
  public final androidx.cardview.widget.CardView cvTopPerformers;
  public final app.databinding.CardItemBinding2 toolbarBinding;

  protected FundHomeBaseBinding(Object bindingComponent, View root, androidx.cardview.widget.CardView cvExistingPortfolio, androidx.cardview.widget.CardView cvFundOffer, androidx.cardview.widget.CardView cvFundPicks, androidx.cardview.widget.CardView cvSearchFund, androidx.cardview.widget.CardView cvTopPerformers, app.databinding.CardItemBinding2 toolbarBinding) {
    super(0, root, bindingComponent);
    this.cvExistingPortfolio = cvExistingPortfolio;
    this.cvFundOffer = cvFundOffer;
    this.cvFundPicks = cvFundPicks;
    this.cvSearchFund = cvSearchFund;
    this.cvTopPerformers = cvTopPerformers;
    this.toolbarBinding = toolbarBinding;
  }
}
