package app.velvozo;

import android.view.View;
import androidx.appcompat.widget.SearchView;

import com.iw.jksecurities.R;

import lorvabex.common.velvozo.VelvoZoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Search box handler for the top-scheme screen.
 */
public final class VelvoZoQueryListener implements SearchView.OnQueryTextListener {
    public final VelvoZoActivity activity;

    public VelvoZoQueryListener(VelvoZoActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns true without starting a search; only onQueryTextSubmit below loads results.
     */
    @Override
    public final boolean onQueryTextChange(String query) {
        return true;
    }

    /**
     * A new query restarts paging: the filter is stored, currentPage returns to 1 and page 1 is
     * loaded, which replaces the list. The reset keeps VelvoZoScrollListener's page check in
     * step with the new result count.
     */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "s");
        this.activity.findViewById(R.id.tv_toolbar_top_scheme).setVisibility(View.GONE);
        VelvoZoActivity velvoZoActivity = this.activity;
        velvoZoActivity.schemeNameFilter = query;
        velvoZoActivity.currentPage = 1;
        velvoZoActivity.loadSchemePage(1, query, velvoZoActivity.returnPeriod);
        return true;
    }
}
