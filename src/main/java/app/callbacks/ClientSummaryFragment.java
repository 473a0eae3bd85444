/*
 * onCreateView makes a single TextView as the whole view. showSummary parses the static
 * clientSummaryResponse and writes one "key: value" line per key of its result into that view.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.util.Iterator;

import lorvabex.activity.AppApplication;

/**
 * The client's summary: the reply kept in AppApplication.clientSummaryResponse (CallbackDispatcher2
 * stores it) shown as one line per value of its result.
 */
public class ClientSummaryFragment extends Fragment {
    public TextView summaryText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        summaryText = new TextView(inflater.getContext());
        return summaryText;
    }

    public void showSummary() {
        // Before onCreateView there is no view, so an early call does nothing.
        if (summaryText == null) {
            return;
        }
        StringBuilder lines = new StringBuilder();
        try {
            JSONObject result = new JSONObject(AppApplication.clientSummaryResponse).optJSONObject("result");
            if (result != null) {
                Iterator<String> keys = result.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // For example, result {"count":3} adds the line "count: 3".
                    lines.append(key).append(": ").append(result.optString(key)).append('\n');
                }
            }
        } catch (Exception ignored) {
        }
        // trim drops the last newline. An unparsable reply or a missing result leaves the text
        // empty.
        summaryText.setText(lines.toString().trim());
    }
}
