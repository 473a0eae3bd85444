package async

/** The outcome a [DoneListener] is handed when an asynchronous step has finished. */
interface AsyncResult
