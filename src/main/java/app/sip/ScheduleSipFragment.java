package app.sip;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.client.callbacks.ActionClickListener;
import app.core.UserSession;
import app.dashboard.DurationToggleListener;
import app.dashboard.menu.DismissClickListener3;
import app.databinding.FormInputBinding3;
import app.databinding.ScheduleBindingBase;

import com.iw.jksecurities.R;

import lorvabex.client.fragments.others.ToolbarFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists one applicant header followed by that applicant's SIP rows. Row taps open a top-up dialog,
 * but only when type is "schedule".
 */
public final class ScheduleSipFragment extends HiltFragmentBase implements SipScheduleAdapter.SipClickListener {
    public final ArrayList<SipDetails> scheduleList = new ArrayList();
    public final ArrayList<SipListItem> listItems = new ArrayList();
    public SipScheduleAdapter adapter;

    public UserSession session;

    /**
     * "schedule" turns on list parsing and row taps. Any other value leaves the list empty.
     */
    public String type = "schedule";

    public String screenType = "";

    public String data;

    /**
     * Reset to "T" every time the dialog opens, so a toggle choice from an earlier dialog does not
     * carry over.
     */
    public String installmentType = "T";

    public JSONObject summaryJson = new JSONObject();

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onViewCreated(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // With no arguments, data stays null, so the parse below throws and the list stays empty.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("data");
            this.type = bundle.getString("type");
            this.screenType = bundle.getString("screenType");
        }

        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);

        // In schedule mode the title is screenType plus " Details", e.g. "SIP" gives "SIP
        // Details". Otherwise it is the transaction-history string.
        String title = kotlin.text.StringsKt.equals(type, "schedule", false) ? this.screenType + " Details" : getString(R.string.txt_transaction_history);
        kotlin.jvm.internal.Intrinsics.checkNotNull(title);

        if (toolbarFragment != null) {
            toolbarFragment.setUpToolBar(title, true, false, false, false);
        }

        getActivity();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        ((ScheduleBindingBase) getBinding()).recyclerView.setLayoutManager(layoutManager);

        // Outside schedule mode no adapter is attached and no loading state is shown.
        if (!kotlin.text.StringsKt.equals(this.type, "schedule", false)) {
            return;
        }

        // The finally block always hides the shimmer again, even when parsing fails.
        showLoading(true);

        androidx.fragment.app.FragmentActivity activity = requireActivity();

        this.adapter = new SipScheduleAdapter(activity, this);

        ((ScheduleBindingBase) getBinding()).recyclerView.setAdapter(adapter);

        View cvScheduleCard = ((ScheduleBindingBase) getBinding()).cvScheduleCard;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cvScheduleCard, "cvScheduleCard");
        cvScheduleCard.setVisibility(View.VISIBLE);
        try {
            this.summaryJson = new JSONObject(data);

            JSONArray dataArray = summaryJson.optJSONArray("data");

            if (dataArray != null) {
                int length = dataArray.length();
                // Rows keep the order of the "data" array.
                for (int i = 0; i < length; i++) {
                    JSONObject item = dataArray.getJSONObject(i);

                    String name = item.optString("name");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "optString(...)");

                    String objectiveName = item.optString("objectiveName");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(objectiveName, "optString(...)");

                    String folioNo = item.optString("folioNo");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(folioNo, "optString(...)");

                    String investor = item.optString("investor");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(investor, "optString(...)");

                    String startDate = item.optString("startDate");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startDate, "optString(...)");

                    String nextDate = item.optString("nextDate");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nextDate, "optString(...)");

                    String endDate = item.optString("endDate");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endDate, "optString(...)");

                    String debitDateValue = item.optString("debitDate");
                    String debitDate = debitDateValue != null ? debitDateValue : "";

                    String frequencyValue = item.optString("frequency");
                    String frequency = frequencyValue != null ? frequencyValue : "";

                    String arnNoValue = item.optString("arnNo");
                    String arnNo = arnNoValue != null ? arnNoValue : "";

                    // Parsed strictly, e.g. "1500" gives 1500.0. A missing or non-numeric amount
                    // throws, which ends the whole parse, so no rows reach the adapter.
                    double amount = Double.parseDouble(String.valueOf(item.optString("amount")));

                    // The key is lowercase "sipid", unlike the camel-case keys around it.
                    String sipId = item.optString("sipid");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sipId, "optString(...)");

                    String regCode = item.optString("regCode");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(regCode, "optString(...)");

                    String txnType = item.optString("txnType");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(txnType, "optString(...)");

                    String bankName = item.optString("bankName");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bankName, "optString(...)");

                    // JSON keys are case-sensitive, so "ACNo" must match exactly.
                    String acNo = item.optString("ACNo");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(acNo, "optString(...)");

                    String sipLastTxnDate = item.optString("sipLastTxnDate");

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sipLastTxnDate, "optString(...)");

                    SipDetails sipDetails = new SipDetails(name, objectiveName, folioNo, investor, startDate, nextDate, endDate, debitDate, frequency, arnNo, amount, sipId, regCode, txnType, bankName, acNo, sipLastTxnDate);

                    scheduleList.add(sipDetails);
                }
            }

            String applicantName = summaryJson.optString("applicantName");

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicantName, "optString(...)");

            JSONObject subJson = summaryJson.optJSONObject("summary");

            // A missing "summary" object gives an empty summary amount instead of null.
            String summaryAmount = subJson != null ? subJson.optString("amount") : null;

            // One applicant gets every parsed row. Its count is the number of entries in "data",
            // not the number of rows that parsed.
            List<Applicant> applicants = kotlin.collections.CollectionsKt.listOf(new Applicant(applicantName, scheduleList, summaryAmount == null ? "" : summaryAmount, dataArray.length()));

            // Each applicant header is followed by its SIP rows.
            for (Applicant applicant : applicants) {
                listItems.add(new SipListItem.ApplicantItem(applicant));
                // The adapter expects each header directly before its own rows, so this order
                // matters.
                Iterator<SipDetails> it = applicant.data.iterator();

                while (it.hasNext()) {
                    listItems.add(new SipListItem.SipItem(it.next()));
                }

            }

            SipScheduleAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.setItems(screenType, listItems);
            }
        } catch (Exception e) {
            // Malformed schedule data is ignored.
        } finally {
            showLoading(false);
        }
    }

    @Override
    public final void onSipClicked(SipListItem.SipItem sipItem) {
        // Taps outside schedule mode do nothing.
        if (!kotlin.text.StringsKt.equals(type, "schedule", false)) {
            return;
        }

        androidx.fragment.app.FragmentActivity activity = getActivity();

        // Without an activity no dialog is built, so the views below are wired up but never shown.
        Dialog dialog = activity != null ? new Dialog(activity) : null;

        LayoutInflater inflater = getLayoutInflater();
        FormInputBinding3 binding = (FormInputBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.edit_schedule_sip_item, null, false, null);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        if (dialog != null) {
            dialog.setContentView(binding.getRoot());
        }

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.round_new_shape);
            }
        }

        // objectRef goes to both the text watcher and the submit listener, so both see the same
        // value. It starts empty.
        kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef.element = "";
        binding.etInstallmentType.setHint(getString(R.string.txt_top_up_amount));
        binding.tvSipName.setText(String.valueOf(sipItem.sip.name));

        Double parsedAmount = kotlin.text.StringsKt.toDoubleOrNull(String.valueOf(Double.valueOf(sipItem.sip.amount)));
        // A null parse result shows as 0.
        double doubleValue = parsedAmount != null ? parsedAmount.doubleValue() : 0.0d;

        String format = com.google.android.material.datepicker.NumberTextHelper.currencyFormat("en", "in", 0, 0).format(doubleValue);

        // Negative amounts are shown without their sign.
        if (doubleValue < 0.0d) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(format);
            // Drops exactly the first character, e.g. "-1,500" becomes "1,500".
            format = format.substring(1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "substring(...)");
        }

        binding.tvAmount.setText(String.valueOf(format));
        installmentType = "T";
        binding.installmentToggle.setOnCheckedChangeListener(new DurationToggleListener(this, binding, 1));


        binding.tvNote.setText(getString(R.string.txt_click_on_submit_to_increase_the_amount_of_installment_for_this_sip));

        TextView textView = binding.etInstallmentType;

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "etInstallmentType");
        textView.addTextChangedListener(new AmountTextWatcher(objectRef, binding, this));

        binding.btnSubmit.setOnClickListener(new ActionClickListener(this, binding, dialog, sipItem, objectRef, 3));

        binding.btnCancel.setOnClickListener(new DismissClickListener3(dialog, 3));

        if (dialog != null) {
            dialog.show();
        }

        if (dialog != null) {
            // Back presses and outside taps do not close the dialog, so the Cancel button is the
            // way out.
            dialog.setCancelable(false);
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        ScheduleBindingBase binding = (ScheduleBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.frag_schedule_sip_txn, null, false, null);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return binding;
    }

    public final UserSession getSession() {
        UserSession userSession = this.session;
        if (userSession != null) {
            return userSession;
        }
        // An unset session ends in an exception instead of returning null.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }

    /**
     * true hides the content and shows the shimmer. false reverses that and also hides
     * cvScheduleCard.
     */
    public final void showLoading(boolean z) {
        if (z) {
            View llContent = ((ScheduleBindingBase) getBinding()).llContent;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llContent, "llContent");
            llContent.setVisibility(View.GONE);
            View shimmerViewContainer = ((ScheduleBindingBase) getBinding()).shimmerViewContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerViewContainer, "shimmerViewContainer");
            shimmerViewContainer.setVisibility(View.VISIBLE);
            ((ScheduleBindingBase) getBinding()).shimmerViewContainer.startShimmer();
            return;
        }
        ((ScheduleBindingBase) getBinding()).shimmerViewContainer.stopShimmer();
        View shimmerViewContainer2 = ((ScheduleBindingBase) getBinding()).shimmerViewContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerViewContainer2, "shimmerViewContainer");
        shimmerViewContainer2.setVisibility(View.GONE);
        View llContent2 = ((ScheduleBindingBase) getBinding()).llContent;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llContent2, "llContent");
        llContent2.setVisibility(View.VISIBLE);
        View cvScheduleCard = ((ScheduleBindingBase) getBinding()).cvScheduleCard;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cvScheduleCard, "cvScheduleCard");
        cvScheduleCard.setVisibility(View.GONE);
    }

}
