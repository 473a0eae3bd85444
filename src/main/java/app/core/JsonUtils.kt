/*
 * Gives Java the JSONArray contains extension as JsonUtils.jsonArrayContains.
 */
@file:JvmName("JsonUtils")

package app.core

import org.json.JSONArray

fun jsonArrayContains(array: JSONArray, value: String): Boolean = array.contains(value)
