/*
 * Runs the screen where an investor, or a broker acting for a client, imports external mutual fund
 * holdings and sees when the last import happened. onAttach records the host activity and app
 * object. onViewCreated then sets up one of three forms from the login type and app type: a broker
 * picking a client or typing a PAN, a family-member picker, or a self import that uses the session
 * PAN. A pick in ClientPicker comes back through onClientSelected, which fills the contact fields
 * and calls checkLastUpdated to show the latest import status. panNumber, appId, loginMode,
 * isMobileMode and familyMemberJson hold the form state, and onImportResponse starts the import
 * coroutine with the JSON it is given.
 */
package peltaren

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import app.databinding.FragMainExternalFundBinding
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import core.extractTrailingCode
import core.getPanPattern
import app.core.hideKeyboard
import core.sanitizeString
import com.android.volley.NetworkError
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import kotlinx.coroutines.launch
import network.ApiClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import picker.ClientPicker
import app.core.MintUtils.formatDate
import utils.getAppType

class PeltaRenFragment : BaseHiltFragment<FragMainExternalFundBinding>(), ToolbarFragment.ToolbarListener, ClientPicker.ClientListener {
    /**
     * True when the mobile field is the active contact input; it starts false, but onViewCreated
     * sets it from loginMode, which starts as "m", so a new view begins in mobile mode.
     */
    @JvmField var isMobileMode = false
    var isLoading = false
    lateinit var savedState: Bundle
    /**
     * Only the app type "98" branch of onClientSelected sets this, to an object holding just the
     * picked member's uid and levelNo; otherwise it stays null.
     */
    @JvmField var familyMemberJson: JSONObject? = null
    lateinit var mSession: UserSession
    private val mContext: Context? get() = context
    /** The import child screen this screen holds for a broker, when one is shown. */
    @JvmField var childFragment: androidx.fragment.app.Fragment? = null
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity:   BrokerActivity? = null
    private var application: AppApplication? = null
    /**
     * Holds the rgLoginType choice: "e" when radioEmail is checked and "m" for any other button.
     */
    @JvmField var emailMode = "e"
    /**
     * "m" or "e"; onViewCreated reads it once to seed isMobileMode, then setLoginMode and
     * onClientSelected rewrite it.
     */
    @JvmField var loginMode = "m"
    /**
     * PAN for the import: taken from the session for a self import, from the picked client's row,
     * or from the last text panTextWatcher saw.
     */
    @JvmField var panNumber = ""
    /**
     * appid of the last client picked through ClientPicker; empty until a pick.
     */
    @JvmField var appId = ""
    /**
     * Layers of the completed animation that showImportCompleted tints; the "**" after each layer
     * name matches every nested element of that layer, so the layer and all its children get the
     * filter.
     */
    private val importStepsTracos = listOf(
        KeyPath("Tracos 12", "**"),
        KeyPath("Tracos 11", "**"),
        KeyPath("Tracos 10", "**"),
        KeyPath("Tracos 9", "**"),
        KeyPath("Tracos 8", "**"),
        KeyPath("Tracos 7", "**"),
        KeyPath("Tracos 6", "**"),
        KeyPath("Tracos 5", "**"),
        KeyPath("Tracos 4", "**"),
        KeyPath("Tracos 3", "**"),
        KeyPath("Tracos 2", "**"),
        KeyPath("Tracos", "**"),
        KeyPath("Initial Loading", "**"),
        KeyPath("Ellipse Initial", "**"),
        KeyPath("Ellipse Success", "**"),
        KeyPath("Ellipse Expand", "**")
    )
    /**
     * Ring layers of the loading animation that take the cta_color tint, matched with the same
     * "**" wildcard as importStepsTracos.
     */
    val importStepsRings = listOf(
        KeyPath("green ring 1", "**"),
        KeyPath("flamingo ring 3", "**"),
        KeyPath("flamingo ring 2", "**"),
        KeyPath("flaming ring 1", "**")
    )

    /**
     * Hides the soft keyboard before the import starts. The coroutine runs in the view lifecycle
     * scope, so it is cancelled if the view is destroyed before it ends; the given JSON is passed
     * straight to MfCentralDataCoroutine2.
     */
    fun onImportResponse(dialogListener: JSONObject) {
        hideKeyboard(binding.root)
        viewLifecycleOwner.lifecycleScope.launch {
            MfCentralDataCoroutine2(this@PeltaRenFragment, dialogListener, null).invoke(this, null)
        }
    }

    fun showImportCompleted() {
        binding.layoutLoading.rlLoading.visibility = View.VISIBLE
        binding.layoutLoading.lottieAnimation.setAnimation(R.raw.import_completed) // Set animation

        // Add a value callback to every layer of the animation
        importStepsTracos.forEach { step ->
            binding.layoutLoading.lottieAnimation.addValueCallback(step, LottieProperty.COLOR_FILTER) {
                // SRC_ATOP keeps each layer's own shape and alpha and paints cta_color over it, so
                // the artwork is recoloured rather than covered; the colour is looked up through
                // requireActivity each time Lottie asks for it, so the fragment must still be
                // attached.
                PorterDuffColorFilter(ContextCompat.getColor(requireActivity(), R.color.cta_color), PorterDuff.Mode.SRC_ATOP)
            }
        }

        binding.layoutLoading.lottieAnimation.repeatMode = LottieDrawable.RESTART // Restart animation if repeated
        binding.layoutLoading.lottieAnimation.repeatCount = LottieDrawable.INFINITE // Repeat indefinitely
        binding.layoutLoading.lottieAnimation.playAnimation() // Play animation
        binding.llMain.visibility = View.GONE
        binding.layoutLoading.btDone.visibility = View.VISIBLE
        binding.layoutLoading.textViewHeading.visibility = View.VISIBLE
        binding.layoutLoading.textViewDesc.visibility = View.VISIBLE
        binding.layoutLoading.textViewHeading.text = getString(R.string.txt_funds_imported)
        // The subdomain string resource picks the text: exactly "mint" gets the
        // check-after-some-time text, any other value the will-let-you-know text.
        binding.layoutLoading.textViewDesc.text = if (getString(R.string.subdomain) == "mint") getString(R.string.txt_check_after_sometime) else getString(
            R.string.txt_we_ll_let_you_know_once_your_portfolio_is_updated)
    }
    override fun onViewCreated(view: View) {
        // A broker login (case ignored) with an empty broker code gets no toolbar; the same test
        // below gives that broker the client picker and PAN entry.
        if (mSession.loginType.equals("broker",true) && MintUtils.getBrokerCode(mSession).length == 0){
            binding.lltoolbar.visibility = View.GONE
        }else{
            binding.lltoolbar.visibility = View.VISIBLE
            val toolbarFragment = childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
            toolbarFragment?.setUpToolBar(
                getString(R.string.txt_import_external_funds),
                true, false, false, false)
            // Toolbar icon taps then come to onToolbarIconClick.
            toolbarFragment?.toolbarListener = this@PeltaRenFragment

            if(!mSession.loginType.equals("broker",true)){
                // Only a non-broker login with appCode "100" checks its own last import at once;
                // isSelf true makes checkLastUpdated use the session appId.
                if (mSession.appCode.equals( "100", true)){
                    checkLastUpdated(mSession.appId,true)
                }
            }
        }


        // Search icon for the picker field. setCompoundDrawables, used below, draws with the
        // drawable's current bounds and shows nothing while they are empty, so the bounds are set
        // here.
        val drawable = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_search)
        if (drawable != null) {
            val newSize = 15f
            // 15 dp turned into pixels for the screen density, then truncated: at density 2.0 that
            // is 30 px, at 2.75 it is 41.25, which becomes 41 px.
            val newWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, newSize,
                resources.displayMetrics
            ).toInt()
            val newHeight = newWidth
            drawable.setBounds(0, 0, newWidth, newHeight)
        }
        binding.etFamilyMember.hint = getString(R.string.select_client)
        binding.etFamilyMember.setHint(getString(R.string.select_client))
        // The background swaps between two drawables as the field gains or loses focus.
        binding.etFamilyMember.setOnFocusChangeListener { _, hasFocus ->
            binding.etFamilyMember.background = AppCompatResources.getDrawable(
                requireActivity(),
                if (hasFocus) R.drawable.rounded_background_bottom_shaderd else R.drawable.curved_highlighted_shadered
            )
        }
        // TYPE_NULL keeps the soft keyboard from opening, so the field acts as a tap target for
        // the picker until setPanMode makes it editable.
        binding.etFamilyMember.setInputType(InputType.TYPE_NULL)
        binding.rgLoginType.setOnCheckedChangeListener { group, checkedId ->
            emailMode = if (checkedId == R.id.radioEmail) "e" else "m"
            // Example: checking radioEmail gives emailMode "e" and isMobileMode false, so etEmail
            // shows and etMobile hides; onClientSelected later reads isMobileMode to pick which
            // field to keep.
            isMobileMode = emailMode.equals("m", true)
            // The chosen field is shown and used at once, also before any client is picked.
            setLoginMode(emailMode)
            binding.etMobile.visibility = if (isMobileMode) View.VISIBLE else View.GONE
            binding.etEmail.visibility = if (isMobileMode) View.GONE else View.VISIBLE
        }
        // This sets the starting mode when the view is created. The rgLoginType listener above
        // updates it whenever the login type changes.
        isMobileMode = loginMode.equals(
            "m",
            true
        )
        binding.btImport.setOnClickListener {
            binding.layoutLoading.rlLoading.visibility = View.VISIBLE
            hideKeyboard(binding.root)
            binding.layoutLoading.lottieAnimation.setAnimation(R.raw.loading) // Set animation
            binding.layoutLoading.lottieAnimation.removeAllAnimatorListeners()
            binding.layoutLoading.lottieAnimation.clearColorFilter()
            binding.layoutLoading.lottieAnimation.clearAnimation()
            importStepsRings.forEach { step ->
                binding.layoutLoading.lottieAnimation.addValueCallback(step, LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(ContextCompat.getColor(requireActivity(), R.color.cta_color), PorterDuff.Mode.SRC_ATOP)
                }
            }

            binding.layoutLoading.lottieAnimation.visibility = View.VISIBLE // Make Lottie animation visible
            binding.layoutLoading.lottieAnimation.repeatMode = LottieDrawable.RESTART // Restart animation if repeated
            binding.layoutLoading.lottieAnimation.repeatCount = LottieDrawable.INFINITE // Repeat indefinitely
            binding.layoutLoading.lottieAnimation.playAnimation() // Play animation
            binding.llMain.visibility = View.GONE
            binding.layoutLoading.btDone.visibility = View.VISIBLE
            binding.layoutLoading.textViewHeading.visibility = View.VISIBLE
            binding.layoutLoading.textViewDesc.visibility = View.VISIBLE
            binding.layoutLoading.textViewHeading.text = getString(R.string.txt_import_in_progress)
            binding.layoutLoading.textViewDesc.text = getString(R.string.txt_importing_data_in_progress_please_do_not_close)
            onImportResponse(familyMemberJson ?: JSONObject())
            }
        // The import is started by the check of the PAN and the mobile or e-mail (ClickRouter kind 10), whose
        // request to MF Central goes out through onImportResponse.
        binding.btImport.setOnClickListener(app.lorvabex.clicks.ClickRouter(10, this))

        // The app type from the session chooses one of three setups: broker without a broker code,
        // family-member type "98", or self import for all others.
        val subDomain = getAppType(mSession)
        // The mobile field starts visible; the rgLoginType listener and onClientSelected change it
        // later.
        binding.etMobile.visibility = View.VISIBLE
        if (mSession.loginType.equals("broker",true) && MintUtils.getBrokerCode(mSession).length == 0) {
            binding.etFamilyMember.setCompoundDrawables(null, null, drawable, null)
            // Switching between PAN entry and the client picker clears the field and shows the
            // search icon only in picker mode.
            binding.rgChooseClientType.setOnCheckedChangeListener { _, checkedId ->
                val isPanMode = checkedId == R.id.radioPan
                binding.etFamilyMember.setText("")
                binding.etFamilyMember.setCompoundDrawables(null, null, if (isPanMode) null else drawable, null)
                setPanMode(isPanMode)
            }

            // Tapping opens ClientPicker on the parent fragment manager; the chosen row comes back
            // through onClientSelected.
            binding.etFamilyMember.setOnClickListener {
                val clientPickerFragment =   ClientPicker(this)
                clientPickerFragment.show( parentFragmentManager,"ClientPicker")
            }
        } else if (subDomain.equals("98", true)) {
            // Family-member setup: no client-type choice, only the picker.
            binding.rgChooseClientType.visibility = View.GONE
            binding.etFamilyMember.setHint(getString(R.string.txt_family_member))
            binding.etFamilyMember.setCompoundDrawables(null, null, drawable, null)
            binding.etFamilyMember.setInputType(InputType.TYPE_NULL)
            binding.etFamilyMember.setOnClickListener {
                val clientPickerFragment = ClientPicker(this)
                clientPickerFragment.show(parentFragmentManager, "ClientPicker")
            }
        } else {
            // Self import: the field and the client-type choice are hidden, and the PAN comes
            // straight from the session.
            binding.rgChooseClientType.visibility = View.GONE
            binding.etFamilyMember.visibility = View.GONE
            binding.etFamilyMember.setCompoundDrawables(null, null, null, null)
            panNumber = mSession.pan
            if (!mSession.loginType.equals("broker", true) && subDomain.equals("100", true)) {
                // Prefills the mobile number from the session prefs key "phone", empty when
                // absent, only for a non-broker login with app type "100".
                binding.etMobile.setText(mSession.prefs.getString("phone", ""))
            }
        }
        savedState =  Bundle()
    }

    override fun createBinding() = FragMainExternalFundBinding.inflate(layoutInflater, null, false)

    override fun onStart() {
        super.onStart()
    }

    override fun onToolbarIconClick(imageView: ImageView?) {
        when (imageView?.id) {
        }
    }

    /**
     * Both contact fields are cleared first, then loginMode and field visibility follow
     * isMobileMode, then the row's number and email are filled. Any exception inside is caught and
     * dropped, so a bad row leaves the form part-filled with no message.
     */
    override fun onClientSelected(item: JSONObject) {
        try {
            binding.etMobile.setText("")
            binding.etEmail.setText("")
            if (isMobileMode) {
                loginMode = "m"
                binding.etMobile.visibility = View.VISIBLE
                binding.etEmail.visibility = View.GONE
                isMobileMode = true
            } else {
                loginMode = "e"
                binding.etMobile.visibility = View.GONE
                binding.etEmail.visibility = View.VISIBLE
                isMobileMode = false
            }
            // App type "98" reads the "phone" key, others "mobile"; optString gives an empty
            // string for a missing key, and each value goes through sanitizeString before display.
            binding.etMobile.setText(sanitizeString(item.optString(if (getAppType(mSession).equals("98",true)) "phone" else "mobile")))
            binding.etEmail.setText(sanitizeString(item.optString("email")))
            appId = item.optString("appid")
            // The broker case shows "name/pan" and looks up that client's last import; outside
            // this case and "98", only the contact fields and appId change.
            if (mSession.loginType.equals("broker",true) && MintUtils.getBrokerCode(mSession).length == 0) {
                val clientName = item.optString("name")
                    ?.takeIf { it.isNotEmpty() } ?: ""
                panNumber = item.optString("pan")
                    ?.takeIf { it.isNotEmpty() } ?: ""
                // Example: name "N" and pan "ABCDE1234F" show "N/ABCDE1234F"; a row with neither
                // shows just "/".
                binding.etFamilyMember.setText("$clientName/$panNumber")
                checkLastUpdated(item.optString("appid"),false)
            } else if (getAppType(mSession).equals("98", true)) {
                val clientName = item.optString("name")
                    ?.takeIf { it.isNotEmpty() } ?: ""
                panNumber = item.optString("pan")
                    ?.takeIf { it.isNotEmpty() } ?: ""
                // uid and levelNo are copied as strings, each empty when absent; nothing else from
                // the row goes into familyMemberJson.
                val ownerPan = JSONObject()
                ownerPan.put(
                    "uid",
                    item.optString("uid")?.takeIf { it.isNotEmpty() } ?: "")
                ownerPan.put(
                    "levelNo",
                    item.optString("levelNo")?.takeIf { it.isNotEmpty() } ?: "")
                familyMemberJson = ownerPan
                binding.etFamilyMember.setText("$clientName/$panNumber")
                checkLastUpdated(item.optString("appid"),false)
                appId = item.optString("appid")
            }
        } catch (ignored: Exception) {
        }
    }

    // Shows when the selected investor's funds were last imported
    private fun checkLastUpdated(appId: String, isSelf: Boolean) { viewLifecycleOwner.lifecycleScope.launch {
            // The client is built on whichever host onAttach recorded, broker first; when neither
            // was set, the !! on clientActivity throws inside the coroutine.
            val client = if (brokerActivity != null) {
                ApiClient(brokerActivity!!, mSession)

            } else {
                ApiClient(clientActivity!!, mSession)
            }



        // Filters go out as two objects, {"rta":0} and {"appid":...}.
        val familyFilter = JSONObject()
            familyFilter.put("rta", 0)
            val jsonObject = JSONObject()
            // With isSelf true the appId argument is ignored and the session appId is used.
            if (isSelf) {
                jsonObject.put(
                    "appid",
                    mSession.appId
                )
            } else {
                jsonObject.put(
                    "appid",
                    appId
                )
            }

            val filtersArray = JSONArray()
            filtersArray.put(familyFilter)
            filtersArray.put(jsonObject)
            // Example: appid "A1" gives
            // filters=[{"rta":0},{"appid":"A1"}]&currentPage=1&pageSize=20&orderBy=createdAt&orderByDesc=true,
            // with the array in org.json's compact text form.
            val paramsx="filters=$filtersArray&currentPage=1&pageSize=20&orderBy=createdAt&orderByDesc=true"

            // Scheme, session host and suffix, LIST_PATH and the query are joined with no
            // separator added here.
            val statusUrl = "https://${mSession.host}${mSession.suffix}${ApiConstants.LIST_PATH}${paramsx}"
            // Four callbacks follow: an empty one, the response handler, the error handler and the
            // status code handler.
            client.sendGetRequest(statusUrl,
                { },
                { response ->
                    var username: String = ""
                    try {
                        val jsonobj = JSONObject(response)
                        val status = jsonobj.optInt("status")
                        // Only status 0 is read; any other status leaves the text empty, so the
                        // finally block hides it.
                        if (status == 0) {
                            val data = jsonobj.optJSONObject("result").optJSONArray("data")
                            // The request asks for newest first, so row 0 is taken as the latest
                            // import; no rows give a null stepNo, which falls to the empty case.
                            val item = data?.optJSONObject(0)
                            val stepNo = item?.optInt("stepNo")
                            // stepNo 1 to 4 gives a pending message; 5, 7 and 8 give the createdAt
                            // date through formatDate; 6, any other number and null give nothing.
                            username = when (stepNo) {
                                in 1..4 -> {
                                    // The investor's own check or any login other than exactly
                                    // "broker" gets the advisor text; a broker looking at a client
                                    // gets the mapping-pending text. These compares are
                                    // case-sensitive.
                                    if (isSelf || !mSession.loginType.equals("broker")) getString(R.string.txt_contact_your_advisor_distributor_to_complete_import) else if (mSession.loginType.equals("broker")) getString(R.string.txt_rejection_mapping_pending) else ""
                                }
                                5,7,8 -> {
                                    "  Last imported on " + formatDate(item?.optString("createdAt").toString())
                                }
                                else -> {
                                  ""
                                }
                            }


                            }
                    } catch (e: Exception) {
                    } finally {
                        // finally runs after success, a parse failure or a non-zero status alike,
                        // so tvInformation always ends either shown with the text or hidden when
                        // it is empty.
                        binding.tvInformation.text = username
                        binding.tvInformation.visibility = if (username.equals("", false)) View.GONE else View.VISIBLE
                    }
                },
                { error ->
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        // The error body is decoded as UTF-8, set as the message of a new
                        // VolleyError, then parsed as JSON so its "error" field can be toasted; a
                        // body that is not JSON raises JSONException, which is dropped with no
                        // message.
                        val jsonError = String(error.networkResponse.data, Charsets.UTF_8)
                        val json = VolleyError(jsonError)
                        try {
                            val errorObject = json.message?.let { JSONObject(it) }
                            val errorMessage = errorObject?.optString("error")
                            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                        } catch (e: JSONException) {
                        }
                    } else {
                        // NetworkError errors show the no-internet message. Other errors without a body
                        // show nothing.
                        if (error is NetworkError) {
                            Toast.makeText(requireContext(), resources.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                        } else {
                            error.localizedMessage
                        }
                    }
                }, { statusCode ->
                    when (statusCode) {
                        // 401 shows the session-expired dialog tagged "sessionExpired";
                        // application must have been set by onAttach, or the !! throws. Other
                        // codes are ignored here.
                        401 -> {
                            application!!.showAlertDialog(mContext,
                                mContext?.resources?.getString(R.string.txt_session_expired),
                                mContext?.resources?.getString(R.string.txt_please_login_again_for_continue),
                                "sessionExpired")
                        }
                    }
                })

    }

    }

    /**
     * PAN mode makes the field an upper-case text input checked by panTextWatcher as the user
     * types; picker mode puts back TYPE_NULL.
     */
    fun setPanMode(isPanMode: Boolean) {
        if (isPanMode) {
            binding.etFamilyMember.setHint(getString(R.string.pan))
            binding.etFamilyMember.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
            binding.etFamilyMember.addTextChangedListener(panTextWatcher)
        } else {
            binding.etFamilyMember.setHint(getString(R.string.select_client))
            binding.etFamilyMember.setInputType(InputType.TYPE_NULL)
        }
    }

    /**
     * Checks a typed PAN step by step: five characters, then four digits, then one last character,
     * then the full pattern from getPanPattern. Each change sets the keyboard type, the message
     * under the field and panNumber.
     */
    private val panTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val inputType: Int
            val remark: String
            val usersPanNumber: String
            // Empty text clears and hides the message line and leaves panNumber as it was.
            if (editable.isEmpty()) {
                binding.tvErrorPan.text = ""
                binding.tvErrorPan.visibility = View.GONE
            } else {
                // Broker logins (case ignored) and app type "98" take this branch; all others use
                // the else branch below with the same length rules on the raw text.
                if (mSession.loginType.equals(
                        "broker",
                        true
                    ) || getAppType(mSession).equals(
                        "98",
                        true
                    )) {
                    // Uses only the trailing PAN part of the text when there is one
                    val trailingCode = if (editable.toString().length <= 10) {
                        extractTrailingCode(editable.toString()) ?: ""
                    } else {
                        extractTrailingCode(editable.toString()) ?: ""
                    }
                    // A null or empty result from extractTrailingCode falls back to the whole
                    // text.
                    usersPanNumber = if (trailingCode == "") editable.toString() else trailingCode
                    // Lengths 5 to 8 cover the four digits, so the number keyboard shows; below 5
                    // and from 9 on, upper-case text. Example: "ABCDE12" has length 7, so the
                    // number keyboard shows.
                    inputType = if (usersPanNumber.length >= 5 && usersPanNumber.length < 9) {
                        InputType.TYPE_CLASS_NUMBER
                    } else {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    }
                    binding.etFamilyMember.inputType = inputType
                    // Under 5 characters asks for the first five, 5 to 8 for the next four digits,
                    // exactly 9 for the last character; from 10 on the pattern decides, and a
                    // match gives an empty message. Example: "ABCDE12" gives the next-4-digits
                    // message.
                    remark = if (usersPanNumber.length < 5) {
                        getString(R.string.enter_first_5_character_of_pan)
                    } else if (usersPanNumber.length < 9) {
                        getString(R.string.enter_next_4_digits_of_pan)
                    } else if (usersPanNumber.length == 9) {
                        getString(R.string.enter_last_character_of_pan)
                    } else if (!getPanPattern().matcher(usersPanNumber)
                            .matches()
                    ) {
                        getString(R.string.wrong_pan_format)
                    } else {
                        ""
                    }
                } else {
                    // Same steps as above, applied to the raw text.
                    usersPanNumber = editable.toString()
                    inputType = if (usersPanNumber.length >= 5 && usersPanNumber.length < 9) {
                        InputType.TYPE_CLASS_NUMBER
                    } else {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    }
                    binding.etFamilyMember.inputType = inputType
                    remark = if (usersPanNumber.length < 5) {
                        getString(R.string.enter_first_5_character_of_pan)
                    } else if (usersPanNumber.length < 9) {
                        getString(R.string.enter_next_4_digits_of_pan)
                    } else if (usersPanNumber.length == 9) {
                        getString(R.string.enter_last_character_of_pan)
                    } else if (!getPanPattern().matcher(usersPanNumber)
                            .matches()
                    ) {
                        getString(R.string.wrong_pan_format)
                    } else {
                        ""
                    }
                }
                // The line stays visible and red even when the message is empty, so a PAN that
                // passes shows a blank line.
                binding.tvErrorPan.text = remark
                binding.tvErrorPan.visibility = View.VISIBLE
               binding.tvErrorPan.setTextColor(  ContextCompat.getColor( requireActivity(),R.color.errorColor))
                // panNumber takes every non-empty text, so while typing it holds the partial PAN.
                panNumber = usersPanNumber
            }
        }
    }


    /**
     * Records the host, registers the fragment with it and caches the AppApplication;
     * checkLastUpdated and its 401 handler rely on these. For any other host the fields stay null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                context.setCurrentFragment(this)
                application = context.application as AppApplication
            }
            is ClientActivity -> {
                clientActivity = context
                context.setCurrentFragment(this)
                application = context.application as AppApplication
            }
            else -> return // Exit early if context is neither type
        }
    }

    /** Switches the log-in input between mobile ("m") and e-mail ("e"). */
    fun setLoginMode(mode: String) {
        // The rgLoginType listener calls this; onClientSelected later rewrites loginMode from
        // isMobileMode, and both give the same value for the same choice.
        loginMode = mode
    }
}
