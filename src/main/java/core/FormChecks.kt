package core

import android.content.Context
import android.widget.Toast
import java.util.regex.Pattern

/** A PAN as the income tax department issues it: five letters, four digits, a letter (ABCDE1234F). */
fun getPanPattern(): Pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]")

/** A short toast with the server's or the form's message. */
fun showToast(context: Context, message: String?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
