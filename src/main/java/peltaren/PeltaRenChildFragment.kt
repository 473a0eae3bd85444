package peltaren

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.FragPeltaRenChildBinding
import com.airbnb.lottie.model.KeyPath
import com.iw.jksecurities.R
import lorvabex.broker.activity.BrokerActivity

/**
 * The CAS import screen (broker 76, client 92): the imports list (CasListFragment) below a search field whose
 * text it filters by, and the button that starts an MF Central import (PeltaRenFragment) in the
 * list's place; the import loader is shown over it while the import's request runs.
 */
class PeltaRenChildFragment : BaseHiltFragment<FragPeltaRenChildBinding>() {

    /** The list below the search field, told of each change of the search text. */
    interface ImportItemListener {
        fun onSearchTextChanged(query: String?)
    }

    @JvmField var brokerActivity: BrokerActivity? = null
    var listener: ImportItemListener? = null
    /** Every layer of the loader animation, recoloured while loading. */
    @JvmField val animationKeyPaths = listOf(KeyPath("**"))

    override fun createBinding(): FragPeltaRenChildBinding = FragPeltaRenChildBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View) {
        val list = CasListFragment()
        listener = list
        childFragmentManager.beginTransaction().replace(R.id.casListContainer, list).commit()
        binding.activityFragment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.onSearchTextChanged(s?.toString())
            }
        })
        binding.btNewImport.setOnClickListener {
            val importScreen = PeltaRenFragment()
            importScreen.childFragment = this
            childFragmentManager.beginTransaction().replace(R.id.casListContainer, importScreen).addToBackStack(null).commit()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
        }
    }
}
