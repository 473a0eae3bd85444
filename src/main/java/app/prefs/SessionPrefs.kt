package app.prefs

import app.core.UserSession
import session.SessionUtils

// The session values that GoalTabFragment reads from its nullable session field.
fun UserSession?.getLevelNo(): String? = this?.getLevelNo()

fun UserSession?.getUid(): String? = this?.getUid()

fun UserSession?.getSelectedUser(): String? = SessionUtils.getSelectedUser(this)
