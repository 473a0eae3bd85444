/*
 * Runs a user-name search whenever the filter sheet's search text changes. Once the text has three
 * or more characters and the session passes MintUtils.isSessionInvalid, it builds a GET URL for
 * the getLevelUser query limited to the selected level. It then signs that URL and sends it
 * through KtorHelper, with a UserListCallback that fills the same sheet's result lists.
 */
package app.usersearch;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.core.ApiAction;
import app.core.ApiConstants;
import app.core.HttpMethod;
import app.core.KtorHelper;
import app.core.MintUtils;
import app.core.UserSession;

import org.json.JSONObject;

public final class SearchTextWatcher implements TextWatcher {
    public final BottomSheetTxnFilter fragment;

    public SearchTextWatcher(BottomSheetTxnFilter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The toggle's selected state is copied into hasSelection on every change, including texts
        // shorter than three characters.
        fragment.hasSelection = fragment.selectToggle.isSelected();
        // The user search starts once at least three characters are typed
        if (s.toString().length() >= 3) {
            fragment.hintView.setVisibility(View.GONE);
            String url = "";
            fragment.hintView.setText("");
            String query = s.toString();
            UserSession session = fragment.session;
            // No request is sent at all when isSessionInvalid returns true for this session.
            if (!MintUtils.isSessionInvalid(fragment.getAppContext(), session)) {
                try {
                    JSONObject request = new JSONObject();
                    JSONObject filter = new JSONObject();
                    request.put("componentName", "getLevelUser");
                    filter.put("nameLike", query);
                    // selectedLevelIndex must index an existing entry of levelList; levelNo is an
                    // empty string when that entry has no levelNo key.
                    int levelIndex = fragment.selectedLevelIndex;
                    String levelNo = fragment.levelList.get(levelIndex).optString("levelNo");
                    // The filter object is serialized inside brackets, for example a query of abc
                    // gives filters=[{"nameLike":"abc"}], followed by levelNo and a fixed first
                    // page of 100 results.
                    url = "https://" + fragment.session.getHost() + fragment.session.getApiPath() + ApiConstants.LEVEL_USER_QUERY
                            + "filters=[" + filter + "]&levelNo=" + levelNo + "&pageSize=100&currentPage=1";
                    url = MintUtils.buildSignedUrl(fragment.session, url);
                } catch (Exception e) {
                }
                KtorHelper.requestCall(fragment.getAppContext(), fragment.session, url, HttpMethod.GET, new JSONObject(),
                        ApiAction.AFTER_LOGIN, new UserListCallback(fragment));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
