package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/**
 * The text fields of a filter sheet, under the names its click handlers reset them by: the three
 * filter inputs of the top-scheme filter, and the search and from/to range of the fund filter.
 */
public abstract class FilterSheetBinding extends ViewDataBinding {
  public final EditText etFilterFirst;
  public final EditText etFilterSecond;
  public final EditText etFilterThird;
  public final EditText etSearch;
  public final EditText etFrom;
  public final EditText etTo;

  protected FilterSheetBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.etFilterFirst = root.findViewById(R.id.etFilterFirst);
    this.etFilterSecond = root.findViewById(R.id.etFilterSecond);
    this.etFilterThird = root.findViewById(R.id.etFilterThird);
    this.etSearch = root.findViewById(R.id.etSearch);
    this.etFrom = root.findViewById(R.id.etFrom);
    this.etTo = root.findViewById(R.id.etTo);
  }
}
