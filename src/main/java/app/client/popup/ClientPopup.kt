package app.client.popup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.MpopupMySipBinding
import com.iw.jksecurities.R
import lorvabex.client.activity.ClientActivity

/**
 * The client's message popup (mpopup_my_sip): its close button (ClickHandler kind 21) hides the
 * popup when it shows, or else goes back.
 */
class ClientPopup : Fragment() {
    lateinit var binding: MpopupMySipBinding
    var clientActivity: ClientActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        clientActivity = context as? ClientActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.mpopup_my_sip, container, false)
        return binding.root
    }
}
