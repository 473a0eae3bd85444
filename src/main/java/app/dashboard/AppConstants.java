package app.dashboard;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.iw.jksecurities.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.UserSession;
import app.databinding.ClientHomeBinding;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.BaseFragment;

/**
 * The client's home with quick access, popular funds and market updates (ClientHomeBinding).
 */
public class AppConstants extends BaseFragment {

    public ClientActivity mActivity;
    public ClientActivity clientActivity;
    public UserSession mSession;
    public UserSession session;
    public ClientHomeBinding binding;
    public JSONArray popularFunds = new JSONArray();
    public JSONArray objectivesJson = new JSONArray();
    public JSONObject updates = new JSONObject();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (ClientActivity) context;
        clientActivity = mActivity;
        mSession = UserSession.getInstance(context);
        session = mSession;
    }

    /** The dashboard reply was stored in AppApplication.dashboardJson; the screen is drawn again. */
    public void refreshDashboard() {
        if (getView() != null) {
            getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    /** Keeps the market updates of the reply for the updates row. */
    public void setUpdates(JSONObject updates) {
        this.updates = updates;
    }

    /** The fund list under a title, narrowed to a category ("Gold: Gold Funds"). */
    public void openTopSchemes(String toolBarTitle, String cateFilter) {
        Intent intent = new Intent(mActivity, VelvoZoActivity.class);
        intent.putExtra("toolBarTitle", toolBarTitle);
        intent.putExtra("filter", cateFilter);
        startActivity(intent);
    }

    public void showInfoDialog(String message) {
        new AlertDialog.Builder(requireActivity()).setMessage(message).setPositiveButton(R.string.Ok, null).show();
    }
}
