/*
 * Top-level functions that pass each call on to the extension of the same name on their first
 * argument; @file:JvmName lets Java call them as static methods of ExtensionCallsKt.
 */
@file:JvmName("ExtensionCallsKt")

package app.core

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject

// The receiver-first forms in which the Kotlin callers call the DateUtilsKt extensions.

fun getString(key: String, json: JSONObject): String = json.optString(key)

fun showError(textInputLayout: TextInputLayout, message: String?) = textInputLayout.showError(message)

fun clearError(textInputLayout: TextInputLayout) = textInputLayout.clearError()

fun showFragmentToast(fragment: Fragment, message: String?) = fragment.showFragmentToast(message)

/**
 * Shows the toast directly rather than through an extension; a null message shows as the text
 * "null", because toString on null gives that.
 */
fun showFragmentToast(context: Context, message: String?) =
    Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show()

fun showToast(context: Context, message: String?) =
    Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show()

fun hideKeyboard(view: View) = view.hideKeyboard()

fun convertIsoDateToDmy(date: String): String = date.convertIsoDateToDmy()

/**
 * The nullable result is passed on as the extension returns it, so a Java caller must check it for
 * null before unboxing.
 */
fun isBrokerClientMissing(fragment: Fragment, session: UserSession): Boolean? =
    fragment.isBrokerClientMissing(session)

/** A broker with no client picked manages goals and folios across clients. */
fun showManageFolioUi(fragment: Fragment, session: UserSession): Boolean? =
    fragment.isBrokerClientMissing(session)

fun getFeatureSetting(featureList: org.json.JSONArray, name: String): String =
    featureList.getFeatureSetting(name)
