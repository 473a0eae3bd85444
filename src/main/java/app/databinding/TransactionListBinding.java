/*
 * Holds the views of a search sheet: a coordinator root, a text input, a back image, a container,
 * a list and two title texts. It also holds a toolbar and a label that it looks up by ID itself.
 * The static inflate builds the sheet from layout/sheet_scheme_search without a binding component,
 * creating an anonymous subclass because the class is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TransactionListBinding
  extends ViewDataBinding
{
  /**
   * These two are not constructor parameters. They are looked up under the root at the end of the
   * constructor and stay null if the root has no such view.
   */
  public final androidx.appcompat.widget.Toolbar lltoolbar;
  public final android.widget.TextView tvMapSearchLabel;

  public static final int defaultFlags = 0;
  public final ImageView imageBack;
  public final TextInputEditText inputUser;
  public final LinearLayout loginContainer;
  public final RecyclerView recyclerView;
  public final TextView subtitleText;
  public final TextView titleText;
  public final CoordinatorLayout coordinatorLayout;
  
  public TransactionListBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, TextInputEditText inputUser, ImageView imageBack, LinearLayout loginContainer, RecyclerView recyclerView, TextView titleText, TextView subtitleText)
  {
    // Zero observable fields are tracked by this binding.
    super(bindingComponent, root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.inputUser = inputUser;
    this.imageBack = imageBack;
    this.loginContainer = loginContainer;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
      this.lltoolbar = root.findViewById(com.iw.jksecurities.R.id.lltoolbar);
      this.tvMapSearchLabel = root.findViewById(com.iw.jksecurities.R.id.tvMapSearchLabel);
  }

  /** The CAS mapping sheet's layout (layout/sheet_scheme_search) with its views bound. */
  public static TransactionListBinding inflate(android.view.LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must attach or show the
    // returned root itself.
    View root = inflater.inflate(com.iw.jksecurities.R.layout.sheet_scheme_search, null, false);
    // The empty braces make an anonymous subclass of the abstract class. Each view is found by its
    // ID, and any ID that is missing arrives as null.
    return new TransactionListBinding(null, root, root.findViewById(com.iw.jksecurities.R.id.coordinatorLayout),
        root.findViewById(com.iw.jksecurities.R.id.inputUser), root.findViewById(com.iw.jksecurities.R.id.imageBack),
        root.findViewById(com.iw.jksecurities.R.id.loginContainer), root.findViewById(com.iw.jksecurities.R.id.recyclerView),
        root.findViewById(com.iw.jksecurities.R.id.titleText), root.findViewById(com.iw.jksecurities.R.id.subtitleText)) {
    };
  }
}
