package events

/** A query over stored events, answered by an [app.callback3.ListHolder]'s source. */
interface EventQuery
