/*
 * Routes one View click to one of several actions, chosen by the integer type given at
 * construction, so a single listener class serves bank, profile, filter, mapping and nominee rows.
 * The receiver and payload fields hold different objects per type, and each branch casts them
 * back, so a type paired with the wrong constructor fails with ClassCastException on click. Types
 * 0, 2, 3, 4 and 5 forward the row data to a callback. Type 1 and every value outside 0 to 5
 * dismiss a dialog, mark the chosen bank account or nominee for update and load it into the owning
 * fragment's form.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.FilterAdapter;
import app.adapter.MappingAdapter;
import session.SessionUtils;
import app.databinding.FilterFormBinding;
import app.databinding.FormInputBinding2;
import app.onboarding.NomineeFragment;
import lorvabex.broker.bseOnboarding.BankAccountAdapter;
import lorvabex.common.allprofiles.InvestProfileAdapter;
import lorvabex.common.allprofiles.InvestProfileAdapter2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 upload, 1 bank edit, 2 filter, 3 mapping, 4 profile click, 5
     * profile select; any other value, negative ones included, runs the nominee edit.
     */
    public final int type;
    /**
     * A callback or adapter for types 0, 2, 3, 4 and 5, or the AlertDialog to dismiss for type 1
     * and the default branch.
     */
    public final Object receiver;
    /**
     * Row JSON for types 0, 2, 3, 4 and 5; for type 1 and the default branch, the list adapter
     * whose fragment owns the form.
     */
    public final Object payload;
    /**
     * Row index; type 5 ignores it, while type 1 and the default branch use it to read and replace
     * the entry in the fragment's list.
     */
    public final int position;

    /**
     * JSON form of the listener, used by the callback-forwarding types 0, 2, 3, 4 and 5.
     */
    public DialogClickListener2(Object receiver, int position, JSONObject payload, int type) {
        this.type = type;
        this.receiver = receiver;
        this.position = position;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only JSONObject.put can raise the checked JSONException here, so one catch covers all
        // branches and rethrows it unchanged.
        try {
            // Java matches cases by value, not by order, so the default placed before cases 2, 1
            // and 3 still runs only for values outside 0 to 5.
            switch (this.type) {
                case 0:
                    BankAccountAdapter.OnUploadClickListener onUploadClickListener = (BankAccountAdapter.OnUploadClickListener) this.receiver;
                    // The fixed kind "cheque" is passed along with the row index and data.
                    onUploadClickListener.onUploadClicked(this.position, "cheque", (JSONObject) this.payload);
                    return;
                case 4:
                    InvestProfileAdapter.OnProfileClickListener onProfileClickListener = (InvestProfileAdapter.OnProfileClickListener) this.receiver;
                    onProfileClickListener.onItemClicked(this.position, (JSONObject) this.payload);
                    return;
                case 5:
                    InvestProfileAdapter2.ProfileSelectListener profileSelectListener = (InvestProfileAdapter2.ProfileSelectListener) this.receiver;
                    // Only the row JSON is passed; position is not used.
                    profileSelectListener.onProfileSelected((JSONObject) this.payload);
                    return;
                default:
                    // These casts assume the dialog-and-adapter constructor; JSON given with this
                    // type fails here with ClassCastException.
                    AlertDialog dialog = (AlertDialog) this.receiver;
                    NomineeFragment.NomineeAdapter nomineeAdapter = (NomineeFragment.NomineeAdapter) this.payload;
                    int nomineePosition = this.position;
                    // Throws if the adapter is null, before the dialog is touched.
                    Intrinsics.checkNotNullParameter(nomineeAdapter, "this$0");
                    // Dismissing first means the dialog closes even if filling the form below
                    // throws.
                    dialog.dismiss();
                    // Every binding read below re-reads the fragment's field and throws
                    // UninitializedPropertyAccessException("binding") if it is null, so this
                    // branch needs the fragment's view binding to be set.
                    FilterFormBinding filterFormBinding = nomineeAdapter.getFragment().binding;
                    if (filterFormBinding != null) {
                        // The form opens before it is filled.
                        filterFormBinding.filterCard.setVisibility(View.VISIBLE);
                        // A position outside the list throws IndexOutOfBoundsException here,
                        // before any state changes.
                        Object nomineeItem = nomineeAdapter.getFragment().nominees.get(nomineePosition);
                        Intrinsics.checkNotNullExpressionValue(nomineeItem, "get(...)");
                        JSONObject nominee = (JSONObject) nomineeItem;
                        NomineeFragment nomineeFragment = nomineeAdapter.getFragment();
                        // formData becomes the same JSONObject instance as the list entry, so
                        // later edits through formData also change the entry in nominees.
                        nomineeFragment.formData = nominee;
                        nomineeFragment.currentPosition = nomineePosition;
                        // The flag goes into the shared object, so it is visible through both
                        // formData and the list.
                        nominee.put("updateObject", true);
                        ArrayList<JSONObject> nominees = nomineeFragment.nominees;
                        // Removing and re-adding the same object at the same index leaves the
                        // list's size and order unchanged.
                        nominees.remove(nomineePosition);
                        nominees.add(nomineePosition, nominee);
                        FilterFormBinding filterFormBinding2 = nomineeFragment.binding;
                        if (filterFormBinding2 != null) {
                            // optString gives an empty string for a missing key, which clears the
                            // field instead of leaving an earlier nominee's text.
                            filterFormBinding2.maxAmountField.setText(nominee.optString("nomineeName"));
                            String relation = nominee.optString("relation");
                            String[] relationLabels = SessionUtils.RELATION_LABELS;
                            // RELATION_VALUES and RELATION_LABELS are read as parallel arrays: the
                            // index of the stored code picks the label shown. A relation absent
                            // from RELATION_VALUES gives index -1, and the array read throws
                            // ArrayIndexOutOfBoundsException.
                            String relationLabel = relationLabels[kotlin.collections.ArraysKt.indexOf(SessionUtils.RELATION_VALUES, relation)];
                            FilterFormBinding filterFormBinding3 = nomineeFragment.binding;
                            if (filterFormBinding3 != null) {
                                // The false argument turns off filtering, so setting the text does
                                // not open the dropdown's suggestion list.
                                filterFormBinding3.sortDropdown.setText(relationLabel, false);
                                FilterFormBinding filterFormBinding4 = nomineeFragment.binding;
                                if (filterFormBinding4 != null) {
                                    filterFormBinding4.rangeField.setText(nominee.optString("percentage"));
                                    String dob = nominee.optString("dob");
                                    Intrinsics.checkNotNullExpressionValue(dob, "optString(...)");
                                    // Stored as year-month-day, shown as day-month-year
                                    List dobParts = kotlin.text.StringsKt.split(dob, new String[]{"-"}, false, 0);
                                    String formattedDob = dobParts.get(2) + "-" + dobParts.get(1) + "-" + dobParts.get(0);
                                    FilterFormBinding filterFormBinding5 = nomineeFragment.binding;
                                    if (filterFormBinding5 != null) {
                                        filterFormBinding5.maxEditText.setText(formattedDob);
                                        // The guardian path is chosen by the presence of the
                                        // guardianName key alone, so an empty guardian name still
                                        // selects it.
                                        if (nominee.has("guardianName")) {
                                            FilterFormBinding filterFormBinding6 = nomineeFragment.binding;
                                            if (filterFormBinding6 != null) {
                                                filterFormBinding6.rootLayout.setVisibility(View.VISIBLE);
                                                FilterFormBinding filterFormBinding7 = nomineeFragment.binding;
                                                if (filterFormBinding7 != null) {
                                                    filterFormBinding7.minAmountField.setText(nominee.optString("guardianName"));
                                                    String guardianRelation = nominee.optString("guardianRelation");
                                                    FilterFormBinding filterFormBinding8 = nomineeFragment.binding;
                                                    if (filterFormBinding8 != null) {
                                                        // The stored code's position in
                                                        // GUARDIAN_RELATION_CODES becomes the spinner's
                                                        // selected index.
                                                        filterFormBinding8.spinner.setSelection(kotlin.collections.ArraysKt.indexOf(SessionUtils.GUARDIAN_RELATION_CODES, guardianRelation));
                                                        String guardianDob = nominee.optString("guardianDob");
                                                        Intrinsics.checkNotNullExpressionValue(guardianDob, "optString(...)");
                                                        // Same day-month-year reordering and three-part
                                                        // requirement as the nominee's own date of birth.
                                                        List guardianDobParts = kotlin.text.StringsKt.split(guardianDob, new String[]{"-"}, false, 0);
                                                        String formattedGuardianDob = guardianDobParts.get(2) + "-" + guardianDobParts.get(1) + "-" + guardianDobParts.get(0);
                                                        FilterFormBinding filterFormBinding9 = nomineeFragment.binding;
                                                        if (filterFormBinding9 != null) {
                                                            filterFormBinding9.minEditText.setText(formattedGuardianDob);
                                                            FilterFormBinding filterFormBinding10 = nomineeFragment.binding;
                                                            if (filterFormBinding10 != null) {
                                                                // The checkbox is ticked exactly when guardian
                                                                // details are loaded, and it is cleared on the other
                                                                // path.
                                                                filterFormBinding10.agreeCheckBox.setChecked(true);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            // No guardian: hide the guardian section and reset its
                                            // fields, spinner and checkbox, so values from an
                                            // earlier nominee do not stay in the shared form.
                                            FilterFormBinding filterFormBinding11 = nomineeFragment.binding;
                                            if (filterFormBinding11 != null) {
                                                filterFormBinding11.rootLayout.setVisibility(View.GONE);
                                                FilterFormBinding filterFormBinding12 = nomineeFragment.binding;
                                                if (filterFormBinding12 != null) {
                                                    filterFormBinding12.minEditText.setText("");
                                                    FilterFormBinding filterFormBinding13 = nomineeFragment.binding;
                                                    if (filterFormBinding13 != null) {
                                                        filterFormBinding13.minAmountField.setText("");
                                                        FilterFormBinding filterFormBinding14 = nomineeFragment.binding;
                                                        if (filterFormBinding14 != null) {
                                                            filterFormBinding14.spinner.setSelection(0);
                                                            FilterFormBinding filterFormBinding15 = nomineeFragment.binding;
                                                            if (filterFormBinding15 != null) {
                                                                filterFormBinding15.agreeCheckBox.setChecked(false);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached only after every binding read succeeded; each missing-binding path
                    // above throws instead.
                    return;
                case 2:
                    // Forwards the click to FilterAdapter's own listener with the row index and
                    // data.
                    FilterAdapter filterAdapter = (FilterAdapter) this.receiver;
                    int filterPosition = this.position;
                    JSONObject filterData = (JSONObject) this.payload;
                    Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(filterData, "$mdata");
                    filterAdapter.listener.onItemSelected(filterPosition, filterData);
                    return;
                case 1:
                    // Same in-place edit as the default branch, applied to the fragment's
                    // bankList.
                    AlertDialog bankDialog = (AlertDialog) this.receiver;
                    BankFragment.BankListAdapter accountAdapter = (BankFragment.BankListAdapter) this.payload;
                    int accountPosition = this.position;
                    Intrinsics.checkNotNullParameter(accountAdapter, "this$0");
                    // Dismissing first closes the dialog even if a later step throws.
                    bankDialog.dismiss();
                    Object accountItem = accountAdapter.fragment.bankList.get(accountPosition);
                    Intrinsics.checkNotNullExpressionValue(accountItem, "get(...)");
                    JSONObject account = (JSONObject) accountItem;
                    BankFragment bankFragment = accountAdapter.fragment;
                    // pendingBank and selectedPosition point the fragment at the row being edited;
                    // pendingBank is the same object as the list entry.
                    bankFragment.pendingBank = account;
                    bankFragment.selectedPosition = accountPosition;
                    // updateObject is set on that shared object, then the object is put back at
                    // its own index, so the list order does not change.
                    account.put("updateObject", true);
                    ArrayList<JSONObject> accounts = bankFragment.bankList;
                    accounts.remove(accountPosition);
                    accounts.add(accountPosition, account);
                    FormInputBinding2 formInputBinding2 = bankFragment.binding;
                    if (formInputBinding2 != null) {
                        formInputBinding2.contentLayout.setVisibility(View.VISIBLE);
                        FormInputBinding2 formInputBinding22 = bankFragment.binding;
                        if (formInputBinding22 != null) {
                            // optString returns an empty string for a missing key, which clears
                            // the matching input.
                            formInputBinding22.thirdInput.setText(account.optString("neftOrIfscCode"));
                            FormInputBinding2 formInputBinding23 = bankFragment.binding;
                            if (formInputBinding23 != null) {
                                formInputBinding23.firstInput.setText(account.optString("accountNo"));
                                FormInputBinding2 formInputBinding24 = bankFragment.binding;
                                if (formInputBinding24 != null) {
                                    formInputBinding24.secondInput.setText(account.optString("bankName"));
                                    // Only the exact, case-sensitive text "Saving" selects item 0;
                                    // any other label selects item 1. Example: "Savings", "saving"
                                    // or a missing label all give 1.
                                    if (account.optString("accountTypeLabel").equals("Saving")) {
                                        FormInputBinding2 formInputBinding25 = bankFragment.binding;
                                        if (formInputBinding25 != null) {
                                            formInputBinding25.spinner.setSelection(0);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    FormInputBinding2 formInputBinding26 = bankFragment.binding;
                                    if (formInputBinding26 != null) {
                                        formInputBinding26.spinner.setSelection(1);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A nested if that finds binding null drops through to one of these throws;
                    // the successful path always returns from inside the spinner branches.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 3:
                    // Same forwarding as type 2, but to MappingAdapter's listener.
                    MappingAdapter mappingAdapter = (MappingAdapter) this.receiver;
                    int mappingPosition = this.position;
                    JSONObject mappingData = (JSONObject) this.payload;
                    Intrinsics.checkNotNullParameter(mappingAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(mappingData, "$mdata");
                    mappingAdapter.listener.onItemSelected(mappingPosition, mappingData);
                    return;
            }
        } catch (JSONException e) {
            // rethrow always throws, so this throw never runs; it only tells the compiler that
            // onClick ends here.
            throw rethrow(e);
        }
    }

    /**
     * Dialog-and-adapter form, used by type 1 and the default branch, which dismiss this dialog
     * and cast the adapter back to its concrete class.
     */
    public DialogClickListener2(AlertDialog alertDialog, RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.receiver = alertDialog;
        this.payload = adapter;
        this.position = position;
    }

    // Rethrows the checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast is erased, so
        // the original JSONException object is thrown without onClick having to declare it.
        throw (T) thrown;
    }
}
