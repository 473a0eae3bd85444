package app.goal

/** The goal list adapter (ClientListAdapter) under the name its client-side row listener uses. */
abstract class GoalAdapter private constructor() {
    interface OnItemClickListener : ClientListAdapter.ItemClickListener
}
