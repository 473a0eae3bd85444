package app.callback;

import android.os.Bundle;

/**
 * Single-method callback that receives a result code with its payload (the step result bundle).
 */
public interface ResultCallback {
    void onResult(int resultCode, Bundle data);
}
