package app.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import androidx.databinding.DataBindingUtil;
import app.callbacks.ActionClickListener;
import app.dashboard.menu.ClickActionListener;
import app.databinding.FormCheckBoxBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iw.jksecurities.R;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The payment-mode sheet of an order: UPI (with the VPA), net banking or NEFT/RTGS (with the
 * reference number) from one of the investor's banks. The pay button hands the chosen mode and
 * bank to the callback in the sheet's bundle.
 */
public class PaymentModeFragment extends BottomSheetDialogFragment {

    public interface PaymentCallback {
        void onPaymentSelected(Bundle bundle);
    }

    public FormCheckBoxBinding binding;
    public Context mContext;
    /** Arguments: orderid, bankList (JSON array of the investor's banks) and loopbackUrl. */
    public Bundle bundle;
    public String orderId = "";
    public final ArrayList<JSONObject> mJsonBankList = new ArrayList<>();
    public int selectedBankIndex;
    /** "upi", "netBanking" or "neft"; empty until one is picked. */
    public String paymentMode = "";
    public PaymentCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_screen_payment_mode, container, false);
        bundle = getArguments() != null ? getArguments() : new Bundle();
        orderId = bundle.getString("orderid", "");
        ArrayList<String> bankNames = new ArrayList<>();
        try {
            JSONArray banks = new JSONArray(bundle.getString("bankList", "[]"));
            for (int i = 0; i < banks.length(); i++) {
                mJsonBankList.add(banks.getJSONObject(i));
                bankNames.add(banks.getJSONObject(i).optString("bankName") + " - " + banks.getJSONObject(i).optString("accountNo"));
            }
        } catch (Exception ignored) {
        }
        binding.autoCompleteField.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, bankNames));
        if (!bankNames.isEmpty()) {
            binding.autoCompleteField.setText(bankNames.get(0), false);
        }
        binding.autoCompleteField.setOnItemClickListener((parent, view, position, id) -> selectedBankIndex = position);
        binding.checkBoxSecond.setOnClickListener(new ActionClickListener(1, this));
        binding.checkBoxFirst.setOnClickListener(v -> {
            if (binding.checkBoxFirst.isChecked()) {
                binding.checkBoxSecond.setChecked(false);
                binding.checkBoxThird.setChecked(false);
                selectPaymentMode("neft");
            }
        });
        binding.checkBoxThird.setOnClickListener(new app.callbacks2.ActionClickListener(28, this));
        binding.imageView.setOnClickListener(v -> dismiss());
        binding.textView.setOnClickListener(new app.callbacks2.ActionClickListener(6, this));
        selectPaymentMode("");
        return binding.getRoot();
    }

    /** UPI and NEFT ask for the VPA or the reference number; net banking needs no input. */
    public void selectPaymentMode(String mode) {
        paymentMode = mode;
        boolean needsInput = mode.equalsIgnoreCase("upi") || mode.equalsIgnoreCase("neft");
        binding.inputLayout.setVisibility(needsInput ? View.VISIBLE : View.GONE);
        binding.inputText.setText("");
        if (needsInput) {
            binding.inputLayout.setHint(getString(mode.equalsIgnoreCase("upi") ? R.string.txt_upi_id : R.string.txt_neft_reference_no));
        }
    }

    /** The pay button: hands the chosen mode and bank on. */
    public void proceed() {
        new ClickActionListener(this, 10, bundle.getString("loopbackUrl", "")).onClick(binding.textView);
    }
}
