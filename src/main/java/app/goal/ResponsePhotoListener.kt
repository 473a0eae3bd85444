package app.goal

/** Loading callback of the goal delete: the details screen's progress dialog shows while it runs. */
class ResponsePhotoListener(private val fragment: GoalDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) fragment.progressDialog?.show() else fragment.progressDialog?.dismiss()
    }
}
