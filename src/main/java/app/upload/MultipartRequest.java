/*
 * Builds a Volley POST whose body is multipart/form-data. getBody writes one part per getParams
 * entry, then one per getByteData entry, then a closing delimiter, and getBodyContentType
 * announces the same boundary. parseNetworkResponse keeps the raw NetworkResponse, and
 * deliverResponse passes it to the listener. Subclasses supply the fields and files by overriding
 * getParams and getByteData.
 */
package app.upload;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data POST: the text fields of getParams() and the files of getByteData(),
 * delivering the raw response.
 */
public class MultipartRequest extends Request<NetworkResponse> {
    /**
     * Fixed when the request is created, so the header and every body delimiter use the same
     * value.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    @SuppressWarnings("rawtypes")
    private final Response.Listener listener;

    /** A file part: its name and its bytes. */
    public static class DataPart {
        public final String fileName;
        public final byte[] content;

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }

    /** listener may be any of the app's callback objects; it receives the raw NetworkResponse. */
    @SuppressWarnings("rawtypes")
    public MultipartRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
    }

    /** The file parts by field name; none by default. */
    protected Map<String, ? extends DataPart> getByteData() throws AuthFailureError {
        // null means no file parts. getBody checks for it and writes only the text fields.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // Each text part is the dashes and boundary, a Content-Disposition line with
                    // the field name, a blank line, the value, then CRLF.
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
                            + e.getValue() + "\r\n");
                }
            }
            Map<String, ? extends DataPart> files = getByteData();
            if (files != null) {
                for (Map.Entry<String, ? extends DataPart> e : files.entrySet()) {
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"; filename=\"" + e.getValue().fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                    // File bytes are written as they are, without the UTF-8 encoding used for the
                    // surrounding text.
                    out.write(e.getValue().content);
                    write(out, "\r\n");
                }
            }
            // The trailing "--" after the boundary marks the last part. It is written even when
            // there are no fields or files.
            write(out, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            // getBody may only throw AuthFailureError, so a write failure is rethrown as one
            // carrying the original message.
            throw new AuthFailureError(e.getMessage());
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        // Headers, names and text values are encoded as UTF-8.
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The response object itself becomes the result, with a cache entry taken from its
        // headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
