package lorvabex.utils;

import android.content.Context;
import android.util.AttributeSet;

/** The spinning loader shown in place of a button while its request runs. */
public class LoaderView extends android.widget.ProgressBar {
    public LoaderView(Context context) {
        super(context);
    }

    public LoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        setVisibility(VISIBLE);
    }
}
