package lorvabex.utils.indicator;

import android.content.Context;
import android.util.AttributeSet;

/** The app's loading indicator. */
public class AVLoadingIndicatorView extends android.widget.ProgressBar {
  public AVLoadingIndicatorView(Context context) {
    super(context);
  }

  public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void show() {
    setVisibility(VISIBLE);
  }

  public void hide() {
    setVisibility(GONE);
  }

  /** Shows the indicator while work runs, as show. */
  public void start() {
    show();
  }

  public void stop() {
    hide();
  }

  /** Redraws the indicator, as after its visibility changes. */
  public void refresh() {
    postInvalidate();
  }
}
