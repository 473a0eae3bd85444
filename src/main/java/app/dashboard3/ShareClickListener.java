/*
 * Opens a social link stored in a model's JSON data when the view is clicked. Kind 0 takes the "W"
 * entry as a WhatsApp link, and any other kind takes the "T" entry as a Twitter link. The
 * presenter receives the platform label and the link, and nothing happens when data is null.
 */
package app.dashboard3;

import android.view.View;

import app.model.RecyclerViewModel;

import org.json.JSONObject;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerViewModel model;
    public final ItemListAdapter.ItemPresenter presenter;

    public ShareClickListener(RecyclerViewModel recyclerViewModel, ItemListAdapter.ItemPresenter presenter, int index) {
        this.kind = index;
        this.model = recyclerViewModel;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                JSONObject data = this.model.data;
                if (data != null) {
                    // A missing "W" key yields an empty string from optString, which is then
                    // passed on to the presenter as the link.
                    String link = data.optString("W");
                    if (link != null) {
                        this.presenter.openSocialLink("WhatsApp", link);
                    }
                }
                return;
            }
            default: {
                JSONObject data = this.model.data;
                if (data != null) {
                    String link = data.optString("T");
                    if (link != null) {
                        this.presenter.openSocialLink("Twitter", link);
                    }
                }
                return;
            }
        }
    }
}
