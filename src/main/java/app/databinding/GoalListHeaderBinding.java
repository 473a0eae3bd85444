/*
 * Wraps a header view and looks up its two text views by id once, when bind is called.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.iw.jksecurities.R;

/** Binding of layout/goal_list_header, the goal list's header that it includes as include. */
public final class GoalListHeaderBinding implements ViewBinding {
  private final View rootView;
  public final TextView tvGoalDetailHeader;
  public final TextView tvGoalDetailHeader2;

  /**
   * Private, so bind is the only way in; missing ids leave their fields null.
   */
  private GoalListHeaderBinding(View rootView) {
    this.rootView = rootView;
    this.tvGoalDetailHeader = rootView.findViewById(R.id.tvGoalDetailHeader);
    this.tvGoalDetailHeader2 = rootView.findViewById(R.id.tvGoalDetailHeader2);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds a new binding per call, without caching or checking the root.
   */
  public static GoalListHeaderBinding bind(View rootView) {
    return new GoalListHeaderBinding(rootView);
  }
}
