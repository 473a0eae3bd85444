package async

/** Told when an asynchronous step has finished, with its result. */
fun interface DoneListener {
    fun onDone(result: AsyncResult?)
}
