package lorvabex.client.fragments.others;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

/**
 * The title bar that screens put in their layouts as R.id.frag_toolBar: a back arrow, the title and
 * up to three icons (add, export, close). An icon click goes to the screen's listener, or else to
 * the one the screen gave its host.
 */
public class ToolbarFragment extends Fragment implements View.OnClickListener {

    public interface ToolbarListener {
        void onToolbarIconClick(ImageView view);
    }

    public ToolbarListener toolbarListener;
    public TextView titleView;
    private ImageView ivBack, ivAdd, ivPdf, ivExcel, ivClose;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_toolbar, container, false);
        titleView = view.findViewById(R.id.tv_toolbar_title);
        ivBack = view.findViewById(R.id.iv_back);
        ivAdd = view.findViewById(R.id.iv_share);
        ivPdf = view.findViewById(R.id.iv_pdf_download);
        ivExcel = view.findViewById(R.id.iv_excel_download);
        ivClose = view.findViewById(R.id.iv_close);
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivPdf.setOnClickListener(this);
        ivExcel.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        return view;
    }

    public void setUpToolBar(String title, boolean showBack, boolean showAdd, boolean showExport, boolean showClose) {
        titleView.setText(title);
        ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        ivAdd.setVisibility(showAdd ? View.VISIBLE : View.GONE);
        ivPdf.setVisibility(showExport ? View.VISIBLE : View.GONE);
        ivExcel.setVisibility(showExport ? View.VISIBLE : View.GONE);
        ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view == ivBack) {
            requireActivity().onBackPressed();
            return;
        }
        ToolbarListener listener = toolbarListener;
        if (listener == null && getActivity() instanceof ClientActivity) {
            listener = ((ClientActivity) getActivity()).toolbarListener;
        } else if (listener == null && getActivity() instanceof BrokerActivity) {
            listener = ((BrokerActivity) getActivity()).toolbarListener;
        }
        if (listener != null) {
            listener.onToolbarIconClick((ImageView) view);
        }
    }

    /** The title (shown when showTitle) and the back icon (when isEnabled); this toolbar has no filter or search icon. */
    public void showToolbarCommonIcons(String title, boolean isEnabled, boolean showTitle, boolean isFilter, boolean isSearch) {
        titleView.setText(title);
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        ivBack.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }
}
