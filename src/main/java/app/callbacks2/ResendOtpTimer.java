/*
 * Drives the countdown on the email verification screen's resend text: each tick shows the
 * remaining time as mm:ss and keeps the text disabled, and on finish it shows "Resend OTP" and
 * enables it again. The durations come from the caller, and the activity's binding must exist
 * whenever the timer fires.
 */
package app.callbacks2;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.databinding.EmailVerificationBinding;
import com.iw.jksecurities.R;
import lorvabex.activity.EmailVerificationActivity;

import java.util.Arrays;

public final class ResendOtpTimer extends CountDownTimer {
    public final EmailVerificationActivity activity;

    public ResendOtpTimer(EmailVerificationActivity activity, long totalMillis, long interval) {
        super(totalMillis, interval);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops partial seconds: 125900 ms gives 125 s, so 2 minutes and 5
        // seconds, shown as "02:05".
        long seconds = millisUntilFinished / 1000;
        long minutes = seconds / 60;
        long remainingSeconds = seconds % 60;
        EmailVerificationBinding binding = activity.binding;
        TextView timerView = binding.resendText;
        // %02d pads each part to two digits; minutes above 99 print with more digits.
        // Arrays.copyOf just builds the two-element argument array.
        String time = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(remainingSeconds)}, 2));
        timerView.setText(time);
        timerView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        timerView.setTypeface(null, Typeface.BOLD);
        // Disabling the text during the countdown keeps a resend tap from being handled until
        // onFinish re-enables it.
        timerView.setClickable(false);
        timerView.setEnabled(false);
    }

    @Override
    public final void onFinish() {
        EmailVerificationBinding binding = activity.binding;
        TextView resendView = binding.resendText;
        resendView.setText("Resend OTP");
        // Switches to the black_light colour to mark the text as an action again, in contrast to
        // the primary colour used while counting.
        resendView.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
        resendView.setTypeface(null, Typeface.BOLD);
        resendView.setClickable(true);
        resendView.setEnabled(true);
    }
}
