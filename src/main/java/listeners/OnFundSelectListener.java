package listeners;

/** The screen a fund list (VelvoZoAdapter, the popular funds) reports a picked fund to. */
public interface OnFundSelectListener {
    void onFundSelect(org.json.JSONObject fund);
}
