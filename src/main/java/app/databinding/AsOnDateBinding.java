package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The "(as on date)" strip of the dashboards: its row and the date text. */
public final class AsOnDateBinding {
    public final LinearLayout root;
    public final TextView tvAsOnDate;

    private AsOnDateBinding(LinearLayout root) {
        this.root = root;
        this.tvAsOnDate = root == null ? null : root.findViewById(com.iw.jksecurities.R.id.tvAsOnDate);
    }

    public static AsOnDateBinding bind(View root) {
        return new AsOnDateBinding((LinearLayout) root);
    }
}
