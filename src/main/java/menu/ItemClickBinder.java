package menu;

import org.json.JSONObject;

/** One menu row and the listener its tap goes to (ClickRouter kind 21). */
public final class ItemClickBinder {
    public interface OnItemClickListener {
        void onItemClick(JSONObject item);
    }

    public final OnItemClickListener listener;
    public final JSONObject item;

    public ItemClickBinder(OnItemClickListener listener, JSONObject item) {
        this.listener = listener;
        this.item = item;
    }
}
