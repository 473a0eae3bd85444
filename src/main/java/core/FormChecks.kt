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

/** A server field as shown in a form: "" for a missing or "null" value, else the trimmed text. */
fun sanitizeString(value: String?): String =
    if (value == null || value.equals("null", true)) "" else value.trim()

/** The part after the last "/" of a "name/PAN" entry, or null when the text has no "/". */
fun extractTrailingCode(text: String): String? =
    if (text.contains("/")) text.substringAfterLast("/").trim() else null
