package brokerbse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.util.ArrayList;

import app.core.UserSession;
import databinding.HolderRowBinding;
import loading.LoadingIndicator;

/**
 * The holders of a new BSE investment account, one after another ("self", then "jh1", then
 * "jh2"): each enters the four boxes, and CallbackDispatcher kind 9 moves on to the next holder or
 * shows the confirmation once the last one succeeds.
 */
public class BseHolderFragment extends Fragment {
    public UserSession preferences;
    public final LoadingIndicator loadingDialog = new LoadingIndicator();
    public final ArrayList<JSONObject> holders = new ArrayList<>();
    public String currentHolder = "self";
    public Activity parentActivity;
    public Context mContext;
    public String mBseId = "";
    public Binding binding;

    public static final class Binding {
        public final Content layoutContent;
        public final TextView tvHolderTitle;
        public final HolderRowBinding layoutJointHolder1;
        public final HolderRowBinding layoutJointHolder2;
        public final TextView etFirst;
        public final TextView etSecond;
        public final TextView etThird;
        public final TextView etFourth;

        Binding(View root) {
            layoutContent = new Content(root);
            tvHolderTitle = root.findViewById(R.id.tvHolderTitle);
            layoutJointHolder1 = new HolderRowBinding(root.findViewById(R.id.layoutJointHolder1));
            layoutJointHolder2 = new HolderRowBinding(root.findViewById(R.id.layoutJointHolder2));
            etFirst = root.findViewById(R.id.etFirst);
            etSecond = root.findViewById(R.id.etSecond);
            etThird = root.findViewById(R.id.etThird);
            etFourth = root.findViewById(R.id.etFourth);
        }
    }

    public static final class Content implements ViewBinding {
        private final View root;

        Content(View root) {
            this.root = root;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        parentActivity = requireActivity();
        preferences = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bse_holder, container, false);
        binding = new Binding(view);
        return view;
    }

    private int holderIndex() {
        return "jh2".equals(currentHolder) ? 2 : "jh1".equals(currentHolder) ? 1 : 0;
    }

    /** The title names the holder whose turn it is. */
    public void refreshHolderTitle() {
        int index = holderIndex();
        binding.tvHolderTitle.setText(index < holders.size() ? holders.get(index).optString("name") : "");
    }

    /** The boxes start again from the first one. */
    public void refreshHolderInputs() {
        binding.etFirst.requestFocus();
    }

    /** The rows of the holders done so far are marked, the current one selected. */
    public void refreshHolderState() {
        int index = holderIndex();
        binding.layoutJointHolder1.container.setSelected(index == 1);
        binding.layoutJointHolder2.container.setSelected(index == 2);
    }
}
