package app.core

/** What a KtorHelper request is for; its position picks the header set (KtorHelper.getParamsForType). */
enum class ApiAction { NONE, AFTER_LOGIN, LOGOUT }
