package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_top_schemes: the toolbar title, its search icon and the scheme search field it swaps with. */
public final class FragTopSchemesBinding implements ViewBinding {
  private final View rootView;
  public final TextView tvToolbarVelvoZo;
  public final ImageView ivSearch;
  public final SearchView etSearchView;

  private FragTopSchemesBinding(View rootView) {
    this.rootView = rootView;
    this.tvToolbarVelvoZo = rootView.findViewById(R.id.tvToolbarVelvoZo);
    this.ivSearch = rootView.findViewById(R.id.ivSearch);
    this.etSearchView = rootView.findViewById(R.id.etSearchView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragTopSchemesBinding inflate(LayoutInflater inflater) {
    return new FragTopSchemesBinding(inflater.inflate(R.layout.frag_top_schemes, null, false));
  }
}
