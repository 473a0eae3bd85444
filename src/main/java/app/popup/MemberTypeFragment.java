package app.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.core.UserSession;

/**
 * A family member's type: the members of the family and the member types come from the server as
 * lists ("result" arrays), a pick from either dropdown is kept by index, and the chosen type is
 * shown in the details panel.
 */
public class MemberTypeFragment extends Fragment {

    /** The screen's views; the details panel sits in includedLayout. */
    public static final class Views {
        public final AutoCompleteTextView members;
        public final AutoCompleteTextView memberTypes;
        public final Details includedLayout;

        Views(View root) {
            members = root.findViewById(R.id.actvMember);
            memberTypes = root.findViewById(R.id.actvMemberType);
            includedLayout = new Details(root);
        }
    }

    public static final class Details {
        public final View detailsView;
        public final TextView memberTypeText;

        Details(View root) {
            detailsView = root.findViewById(R.id.detailsView);
            memberTypeText = root.findViewById(R.id.tvMemberType);
        }
    }

    public UserSession session;
    public Views bindig;
    public String memberType = "";
    public String responseText = "";
    public int selectedIndex;
    public int memberTypeIndex;
    public final ArrayList<String> memberNames = new ArrayList<>();
    public final ArrayList<String> memberTypeNames = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_member_type, container, false);
        bindig = new Views(root);
        return root;
    }

    /** The names under key in the reply's "result" array; a reply that is not a list gives none. */
    static void readNames(String reply, String key, ArrayList<String> names) {
        names.clear();
        try {
            JSONObject json = new JSONObject(reply);
            if (json.optInt("status") != 0) return;
            JSONArray result = json.optJSONArray("result");
            for (int i = 0; result != null && i < result.length(); i++) {
                names.add(result.getJSONObject(i).optString(key));
            }
        } catch (Exception ignored) {
        }
    }

    /** The family members' reply fills the member dropdown. */
    public void handleMembers(String reply) {
        readNames(reply, "name", memberNames);
        if (bindig != null) {
            bindig.members.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, memberNames));
        }
    }

    /** The profile reply kept in responseText, handled as the members' reply. */
    public void handleResponse(String reply) {
        handleMembers(reply);
    }

    /** The member types' reply fills the type dropdown. */
    public void parseResponse(String reply) {
        readNames(reply, "memberType", memberTypeNames);
        if (bindig != null) {
            bindig.memberTypes.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, memberTypeNames));
        }
    }

    /** Shows the member's type in the details panel. */
    public void updateMemberType(String type) {
        if (bindig != null) {
            bindig.includedLayout.memberTypeText.setText(type);
            bindig.includedLayout.detailsView.setVisibility(View.VISIBLE);
        }
    }
}
