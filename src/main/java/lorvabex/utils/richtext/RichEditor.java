package lorvabex.utils.richtext;

import android.content.Context;
import android.util.AttributeSet;

/** The app's rich-text editor view. */
public class RichEditor extends android.webkit.WebView {
  private String html = "";

  public RichEditor(Context context) {
    super(context);
  }

  public RichEditor(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows contents (HTML); null shows an empty editor. */
  public void setHtml(String contents) {
    html = contents == null ? "" : contents;
    loadDataWithBaseURL(null, contents == null ? "" : contents, "text/html", "utf-8", null);
  }

  /** The HTML last shown. */
  public String getHtml() {
    return html;
  }

  /** Takes the focus (and the keyboard) away from the editor. */
  public void blurFocus() {
    clearFocus();
  }

  /** Whether the editor takes focus and typing. */
  public void setInputEnabled(boolean enabled) {
    setFocusable(enabled);
    setFocusableInTouchMode(enabled);
  }

  /** Runs a script of the editor page ("javascript:RE...."). */
  public void exec(String trigger) {
    loadUrl(trigger);
  }
}
