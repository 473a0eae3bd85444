package ob

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.UserSession
import app.dialog.ClickHandler
import com.iw.jksecurities.R
import lorvabex.broker.activity.BrokerActivity

/**
 * Switch (transfer holding) start screen, host id 10: its button opens the profile list of the
 * selected exchange with type "transferholding" (ClickHandler kind 2).
 */
class TransferHoldingFragment : Fragment() {
    var session: UserSession? = null
    var brokerActivity: BrokerActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        session = UserSession.getInstance(context)
        if (context is BrokerActivity) {
            brokerActivity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_transfer_holding_intro, container, false)
        view.findViewById<View>(R.id.btnProceed).setOnClickListener(ClickHandler(2, this))
        return view
    }
}
