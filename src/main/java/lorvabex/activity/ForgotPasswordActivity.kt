/*
 * Shows a form screen whose header alignment depends on the stored app config, and offers helpers
 * to log analytics events and to show a success dialog. onCreate takes the domain from the intent,
 * or else from the session, and attaches two click handlers. It then reads the config JSON. When
 * the config's layout is "5" and the feature list's logo alignment is anything but Left, the
 * container and two title views are centred. Any error while reading the config leaves the
 * inflated layout as it is.
 */
package lorvabex.activity

import app.listeners.ClickDispatcher
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.SaveAnalyticsEventTask
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import app.callbacks2.DialogDismissClickListener
import app.callbacks2.SchedulingBaseActivity
import com.iw.jksecurities.R
import app.databinding.CardHeaderBinding
import app.databinding.InputFormBinding
import session.SessionUtils
import app.core.MintUtils
import app.core.UserSession
import lorvabex.common.debugmode.db.ApiDataBase
import org.json.JSONObject
import app.listeners4.ClickRouter

class ForgotPasswordActivity : SchedulingBaseActivity() {
    lateinit var binding: InputFormBinding
    /**
     * Assigned in onCreate and exposed through getSession.
     */
    @JvmField var session: UserSession? = null
    lateinit var database: ApiDataBase
    var domainName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InputFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        session = UserSession.getInstance(this)
        database = ApiDataBase.getInstance(this)
        // The string template turns a null extra into the text "null".
        domainName =
            if (intent == null || !intent.hasExtra("domain_name")) session!!.getDomainName()!! else "${
                intent.getStringExtra(
                    "domain_name"
                )
            }"
        binding.imageView.setOnClickListener(ClickDispatcher(3, this))
        binding.textView2.setOnClickListener(ClickRouter(1, this))
        // A config string that is not valid JSON throws here and is swallowed, so the default
        // layout stays.
        try {
            val json = JSONObject(session!!.getAppConfig())
            if (!TextUtils.isEmpty(json.optString("layout"))) {
                // Compared without regard to case, so only the value "5" reaches the alignment
                // check.
                if (json.optString("layout").equals("5", true)) {
                    val featureList = SessionUtils.getFeatureConfig(session).optJSONArray("FeatureList")
                    if (featureList != null) {
                        // Compared without regard to case, so "left" keeps the default alignment.
                        // Any other value, including null, centres the views.
                        if (!"Left".equals(
                                MintUtils.getLogoAlignment(featureList),
                                true
                            )
                        ) {
                            binding.linearLayout.gravity = Gravity.CENTER
                            // Assumes textView3 sits directly in a LinearLayout; any other
                            // parent's params would fail this cast and end in the catch.
                            val params: LinearLayout.LayoutParams =
                                binding.textView3.layoutParams as LinearLayout.LayoutParams
                            params.gravity = Gravity.CENTER
                            binding.textView3.layoutParams = params
                            val textView1Params: LinearLayout.LayoutParams =
                                binding.textView1.layoutParams as LinearLayout.LayoutParams
                            textView1Params.gravity = Gravity.CENTER
                            binding.textView1.layoutParams = textView1Params
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds an event with "Login" as its fourth field and saves it on the disk-IO executor, off
     * the main thread.
     */
    fun sendRequest(
        eventName: String,
        actionPerformed: String,
        requestFrom: String,
        prevScreenName: String,
        transactionField: String
    ) {
        val analyticsEvent = AnalyticsEvent(
            eventName,
            actionPerformed,
            requestFrom,
            "Login",
            prevScreenName,
            transactionField
        )
        AppExecutors.getInstance().diskIO.execute(SaveAnalyticsEventTask(this, 5, analyticsEvent))
    }

    fun showSuccessDialog(msg: String) {
        val dialog: AlertDialog
        val bindings = CardHeaderBinding.inflate(layoutInflater)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(bindings.root)
        dialog = dialogBuilder.create()
        bindings.titleView.text =
            if (msg.count() > 0) msg else resources.getString(R.string.sucees_msg)
        // A tap outside does not close the dialog; only the subtitle view's click listener
        // dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        bindings.subtitleView.setOnClickListener(
            DialogDismissClickListener(
                dialog, 0
            )
        )
        dialog.show()
    }

    fun getSession(): UserSession? = session
}
