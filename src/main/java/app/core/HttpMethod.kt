package app.core

/** The verbs KtorHelper sends, in the order its toHttpMethod maps them to Ktor's. */
enum class HttpMethod { GET, POST, DELETE, PATCH, PUT }
