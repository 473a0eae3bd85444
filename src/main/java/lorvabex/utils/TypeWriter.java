/*
 * Types text out in a TextView by reposting one Runnable on the main thread, each run showing one
 * character more.
 */
package lorvabex.utils;

import android.content.Context;
import android.util.AttributeSet;

/** The app's text view that types its text out. */
public class TypeWriter extends androidx.appcompat.widget.AppCompatTextView {
  public TypeWriter(Context context) {
    super(context);
  }

  public TypeWriter(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private CharSequence typed = "";
  private int typedIndex;
  private long characterDelay = 150;
  private final android.os.Handler typingHandler = new android.os.Handler(android.os.Looper.getMainLooper());
  private final Runnable typeNext = new Runnable() {
    @Override
    public void run() {
      // Each run shows typedIndex characters: for "abc" the runs show "", "a", "ab" and "abc",
      // then stop.
      setText(typed.subSequence(0, typedIndex++));
      if (typedIndex <= typed.length()) {
        typingHandler.postDelayed(this, characterDelay);
      }
    }
  };

  /** Shows the text one character more every characterDelay milliseconds. */
  public void animateText(CharSequence text) {
    typed = text;
    typedIndex = 0;
    setText("");
    // Removing the pending run first means new text restarts the typing instead of two loops
    // interleaving.
    typingHandler.removeCallbacks(typeNext);
    typingHandler.postDelayed(typeNext, characterDelay);
  }

  public void setCharacterDelay(long millis) {
    characterDelay = millis;
  }
}
