/*
 * Builds the multipart cheque upload. It has one file part, "file", holding the bitmap encoded as
 * PNG, and the form fields fileHandle, appid and selectedUser. The part data, fields and headers
 * are all read from the activity when Volley asks for them, so they reflect the activity's state
 * at send time.
 */
package lorvabex.client.bank;

import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import app.core.UserSession;
import app.core.MintUtils;

import session.SessionUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.bank.BankListResponseListener;

import kotlin.jvm.internal.Intrinsics;

import app.callback3.ApiResponseHandler;

import app.upload.MultipartRequest;

public final class ChequeUploadRequest extends MultipartRequest {
    public final BankListNseActivity activity;
    public final Bitmap bitmap;

    @Override
    public final Map<String, MultipartRequest.DataPart> getByteData() {
        HashMap<String, MultipartRequest.DataPart> files = new HashMap<>();
        long timestamp = System.currentTimeMillis();
        // The part's file name is the current time in milliseconds plus ".png", for example
        // 1700000000000.png.
        String fileName = timestamp + ".png";

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The bitmap is encoded again on each call; Android ignores the quality argument for PNG,
        // so 80 has no effect, and the bytes sent can differ in size from the JPEG sizes measured
        // in the activity.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
        byte[] photoData = stream.toByteArray();

        files.put("file", new MultipartRequest.DataPart(fileName, photoData));

        return files;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fileHandle", "1");
        // appId is empty unless an earlier fetchBankList succeeded.
        params.put("appid", activity.appId);

        // Adding an empty string turns a null selected user into the text "null".
        String selectedUser = SessionUtils.getSelectedUser(activity.session) + "";
        params.put("selectedUser", selectedUser);

        return params;
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {

        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession currentSession = activity.session;
        Intrinsics.checkNotNull(currentSession);
        activity.getApplicationContext();
        return MintUtils.getHeaders(currentSession);
    }

    public ChequeUploadRequest(String url,
                               BankListNseActivity activity,
                               Bitmap bitmap,
                               BankListResponseListener responseListener,
                               ApiResponseHandler errorListener) {
        super(url, responseListener, errorListener);
        this.activity = activity;
        this.bitmap = bitmap;
    }
}
