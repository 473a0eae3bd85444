/*
 * Holds a nominee view whose progress bar and text field are looked up once, when the view is
 * created. bindNomineeDetails then writes into that text field, so it needs onCreateView to have
 * run first, since binding is null until then.
 */
package nseprofile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import org.json.JSONObject;

/** An NSE profile's nominee: CallbackDispatcher kind 18 reads the saved nominee and shows it. */
public class NomineeFragment extends Fragment {
    public JSONObject nomineeDetails;
    public boolean hasNomineeDetails;
    public Context mContext;
    public Binding binding;

    /**
     * Plain holder for the two views found in the inflated layout, built once in onCreateView.
     */
    public static final class Binding {
        public final View pbNominee;
        public final TextView tvNominee;

        Binding(View root) {
            pbNominee = root.findViewById(R.id.pbNominee);
            tvNominee = root.findViewById(R.id.tvNominee);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_nse_nominee, container, false);
        binding = new Binding(view);
        return view;
    }

    /** Name, relation and share of the nominee; nothing when there is none. */
    public void bindNomineeDetails(JSONObject details) {
        // A null and an empty object both clear the text, so a nominee shown earlier does not stay
        // on screen.
        if (details == null || details.length() == 0) {
            binding.tvNominee.setText("");
            return;
        }
        binding.tvNominee.setText(details.optString("nomineeName") + "\n" + details.optString("nomineeRelation")
                + "\n" + details.optString("nomineePercentage"));
    }
}
