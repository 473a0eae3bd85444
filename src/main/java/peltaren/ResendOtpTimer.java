/*
 * Countdown that drives the resend-OTP text of CasOtpAuthenticateFragment: each tick shows the
 * remaining time greyed out and disabled, and finishing turns it into bold, clickable Resend OTP
 * text in the primary colour.
 */
package peltaren;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.iw.jksecurities.R;

import app.databinding.FragCasOtpBinding;

import java.util.Arrays;

public final class ResendOtpTimer extends CountDownTimer {
    public final CasOtpAuthenticateFragment fragment;

    @Override
    public final void onFinish() {
        TextView textView = ((FragCasOtpBinding) this.fragment.getBinding()).resendOtpText;
        textView.setText("Resend OTP");
        // requireContext throws IllegalStateException if the timer finishes after the fragment is
        // detached.
        Context context = this.fragment.requireContext();
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // Bold on the default family.
        textView.setTypeface(null, Typeface.BOLD);
        textView.setClickable(true);
        textView.setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 95,400 ms left gives 95 s, shown as 01:35, and the last
        // partial second shows 00:00.
        long totalSeconds = millisUntilFinished / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        TextView textView = ((FragCasOtpBinding) this.fragment.getBinding()).resendOtpText;
        Object[] formatArgs = {Long.valueOf(minutes), Long.valueOf(seconds)};
        textView.setText(String.format("%02d:%02d", Arrays.copyOf(formatArgs, formatArgs.length)));
        Context context = this.fragment.requireContext();
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorGrey_500));
        textView.setTypeface(null, Typeface.BOLD);
        // Disabling on every tick keeps the text unclickable until onFinish re-enables it.
        textView.setClickable(false);
        textView.setEnabled(false);
    }

    public ResendOtpTimer(CasOtpAuthenticateFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }
}
