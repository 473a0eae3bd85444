package app.core

import app.logging.AppLogger
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

suspend fun coreRequestCoroutine(param: String?, call: HttpResponse, callBack: ResultListener) {
    val request = call.bodyAsText()
    val apiResponse = request
    AppLogger.log("Ktor_api and response = $param \n${apiResponse}")
    val result = call.bodyAsText()
    val status = call.status.value
    // Every response goes to onResult with its raw body, whatever its status.
    callBack.onResult(result)
}
