package core

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.core.KtorHelper
import app.core.UserSession
import app.core.clearError
import app.core.clearHelperText
import app.core.formatRequestDate
import com.google.android.material.textfield.TextInputLayout
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.velvozo.SearchSchemeActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Removes both the error and the helper text of a form field. */
fun TextInputLayout.clearErrorAndHelperText() {
    clearError()
    clearHelperText()
}

/** dd-MM-yyyy (as the date fields show it) to yyyy-MM-dd (as the server takes it). */
fun formatDateDMYtoYMD(date: String): String = Any().formatRequestDate(date)

/** Shows the session-expired alert that sends the user back to log in. */
fun Activity.handleSessionExpired() = KtorHelper.showSessionExpired(this)

/**
 * Opens a date picker for a dd-MM-yyyy field, starting at its date (or today), no later than
 * today; the picked date is written into the field and then onPicked runs.
 */
fun Fragment.showDatePicker(field: EditText, onPicked: () -> Unit) {
    val format = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
    val today = format.format(Calendar.getInstance().time)
    app.core.showDatePicker(
        requireContext(),
        maxDate = today,
        currentDate = field.text.toString().ifEmpty { today },
        inputDateFormat = format
    ) { picked ->
        field.setText(picked)
        onPicked()
    }
}

/** Opens the scheme search. */
fun Fragment.navigateToScheme() {
    startActivity(Intent(requireActivity(), SearchSchemeActivity::class.java))
}

/** Back to the home of the logged-in user (broker or client), clearing the screens above it. */
fun Fragment.navigateToHome() {
    val home = if (UserSession.getInstance(requireContext()).getUserType() == "broker") BrokerActivity::class.java else ClientActivity::class.java
    val intent = Intent(requireActivity(), home)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    requireActivity().finish()
}
