package utils

import app.core.UserSession

/** The app type of the session's tenant ("100", "98", ...), which picks the import screen's mode. */
fun getAppType(session: UserSession): String = session.getAppCode()
