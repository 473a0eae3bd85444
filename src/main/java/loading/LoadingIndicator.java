package loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A blocking "please wait" dialog with the screen's loader image and a message, shown while an
 * upload or request runs; its callbacks dismiss it.
 */
public class LoadingIndicator {
    private Dialog dialog;

    /** Shows the loader with imageRes (a drawable) and message. */
    public void show(int imageRes, Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        ImageView image = new ImageView(context);
        image.setImageResource(imageRes);
        layout.addView(image);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Closes the dialog last shown. */
    public void cancel() {
        dialog.cancel();
    }

    /** The dialog last shown. */
    public Dialog getDialog() {
        return dialog;
    }
}
