/*
 * Two fragments inflate their own view binding through the createBinding hook. Each has a public
 * session field that starts null, and the cart screen also has a loading flag.
 */
package schemes

import app.core.BindingFragment
import app.core.UserSession
import bindings.FragmentAllocationBinding
import bindings.FragmentCartBinding

// Scheme screens that only app.lorvabex.dispatch.CallbackDispatcher's error branches name.

class AllocationFragment : BindingFragment<FragmentAllocationBinding>() {
    @JvmField var appSession: UserSession? = null
    override fun createBinding() = FragmentAllocationBinding.inflate(layoutInflater)
}

class CartFragment : BindingFragment<FragmentCartBinding>() {
    @JvmField var appSession: UserSession? = null
    @JvmField var isLoading = false
    override fun createBinding() = FragmentCartBinding.inflate(layoutInflater)
}
