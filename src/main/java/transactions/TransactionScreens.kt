package transactions

import androidx.fragment.app.Fragment
import app.core.UserSession

// Transaction screens that only app.lorvabex.dispatch.CallbackDispatcher's error branches name.

class TransactionFragment : Fragment() {
    @JvmField var appSession: UserSession? = null
}

class PaymentFragment : Fragment() {
    @JvmField var appSession: UserSession? = null
}
