/*
 * Holds the state spinner of an address form. stateNames and stateCodes are parallel lists kept
 * here, while showStates puts whatever names it is given into the spinner, one spinner_view row
 * each.
 */
package nseprofile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The state picker of an NSE profile's address: CallbackDispatcher kind 17 fills the names and
 * codes (index-aligned, "Select State" first) and shows them.
 */
public class StateListFragment extends Fragment {
    /**
     * Both lists are final, so they can be changed in place but never swapped for new ones.
     */
    public final ArrayList<String> stateNames = new ArrayList<>();
    public final ArrayList<String> stateCodes = new ArrayList<>();
    public Context mContext;
    public Binding binding;

    public static final class Binding {
        public final View pbStates;
        public final Spinner spState;

        Binding(View root) {
            pbStates = root.findViewById(R.id.pbStates);
            spState = root.findViewById(R.id.spState);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_state_list, container, false);
        // binding stays null until this runs, so a call to showStates before onCreateView throws.
        binding = new Binding(view);
        return view;
    }



    public void showStates(List<String> names) {
        // A fresh adapter is made per call; ArrayAdapter keeps the passed list, not a copy, so
        // later edits to it show only after notifyDataSetChanged.
        binding.spState.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_view, names));
    }
}
