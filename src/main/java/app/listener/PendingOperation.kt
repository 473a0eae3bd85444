package app.listener

/** An operation left waiting while a request runs; ResponseHandler's mode 0 carries one. */
interface PendingOperation
