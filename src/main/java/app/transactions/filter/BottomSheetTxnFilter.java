package app.transactions.filter;

import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.HashMap;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

/**
 * The filter sheet with a scheme dropdown and a family-member dropdown (DropdownItemClickListener,
 * SearchEditorActionListener): the picked scheme's sub-asset id and the picked member.
 */
public class BottomSheetTxnFilter extends FdFilterFragment {
    public final ArrayList<JSONObject> schemeList = new ArrayList<>();
    public String selectedSubAssetId = "";
    public boolean schemeSelected;
    /** The members shown, and each shown text's member. */
    public final ArrayList<String> memberList = new ArrayList<>();
    public final HashMap<String, JSONObject> memberMap = new HashMap<>();
    public boolean memberSelected;
    public JSONObject selectedMemberJson = new JSONObject();
    public BrokerActivity brokerActivity;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        }
    }

    /** Closes the field's suggestion list. */
    public void dismissDropdown(AutoCompleteTextView view) {
        view.dismissDropDown();
    }
}
