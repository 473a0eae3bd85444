package lorvabex.utils.richtext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's rich-text editor view: the editor page of jp.wasabeef:richeditor-android, which takes
 * typing and keeps the HTML typed (getHtml); its page scripts ("javascript:RE....") run through exec.
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

  public RichEditor(Context context) {
    super(context);
  }

  public RichEditor(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Takes the focus (and the keyboard) away from the editor. */
  public void blurFocus() {
    clearFocusEditor();
  }

  @Override
  public void exec(String trigger) {
    super.exec(trigger);
  }
}
