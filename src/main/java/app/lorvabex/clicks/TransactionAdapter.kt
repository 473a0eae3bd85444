package app.lorvabex.clicks

import android.graphics.Typeface
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.iw.jksecurities.R

/**
 * The order OTP dialog's resend countdown: 60 seconds in which the resend text shows the time left
 * and cannot be tapped; then resend is offered again.
 */
class TransactionAdapter(private val fragment: BseOrderOtpFragment) : CountDownTimer(60_000L, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.isTimerRunning = true
        val totalSeconds = millisUntilFinished / 1000
        val text = fragment.binding.errorText
        text.text = String.format("Retry in: %02d:%02d", totalSeconds / 60, totalSeconds % 60)
        text.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGrey_500))
        text.isEnabled = false
    }

    override fun onFinish() {
        fragment.isTimerRunning = false
        val text = fragment.binding.errorText
        text.text = fragment.getString(R.string.txt_resend_otp)
        text.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary))
        text.setTypeface(null, Typeface.BOLD)
        text.isEnabled = true
    }
}
