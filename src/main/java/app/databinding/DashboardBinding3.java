/*
 * Abstract binding holder for a dashboard layout with a title, three included bindings, two cards,
 * six rows, two lists and eight labels. The constructor stores every view passed in. It then looks
 * up two more views, dateText and rvPopularFunds, by id under the root. These two are separate
 * fields from the passed listView and secondListView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBinding3 extends ViewDataBinding {
  /**
   * Not a constructor parameter. It is assigned from the root by id at the end of the constructor
   * and is null when the root holds no view with that id.
   */
  public final android.widget.TextView dateText;
  /**
   * Found the same way as dateText, independently of listView and secondListView.
   */
  public final androidx.recyclerview.widget.RecyclerView rvPopularFunds;

  public final TextView title;

  public final RelativeLayout container;

  /**
   * header, summary and footer are included-layout bindings rather than views, each wrapping a
   * whole included layout.
   */
  public final DashboardBaseBinding2 header;

  public final ToolbarImageBinding summary;

  public final IncludedFooterBinding footer;

  public final CardView cardFirst;

  public final CardView cardSecond;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public final LinearLayout fifthRow;

  public final LinearLayout sixthRow;

  public final RecyclerView listView;

  public final RecyclerView secondListView;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  public DashboardBinding3(Object _bindingComponent, View _root,
      TextView title, RelativeLayout container, DashboardBaseBinding2 header,
      ToolbarImageBinding summary, IncludedFooterBinding footer, CardView cardFirst,
      CardView cardSecond, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
      LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow, RecyclerView listView,
      RecyclerView secondListView, TextView label1, TextView label2, TextView label3,
      TextView label4, TextView label5, TextView label6, TextView label7, TextView label8) {
    // The 3 is the observable slot count given to ViewDataBinding, equal to the number of included
    // bindings this class holds.
    super(_bindingComponent, _root, 3);
    this.title = title;
    this.container = container;
    this.header = header;
    this.summary = summary;
    this.footer = footer;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.listView = listView;
    this.secondListView = secondListView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
      // These lookups run after all passed fields are set, so they depend only on _root.
      this.dateText = _root.findViewById(com.iw.jksecurities.R.id.dateText);
      this.rvPopularFunds = _root.findViewById(com.iw.jksecurities.R.id.rvPopularFunds);
  }
}
