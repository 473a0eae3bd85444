package app.callback3

import events.EventQuery

/** Holds the source that answers event queries for the dispatcher's load step. */
interface ListHolder {
    val source: Source

    fun interface Source {
        fun query(query: EventQuery): Any?
    }
}
