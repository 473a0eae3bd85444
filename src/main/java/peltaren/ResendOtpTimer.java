package peltaren;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import app.databinding.FragCasOtpBinding;

import java.util.Arrays;

/**
 * Counts down the resend wait. While ticking, the link shows mm:ss, grey and disabled. On finish
 * it reads "Resend OTP" in the primary colour and can be clicked.
 */
public final class ResendOtpTimer extends CountDownTimer {
    public final CasOtpAuthenticateFragment fragment;

    @Override
    public final void onFinish() {
        TextView textView = ((FragCasOtpBinding) this.fragment.getBinding()).resendOtpText;
        Fragment fragment2 = this.fragment;
        textView.setText("Resend OTP");
        Context requireContext = fragment2.requireContext();
        textView.setTextColor(ContextCompat.getColor(requireContext, R.color.colorPrimary));
        // Style 1 is bold on the default family.
        textView.setTypeface((Typeface) null, 1);
        textView.setClickable(true);
        textView.setEnabled(true);
    }

    @Override
    public final void onTick(long j) {
        // Remaining time is truncated to whole seconds: 125900 ms is 125 s, shown as "02:05".
        long j2 = j / 1000;
        long j3 = j2 / 60;
        long j4 = j2 % 60;
        TextView textView = ((FragCasOtpBinding) this.fragment.getBinding()).resendOtpText;
        Fragment fragment2 = this.fragment;
        Object[] objArr = {Long.valueOf(j3), Long.valueOf(j4)};
        String format = String.format("%02d:%02d", Arrays.copyOf(objArr, objArr.length));
        textView.setText(format);
        // requireContext throws if a tick arrives after the fragment has detached.
        Context requireContext = fragment2.requireContext();
        textView.setTextColor(ContextCompat.getColor(requireContext, R.color.colorGrey_500));
        textView.setTypeface((Typeface) null, 1);
        textView.setClickable(false);
        textView.setEnabled(false);
    }

    public ResendOtpTimer(CasOtpAuthenticateFragment casOtpAuthenticateFragment, long j, long j2) {
        super(j, j2);
        this.fragment = casOtpAuthenticateFragment;
    }
}
