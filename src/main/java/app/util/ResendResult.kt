package app.util

/** State of a KYC request as the screen shows it: in progress, done with its data, or failed with a message. */
sealed class ResendResult {
    object Loading : ResendResult()

    data class Success(val data: Any?) : ResendResult() {
        val value: Any? get() = data
    }

    data class Failure(val data: Any?) : ResendResult() {
        val value: Any? get() = data
    }
}
