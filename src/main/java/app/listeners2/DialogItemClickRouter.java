package app.listeners2;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.MappingAdapter;

/**
 * A scheme mapping row's action: the row is handed to the list's listener to be edited. Built with
 * a dialog, it is "delete" in a row's edit dialog: kind 0 a bank of the BSE onboarding bank step,
 * 5 a nominee of the onboarding nominee step.
 */
public final class DialogItemClickRouter implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final JSONObject item;
    public final int kind;
    public final android.app.AlertDialog dialog;

    public DialogItemClickRouter(MappingAdapter adapter, int position, JSONObject item, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.kind = kind;
        this.dialog = null;
    }

    public DialogItemClickRouter(int position, int kind, android.app.AlertDialog dialog, Object adapter) {
        this.adapter = adapter;
        this.position = position;
        this.item = null;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
            if (kind == 0) {
                BankFragment.BankListAdapter banks = (BankFragment.BankListAdapter) adapter;
                banks.fragment.bankList.remove(position);
                banks.notifyDataSetChanged();
                // Below five banks the entry form shows again.
                banks.fragment.binding.contentLayout.setVisibility(View.VISIBLE);
            } else {
                app.onboarding.NomineeFragment.NomineeAdapter nominees = (app.onboarding.NomineeFragment.NomineeAdapter) adapter;
                java.util.ArrayList<JSONObject> list = nominees.getFragment().getNominees();
                list.remove(position);
                nominees.setNominees(new java.util.ArrayList<>(list));
            }
            return;
        }
        try {
            ((MappingAdapter) adapter).listener.onItemEdited(position, item);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
