package fragments

import com.android.volley.VolleyError

// The callbacks a deletion of an FD or share/bond entry hands ApiClient.sendJsonRequest besides its
// response handler: the deletion shows no loader and reports no failure, so each does nothing.

object FdDeleteStartCallback : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {}
}

object FdDeleteErrorCallback : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {}
}

object FdDeleteFailureCallback : (Int) -> Unit {
    override fun invoke(code: Int) {}
}

object ShareBondDeleteStartCallback : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {}
}

object ShareBondDeleteErrorCallback : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {}
}

object ShareBondDeleteFailureCallback : (Int) -> Unit {
    override fun invoke(code: Int) {}
}
