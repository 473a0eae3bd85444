package app.listeners2;

import android.view.View;

import org.json.JSONObject;

import app.adapter.MappingAdapter;
import app.forms.CanListAdapter;
import app.sip.SipListItem;
import app.sip.SipScheduleAdapter;

/**
 * Row taps that hand the row on to its list's listener; kind picks the list: 1 a CAN row (opens
 * it), 3 a SIP's edit icon, 4 a scheme mapping row's mapped-scheme name (picks the scheme to map),
 * 2 "default" in a BSE onboarding bank's edit dialog (that bank becomes the default one).
 */
public final class DialogClickRouter implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;
    public final Object item;

    public DialogClickRouter(int position, int kind, Object target, Object item) {
        this.position = position;
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    public DialogClickRouter(android.app.AlertDialog dialog, BankFragment.BankListAdapter adapter, int position) {
        this(position, 2, adapter, dialog);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                ((android.app.AlertDialog) item).dismiss();
                BankFragment.BankListAdapter adapter = (BankFragment.BankListAdapter) target;
                java.util.ArrayList<JSONObject> banks = adapter.fragment.bankList;
                try {
                    for (int i = 0; i < banks.size(); i++) {
                        banks.get(i).put("defaultBankFlag", i == position ? "Y" : "N");
                    }
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                adapter.notifyDataSetChanged();
                return;
            }
            case 1:
                ((CanListAdapter.OnItemActionListener) target).onItemClick(position, (JSONObject) item);
                return;
            case 3:
                ((SipScheduleAdapter) target).listener.onSipClicked((SipListItem.SipItem) item);
                return;
            default:
                ((MappingAdapter) target).listener.onItemSelected(position, (JSONObject) item);
        }
    }
}
