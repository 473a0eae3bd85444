package scheme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import app.callbacks2.ActionClickListener;

/**
 * The top schemes screen's toolbar: the search icon (ActionClickListener kind 22) swaps the title
 * for the search box, and the box folds back when it loses focus empty.
 */
public class TopSchemesFragment extends Fragment {
    /** The toolbar's views. */
    public static final class Views {
        public final TextView tvToolbarVelvoZo;
        public final SearchView etSearchView;
        public final View ivSearch;

        Views(View root) {
            tvToolbarVelvoZo = root.findViewById(R.id.tvToolbarVelvoZo);
            etSearchView = root.findViewById(R.id.etSearchView);
            ivSearch = root.findViewById(R.id.ivSearch);
        }
    }

    public Views binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_top_schemes, container, false);
        binding = new Views(root);
        binding.ivSearch.setOnClickListener(new ActionClickListener(22, this));
        return root;
    }
}
