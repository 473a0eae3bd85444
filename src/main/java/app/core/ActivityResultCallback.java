/*
 * Callback that receives an activity result code and its data Bundle.
 */
package app.core;

import android.os.Bundle;

public interface ActivityResultCallback {
    void onResult(int resultCode, Bundle data);
}
