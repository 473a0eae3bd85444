/*
 * Handles a tap on one of the two autocomplete dropdowns of BottomSheetTxnFilter and writes the
 * choice back into that sheet's fields. The kind given at construction picks the branch. Kind 0
 * reads schemeList by tapped position and stores its fixedSubAssetid. Any other kind looks the
 * tapped text up in memberMap and stores the member object. Each branch sets the matching selected
 * flag on the sheet and moves its text field's cursor to the start, and it may close the dropdown
 * and drop focus. The sheet's binding must be set before any tap, and so must mSession for members
 * under a broker activity, or an uninitialized-property exception is thrown.
 */
package app.transactions.filter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.iw.jksecurities.R;

import app.core.UserSession;
import app.databinding.FormContentBinding;
import session.SessionUtils;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {

    // 0 handles the scheme dropdown, any other value the member dropdown
    public final int kind;

    public final BottomSheetTxnFilter filter;

    public DropdownItemClickListener(BottomSheetTxnFilter bottomSheetTxnFilter, int i) {
        this.kind = i;
        this.filter = bottomSheetTxnFilter;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int i, long id) {
        switch (this.kind) {
            case 0: {
                BottomSheetTxnFilter bottomSheetTxnFilter = this.filter;
                Intrinsics.checkNotNullParameter(bottomSheetTxnFilter, "this$0");
                // Assumes the position reported by the dropdown is also the index into schemeList;
                // a position past its end throws IndexOutOfBoundsException.
                JSONObject jsonObject = bottomSheetTxnFilter.schemeList.get(i);
                // A missing key gives an empty string, so selectedSubAssetId becomes empty while
                // schemeSelected is still set true.
                String fixedSubAssetId = jsonObject.optString("fixedSubAssetid");
                Intrinsics.checkNotNullExpressionValue(fixedSubAssetId, "optString(...)");
                bottomSheetTxnFilter.selectedSubAssetId = fixedSubAssetId;
                bottomSheetTxnFilter.schemeSelected = true;

                FormContentBinding formContentBinding = bottomSheetTxnFilter.binding;
                if (formContentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Puts the caret at index 0 so the start of the chosen scheme text is what the
                // field shows.
                formContentBinding.autoCompleteSecond.setSelection(0);

                FormContentBinding formContentBinding2 = bottomSheetTxnFilter.binding;
                if (formContentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AutoCompleteTextView autoCompleteTextView = formContentBinding2.autoCompleteSecond;
                Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acSearchScheme");
                // The scheme dropdown is always closed and unfocused after a pick, unlike the
                // member dropdown below.
                bottomSheetTxnFilter.dismissDropdown(autoCompleteTextView);

                FormContentBinding formContentBinding3 = bottomSheetTxnFilter.binding;
                if (formContentBinding3 != null) {
                    formContentBinding3.autoCompleteSecond.clearFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(this.filter, "this$0");
                // The member is identified by its display text rather than by position, so the
                // text must be an exact key of memberMap.
                String memberName = parent.getItemAtPosition(i).toString();
                this.filter.memberSelected = true;
                JSONObject selectedMember;
                if (this.filter.brokerActivity != null) {
                    UserSession session = this.filter.mSession;
                    if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // user type "98" may pick "all" members
                    if (Intrinsics.areEqual(SessionUtils.getUserType(session), "98") && Intrinsics.areEqual(memberName, this.filter.getString(R.string.txt_all))) {
                        selectedMember = new JSONObject();
                    } else {
                        Object member = this.filter.memberMap.get(memberName);
                        Intrinsics.checkNotNull(member);
                        selectedMember = (JSONObject) member;
                    }
                } else {
                    // Without a broker activity the session is not read and every name goes
                    // through memberMap.
                    Object member = this.filter.memberMap.get(memberName);
                    Intrinsics.checkNotNull(member);
                    selectedMember = (JSONObject) member;
                }
                this.filter.selectedMemberJson = selectedMember;
                FormContentBinding formContentBinding4 = this.filter.binding;
                if (formContentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formContentBinding4.autoCompleteThird.setSelection(0);
                // The member dropdown is closed and unfocused only when memberList holds 10 or
                // more entries; with 9 it is left as it is after the selection.
                if (this.filter.memberList.size() >= 10) {
                    FormContentBinding formContentBinding5 = this.filter.binding;
                    if (formContentBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoCompleteTextView autoCompleteTextView2 = formContentBinding5.autoCompleteThird;
                    Intrinsics.checkNotNullExpressionValue(autoCompleteTextView2, "acSelectMember");
                    this.filter.dismissDropdown(autoCompleteTextView2);
                    FormContentBinding formContentBinding6 = this.filter.binding;
                    if (formContentBinding6 != null) {
                        formContentBinding6.autoCompleteThird.clearFocus();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
