package app.listeners2;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.MappingAdapter;

/** A scheme mapping row's action: the row is handed to the list's listener to be edited. */
public final class DialogItemClickRouter implements View.OnClickListener {
    public final MappingAdapter adapter;
    public final int position;
    public final JSONObject item;
    public final int kind;

    public DialogItemClickRouter(MappingAdapter adapter, int position, JSONObject item, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            adapter.listener.onItemEdited(position, item);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
