package app.callback;

import app.result.ResultPayload;

/**
 * Single-method callback that receives a result code with its payload.
 */
public interface ResultCallback {
    void onResult(int resultCode, ResultPayload data);
}
