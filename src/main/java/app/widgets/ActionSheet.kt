package app.widgets

/** A list of actions to pick from; its Callback hears the position of the row picked. */
class ActionSheet {
    interface Callback {
        fun onItemClick(position: Int)
    }
}
