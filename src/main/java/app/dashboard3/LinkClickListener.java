/*
 * Opens the "link" value of a JSON object in an external viewer when the row is tapped, reaching
 * the Context through the view holder's adapter. If no app can handle the intent, a short toast is
 * shown.
 */
package app.dashboard3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

public final class LinkClickListener implements View.OnClickListener {

    public final LinkAdapter.ViewHolder listener;

    public final JSONObject linkObject;

    public LinkClickListener(LinkAdapter.ViewHolder listener, JSONObject linkObject) {
        this.listener = listener;
        this.linkObject = linkObject;
    }

    @Override
    public void onClick(View view) {
        try {
            String link = linkObject.optString("link");
            boolean hasProtocol = link.startsWith("https://") || link.startsWith("http://");

            if (!hasProtocol) {
                link = "http://" + link;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));

            Context context = listener.getAdapter().getContext();
            context.startActivity(intent);

        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(
                    listener.getAdapter().getContext(),
                    "Can't open",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
