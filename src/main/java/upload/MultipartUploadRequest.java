/*
 * A Volley multipart request that sends the activity's bitmap as the JPEG part "file", with the
 * fields fileHandle and appid. Headers come from the activity's session, and each network response
 * passes through MintUtils.handleNetworkResponse before the superclass parses it.
 */
package upload;

import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import app.core.MintUtils;
import app.upload.MultipartRequest;

import lorvabex.common.onboarding.cheque.ChequeUploadActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/** Uploads the cheque (or document) picture of the cheque upload screen as the part "file". */
public final class MultipartUploadRequest extends MultipartRequest {
    public final ChequeUploadActivity activity;
    public final Bitmap bitmap;

    public MultipartUploadRequest(String url, ChequeUploadActivity activity, Bitmap bitmap,
                                  Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public Map<String, DataPart> getByteData() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 90, compressed again on every getByteData call.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        Map<String, DataPart> files = new HashMap<>();
        // The file name is the current time in epoch milliseconds plus ".jpg".
        files.put("file", new DataPart(System.currentTimeMillis() + ".jpg", stream.toByteArray()));
        return files;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // fileHandle is always the constant "1".
        params.put("fileHandle", "1");
        params.put("appid", activity.appId);
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(activity.session);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Runs before the superclass parse, so the session handling sees every response; the
        // result is whatever the superclass returns.
        MintUtils.handleNetworkResponse(activity.session, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
