package lorvabex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.SearchEditorActionListener;
import app.core.SearchToolbarClickListener;

/** The app's search tool bar: a search field with a close button; the search key reports to searchListener. */
public class SearchAnimationToolbar extends android.widget.FrameLayout {
  /** How long showing or hiding the search field takes, in milliseconds. */
  public static final int ANIMATION_DURATION = 250;

  /** Told when the user submits the search field. */
  public interface OnSearchListener {
    void onSearch();
  }

  public EditText searchInput;
  public OnSearchListener searchListener;
  private LinearLayout searchBar;

  public SearchAnimationToolbar(Context context) {
    super(context);
    init(context);
  }

  public SearchAnimationToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    searchBar = new LinearLayout(context);
    searchBar.setOrientation(LinearLayout.HORIZONTAL);
    searchInput = new EditText(context);
    searchInput.setSingleLine(true);
    searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    ImageView close = new ImageView(context);
    close.setImageResource(com.iw.jksecurities.R.drawable.ic_close);
    close.setOnClickListener(new SearchToolbarClickListener(this));
    searchBar.addView(searchInput, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    searchBar.addView(close);
    addView(searchBar);
  }

  /** Shows or hides the search field, fading it over ANIMATION_DURATION. */
  public void showSearch(boolean show) {
    searchBar.animate().alpha(show ? 1f : 0f).setDuration(ANIMATION_DURATION).start();
    searchBar.setVisibility(show ? VISIBLE : GONE);
    if (!show) {
      searchInput.setText("");
    }
  }

  public void setSearchText(String text) {
    searchInput.setText(text);
  }
}
