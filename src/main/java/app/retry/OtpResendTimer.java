/*
 * Counts down 60 seconds in 1-second ticks on the OTP screen's errorText view, showing the time
 * left greyed out and unclickable. When the count ends, it either re-enables the view as a resend
 * link or, after enough rounds, leaves it disabled. The round count lives in BseOrderOTP's static
 * resendAttempts and resendEnabled, which every screen instance shares.
 */
package app.retry;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.iw.jksecurities.R;

import app.databinding.PinEntryBinding2;
import androidx.core.content.ContextCompat;
import lorvabex.common.allorderstatus.BseOrderOTP;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class OtpResendTimer extends CountDownTimer {
    public final BseOrderOTP otpScreen;

    @Override
    public final void onFinish() {
        PinEntryBinding2 pinEntryBinding2 = otpScreen.binding;
        if (pinEntryBinding2 == null) {
            // A missing binding throws instead of skipping the update.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = pinEntryBinding2.errorText;
        int attempts = BseOrderOTP.resendAttempts;
        // After two retries the resend option stays disabled
        if (attempts >= 2) {
            BseOrderOTP.resendEnabled = true;
            textView.setText(otpScreen.getString(R.string.txt_resend_otp));
            textView.setTextColor(ContextCompat.getColor(otpScreen, R.color.colorGrey_500));
            textView.setTypeface(null, Typeface.BOLD);
            textView.setClickable(false);
            textView.setEnabled(false);
            return;
        }
        // The count rises only on finishes that enable the link, so it never goes above 2.
        BseOrderOTP.resendAttempts = attempts + 1;
        BseOrderOTP.resendEnabled = false;
        textView.setText(otpScreen.getString(R.string.txt_resend_otp));
        textView.setTextColor(ContextCompat.getColor(otpScreen, R.color.colorPrimary));
        textView.setTypeface(null, Typeface.BOLD);
        textView.setClickable(true);
        textView.setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,500 ms left shows as Retry in: 00:59, and 5,999 ms
        // shows 00:05.
        long totalSeconds = millisUntilFinished / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        PinEntryBinding2 pinEntryBinding2 = otpScreen.binding;
        if (pinEntryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = pinEntryBinding2.errorText;
        Object[] objArr = {Long.valueOf(minutes), Long.valueOf(seconds)};
        // %02d pads each part to two digits.
        String format = String.format("Retry in: %02d:%02d", Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
        textView.setTextColor(ContextCompat.getColor(otpScreen, R.color.colorGrey_500));
        textView.setTypeface(null, Typeface.BOLD);
        textView.setClickable(false);
        textView.setEnabled(false);
    }

    public OtpResendTimer(BseOrderOTP otpScreen) {
        // 60,000 ms in total, with a tick every 1,000 ms.
        super(60000L, 1000L);
        this.otpScreen = otpScreen;
    }
}
