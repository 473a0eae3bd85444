package app.goal

/** Loading callback of the goal save: the form's progress dialog shows while the request runs. */
class GoalSuccessListener(private val fragment: GoalFormFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) fragment.progressDialog?.show() else fragment.progressDialog?.dismiss()
    }
}
