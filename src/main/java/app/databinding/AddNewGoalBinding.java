/*
 * Abstract binding for the content_add_new_goal layout: a subclass supplies three views to the
 * constructor, and two more are found by id under the root. The static inflate overloads let
 * DataBindingUtil build the concrete binding for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddNewGoalBinding extends ViewDataBinding {

  public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;
  public final android.widget.TextView textView1;
  public final android.widget.TextView textView6;
  public final android.widget.LinearLayout llNewInvestmentGoal;
  public final android.widget.LinearLayout llNoData;

  protected AddNewGoalBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView categoryRecyclerView, android.widget.TextView textView1, android.widget.TextView textView6) {
    super(bindingComponent, root, 0);
    this.categoryRecyclerView = categoryRecyclerView;
    this.textView1 = textView1;
    this.textView6 = textView6;
    // Null when the inflated layout has no view with this id.
    this.llNewInvestmentGoal = root.findViewById(com.iw.jksecurities.R.id.llNewInvestmentGoal);
    this.llNoData = root.findViewById(com.iw.jksecurities.R.id.llNoData);
  }

  public static AddNewGoalBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static AddNewGoalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The generic return casts the result to AddNewGoalBinding, so the binding made for
    // content_add_new_goal must extend this class.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.content_add_new_goal, parent, attachToParent);
  }
}
