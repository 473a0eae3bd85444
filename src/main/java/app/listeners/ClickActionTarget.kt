package app.listeners

/** A screen whose click is handed to it whole (kind 0 of ClickDispatcher2). */
interface ClickActionTarget {
    fun performClickAction()
}
