/*
 * Shows a single launch button for debugging, visible only when the host's session reports
 * isLoggable. onAttach checks the host against sixteen activity types, keeps a typed reference to
 * the one that matches and loads the session. The Fragment lifecycle calls onAttach before
 * onCreateView and onViewCreated, so the session is in place when the button's visibility is set.
 * Hosts of any other type get no session from this fragment, so the button stays hidden. Clicks go
 * to an ActionClickListener built with this fragment.
 */
package lorvabex.utils.customView

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.UserSession
import app.databinding.FragmentDebugLaunchBinding
import app.fixeddeposit.ActionClickListener
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.alltransactions.BseTransactionActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.nfo.NfoActivity
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.cheque.ChequeUploadActivity
import lorvabex.common.onboarding.signature.SignatureUploadActivity
import lorvabex.common.velvozo.VelvoZoActivity
import lorvabex.utils.BaseFragment

class DebugLaunchFragment : BaseFragment() {
    /**
     * Set in onCreateView and read in onViewCreated; touching it before inflation throws.
     */
    private lateinit var binding: FragmentDebugLaunchBinding
    /**
     * Typed references to the host; each attach sets at most one of these, through the matching
     * onAttach branch.
     */
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    @JvmField var brokerBseOnBoardingActivity: BrokerBseOnBoardingActivity? = null
    @JvmField var velvoZoActivity: VelvoZoActivity? = null
    @JvmField var factSheetActivity: FactSheetActivity? = null
    @JvmField var onBoardingActivity: OnBoardingActivity? = null
    @JvmField var docSubmitActivity: DocSubmitActivity? = null
    private var nseMandateFormActivity: NseMandateFormActivity? = null
    @JvmField var bseMandateFormActivity: BseMandateFormActivity? = null
    @JvmField var chequeUploadActivity: ChequeUploadActivity? = null
    @JvmField var signatureUploadActivity: SignatureUploadActivity? = null
    @JvmField var bseProfileActivity: BseProfileActivity? = null
    @JvmField var nseProfileActivity: NseProfileActivity? = null
    @JvmField var nfoActivity: NfoActivity? = null
    @JvmField var bseTransactionActivity: BseTransactionActivity? = null
    @JvmField var nseTransactionActivity: NseTransactionActivity? = null

    /**
     * Loaded in onAttach; stays null when the host is not one of the listed types.
     */
    private var session: UserSession? = null
    // for debugging screens
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDebugLaunchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hidden when there is no session or its isLoggable check fails.
        binding.launchButton.visibility = if(session != null && session!!.isLoggable()) View.VISIBLE else View.GONE
        binding.launchButton.setOnClickListener(ActionClickListener(this, 3))
    }

    /**
     * Each branch stores the host in its typed field, loads the session from it and keeps it as
     * the Activity used below.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: Activity
        // Branches are tried in order and the first matching type wins, so a host that matches
        // several types is stored only in the first one listed.
        when(context){
            is BrokerActivity -> {
                this.brokerActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is BrokerBseOnBoardingActivity -> {
                this.brokerBseOnBoardingActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is ClientActivity -> {
                this.clientActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is VelvoZoActivity -> {
                this.velvoZoActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is FactSheetActivity -> {
                this.factSheetActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is NseMandateFormActivity -> {
                this.nseMandateFormActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is BseMandateFormActivity -> {
                this.bseMandateFormActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is OnBoardingActivity -> {
                this.onBoardingActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is DocSubmitActivity -> {
                this.docSubmitActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is ChequeUploadActivity -> {
                this.chequeUploadActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is SignatureUploadActivity -> {
                this.signatureUploadActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is BseProfileActivity -> {
                this.bseProfileActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is NseProfileActivity -> {
                this.nseProfileActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is NfoActivity -> {
                this.nfoActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is BseTransactionActivity -> {
                this.bseTransactionActivity = context
                session = UserSession.from(context)
                activity = context
            }
            is NseTransactionActivity -> {
                this.nseTransactionActivity = context
                session = UserSession.from(context)
                activity = context
            }
            else -> return
        }
        // The host's application is cast to AppApplication; a different application class throws
        // ClassCastException here.
        val appController = activity.application as AppApplication
        // The session is loaded again from getActivity(), which after super.onAttach is the
        // attached host, replacing the value set in the branch above.
        session = UserSession.from(getActivity())
    }

    /**
     * Adds nothing beyond the base class's onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
