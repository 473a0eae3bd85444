/*
 * Drives one step of a broker onboarding flow that collects a holder's tax-residency declaration:
 * address type, income slab, wealth source, occupation, a politically-exposed flag, place and
 * country of birth, and up to three rows of country, tax id and document type. onAttach must run
 * first with a BrokerBseOnBoardingActivity host, since it supplies the session, context and
 * request queue that onViewCreated and the save path dereference. onViewCreated fills the spinners
 * and auto-complete inputs, then queues two Volley GETs (a country list and the saved details)
 * whose results are handled by separate listener classes. Selection listeners write the user's
 * choices into this fragment's public fields. validateInputs or validatePlaceOfBirth then lead to
 * saveSelectedHolder, which picks a name and PAN and calls saveFatcaDetails to POST the fields as
 * JSON through FatcaSaveRequest.
 */
package app.listeners2

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.databinding.FragStep5FactaBrokerBseBinding

import app.listeners.ClickDispatcher as DetailClickListener
import app.listeners.ClickDispatcher2 as NextClickListener

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.iw.jksecurities.R

import app.core.ApiConstants
import app.core.UserSession as AppSession
import app.core.MintUtils
import session.SessionUtils

import constants.FatcaCodes

import loading.LoadingIndicator

import editlisteners.EditClickListener

import app.callback2.CallbackDispatcher as FatcaDetailsErrorListener

import headerlisteners.HeaderClickListener

import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener

import org.json.JSONObject

import app.listeners2.CountryListListener
import app.callbacks3.ActionDispatcher as FatcaDetailsListener

/**
 * Most state lives in public fields so that the separate listener and request classes constructed
 * with this fragment can read and write them; the save JSON is built from whatever those fields
 * hold at the time of the save.
 */
class BrokerFatcaFragment : BaseFragment() {

    companion object {
        /**
         * Used by validatePlaceOfBirth as a length threshold, so a place of birth is accepted once
         * it has at least one character.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Parsed in onViewCreated from the "result" argument; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mJsonObject: JSONObject
    /**
     * Set in onAttach from AppSession.getInstance; several paths dereference it with !!, so they
     * need onAttach to have run with the onboarding activity.
     */
    @JvmField var session: AppSession? = null
    /**
     * Read by the country spinner only when the selected item's text is "India", in place of an
     * entry from mCountryCode.
     */
    var indiaCountryCode: String? = null
    var secondaryCodes: Array<String>? = null
    lateinit var binding: FragStep5FactaBrokerBseBinding
    lateinit var addressType: Array<String>
    lateinit var wealthScore: Array<String>
    lateinit var placeOfBirthCode: Array<String>
    var attachedContext: Context? = null
    var listener: OnFragmentChangeListener? = null
    var bseOnBoardingActivity: BrokerBseOnBoardingActivity? = null
    var argumentsBundle: Bundle? = null
    /**
     * Read one position behind the country spinner; it must be assigned before the user picks a
     * country, or the spinner listener throws UninitializedPropertyAccessException.
     */
    lateinit var mCountryCode: Array<String>
    var zoneCodes: Array<String>? = null
    /**
     * Default income slab sent on save until IncomeSlabSelectedListener, attached to
     * periodSpinner, runs.
     */
    var incomeSlab = "31"
    /**
     * Replaced in onViewCreated by the argument's "taxStatusCode"; org.json's optString gives an
     * empty string when that key is absent.
     */
    var taxStatusCode = "01"
    var bseId = ""
    var domainName = ""
    /**
     * Sent as "addressType"; ResidenceTypeSelectionListener, attached to typeSpinner, is the
     * listener wired to it here.
     */
    var selectedAddressType = "1"
    /**
     * Sent as "politicallyExposed"; onViewCreated resets it to "N" each time the view is built,
     * before pepListener runs.
     */
    @JvmField var politicallyExposed = "N"
    /**
     * Compared case-insensitively to "Y" in saveFatcaDetails; any other value leaves
     * otherCountryReferences out of the request.
     */
    var hasOtherCountryReferences = "N"
    /**
     * Written by the country spinner listener in setupCountrySpinner and sent as "countryOfBirth".
     */
    var countryOfBirth = ""
    /**
     * countryCode2 and idDocType2 go with the first tax row (countryInput, taxIdInput),
     * countryCode3 and idDocType3 with the second, countryCode4 and idDocType4 with the third, as
     * validateInputs pairs them.
     */
    var countryCode2 = "";
    var countryCode3 = "";
    var countryCode4 = "";
    var idDocType2 = "";
    var idDocType3 = "";
    var idDocType4 = "";
    /**
     * The three name/PAN pairs are chosen between by holderType in saveSelectedHolder; only the
     * chosen pair is sent.
     */
    @JvmField var jointHolder1Pan = "";
    @JvmField var jointHolder2Pan = "";
    @JvmField var selfPan = "";
    var selectedCountry = ""
    @JvmField var taxIdNumber = ""
    var placeholderValues = ""
    @JvmField var jointHolder1Name = ""
    @JvmField var jointHolder2Name = ""
    @JvmField var selfName = ""
    var occupationCode = "01"
    var wealthSource = "01"
    var fatcaJsonObject = JSONObject()
    /**
     * Matched exactly against "self", "jh1" and "jh2" in saveSelectedHolder; any other value means
     * nothing is saved.
     */
    var holderType = "self"
    /**
     * Filled by validateInputs and attached to the save body only when hasOtherCountryReferences
     * is "Y"; the same object is kept across saves, so put replaces keys of the same name.
     */
    val otherCountryReferences = JSONObject();
    val progressHelper = LoadingIndicator();
    @JvmField var jsonList: ArrayList<JSONObject> = arrayListOf()
    /**
     * Backs stateSpinner; OccupationSelectedListener is attached to it and occupationCode is what
     * goes into the save body.
     */
    val occupations = listOf("Business", "Services", "Professional", "Agriculture", "Retired", "Housewife", "Student", "Others");
    /**
     * Both listeners are attached to radio groups in onViewCreated; they are built at
     * construction, before any view exists.
     */
    val pepListener = PepCheckedListener(1, this)
    val otherCountryListener = OtherCountryCheckedListener(0, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and assigned only here, so every method that touches views must run
        // after onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step5_facta_broker_bse, container, false)
        return binding.root
    }


    /**
     * Reads the arguments, builds every adapter, queues the country-list and saved-details
     * requests, and wires all click and selection listeners; it assumes onAttach has set session,
     * because the URL building below dereferences it with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        argumentsBundle = arguments;
        // The "result" argument must hold JSON object text; JSONObject's constructor throws
        // JSONException for anything else.
        mJsonObject = JSONObject(argumentsBundle?.getString("result"))
        taxStatusCode = mJsonObject.optString("taxStatusCode")
        // toString on a null value gives the text "null", so an absent bundle or "domain_name" key
        // yields "null" rather than an empty string; the same holds for bseId below.
        domainName = argumentsBundle?.getString("domain_name").toString()
        // A value counts as absent if empty or the text "null". For example name "" and
        // investorName "A" give "A"; both empty give "".
        val name =
            if (!TextUtils.isEmpty(mJsonObject.optString("name")) && !mJsonObject.optString("name")
                    .equals("null")
            ) {
                mJsonObject.optString("name")
            } else {
                if (!TextUtils.isEmpty(mJsonObject.optString("investorName")) && !mJsonObject.optString(
                        "investorName"
                    ).equals(
                        "null"
                    )
                ) {
                    mJsonObject.optString("investorName")
                } else {
                    ""
                }
            }
        politicallyExposed = "N"
        val uccId = mJsonObject.optString("uccid")
        bseId = argumentsBundle?.getString("bseid").toString()
        val stepNo = mJsonObject.optInt("stepNo")
        binding.contentLayout.visibility = View.VISIBLE
        binding.taxIdError.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE

        secondaryCodes = FatcaCodes.SECONDARY_CODES
        addressType = resources.getStringArray(R.array.address_type);
        wealthScore = resources.getStringArray(R.array.wealth_score);
        placeOfBirthCode = FatcaCodes.PLACE_OF_BIRTH_CODES
        38.toString();
        placeOfBirthCode.size.toString();

        // Each adapter is null when attachedContext is null, and the spinner then receives a null
        // adapter.
        val adapter = attachedContext?.let {
            ArrayAdapter<String>(
                it,
                R.layout.spinner_textview,
                addressType
            )
        }
        adapter?.setDropDownViewResource(R.layout.spinner_textview)
        binding.typeSpinner.adapter = adapter

        val adapter1 = attachedContext?.let {
            ArrayAdapter<String>(
                it,
                R.layout.spinner_textview,
                wealthScore
            )
        }
        adapter1?.setDropDownViewResource(R.layout.spinner_textview)
        binding.periodSpinner.adapter = adapter1

        val stateAdapter = attachedContext?.let {
            ArrayAdapter<String>(
                it,
                R.layout.spinner_textview,
                occupations
            )
        }
        stateAdapter?.setDropDownViewResource(R.layout.spinner_textview)
        binding.stateSpinner.adapter = stateAdapter

        val adapter3 = attachedContext?.let {
            ArrayAdapter<String>(
                it,
                R.layout.spinner_textview,
                addressType
            )
        }
        adapter3?.setDropDownViewResource(R.layout.spinner_textview)
        binding.typeSpinner.adapter = adapter3
        // The selection listener goes on after the adapter, so typeSpinner reports choices from
        // addressType to ResidenceTypeSelectionListener.
        binding.typeSpinner.setOnItemSelectedListener(ResidenceTypeSelectionListener(this))

        val adapter4 = attachedContext?.let {
            ArrayAdapter<String>(
                it,
                R.layout.spinner_textview,
                wealthScore
            )
        }
        adapter4?.setDropDownViewResource(R.layout.spinner_textview)
        binding.periodSpinner.adapter = adapter4
        binding.periodSpinner.setOnItemSelectedListener(IncomeSlabSelectedListener(this))

        binding.zoneLayout.visibility = View.VISIBLE
        // enableFields, called at the end of this method, sets countrySpinner enabled regardless
        // of the value set here.
        binding.countrySpinner.isEnabled = !binding.zoneLayout.isShown;

        binding.secondaryButton.isEnabled = false;
        binding.tertiaryButton.isEnabled = false;

        // Load the country list
        var countryListUrl = "https://".plus(domainName).plus(session!!.getBasePath())
            .plus(ApiConstants.URL_COUNTRY_LIST)
        // The GET URL is passed through MintUtils.buildSignedUrl with the session before it is
        // queued.
        countryListUrl = MintUtils.buildSignedUrl(session!!, countryListUrl)
        val countryListRequest = CountryListRequest(
            countryListUrl,
            this,
            FatcaErrorListener(this),
            CountryListListener(this)
        )
        countryListRequest.setRetryPolicy(FragmentSessionExpiryHandler(this))
        // Requests are queued only when bseOnBoardingActivity is set.
        bseOnBoardingActivity?.let {
            val queue = MintUtils.getRequestQueue(it)
            // Caching is off, so each view creation fetches the country list from the network
            // rather than from Volley's cache.
            countryListRequest.setShouldCache(false)
            queue.add(countryListRequest)
        }

        binding.logoImage.visibility = View.VISIBLE;
        binding.bankGroup.visibility = View.VISIBLE;

        setupDocTypeAutoComplete();
        setupSecondDocTypeAutoComplete();
        setupThirdDocTypeAutoComplete();

        // The two buttons disabled above still get listeners here; enableFields does not re-enable
        // them.
        binding.secondaryButton.setOnClickListener(FatcaButtonClickListener(this, 0))
        binding.tertiaryButton.setOnClickListener(com.google.android.material.datepicker.FormAndListClickListener(5, this))
        binding.primaryButton.setOnClickListener(NextClickListener(6, this))

        // Changes in the two radio groups reach this fragment only through these listener objects.
        binding.primaryRadioGroup.setOnCheckedChangeListener(pepListener);
        binding.secondaryRadioGroup.setOnCheckedChangeListener(otherCountryListener);

        binding.nomineeGroup.setOnClickListener(EditClickListener(6, this))

        binding.headerBlock.imageView431.setOnClickListener(HeaderClickListener(6, this))
        binding.detailBlock.imageView432.setOnClickListener(DetailClickListener(10, this))
        binding.footerBlock.imageView433.setOnClickListener(FatcaButtonClickListener(this, 1))

        val frequencySpinnerAdapter = attachedContext?.let {
            ArrayAdapter<String>(
                it,
                R.layout.spinner_textview,
                SessionUtils.wealthSources
            )
        }
        frequencySpinnerAdapter?.setDropDownViewResource(R.layout.spinner_textview)
        binding.frequencySpinner.adapter = frequencySpinnerAdapter
        // SessionUtils.wealthSources fills frequencySpinner, and WealthSourceSelectedListener
        // turns the choice into the wealthSource field.
        binding.frequencySpinner.setOnItemSelectedListener(WealthSourceSelectedListener(this))

        val occupationSpinnerAdapter = attachedContext?.let {
            ArrayAdapter<String>(
                it,
                R.layout.spinner_textview,
                occupations
            )
        }
        occupationSpinnerAdapter?.setDropDownViewResource(R.layout.spinner_textview)
        // stateSpinner ends with this adapter over occupations and OccupationSelectedListener as
        // its selection listener.
        binding.stateSpinner.adapter = occupationSpinnerAdapter
        binding.stateSpinner.setOnItemSelectedListener(OccupationSelectedListener(this))

        binding.optionalGroup.visibility = View.VISIBLE;
        binding.loadingBar.visibility = View.VISIBLE;

        // Load the FATCA details already saved for this BSE id
        var url = "https://".plus(session?.getDomain())
            .plus(session!!.getBasePath())
            .plus(ApiConstants.URL_GET_FATCA)
            .plus("bseid=")
            .plus(bseId)

        // Unlike the country-list URL, this host comes from session.getDomain() rather than the
        // "domain_name" argument.
        url = MintUtils.buildSignedUrl(session!!, url);

        val detailsRequest = FatcaDetailsRequest(
            url,
            this,
            FatcaDetailsListener(8, this),
            FatcaDetailsErrorListener(11, this)
        )
        // Uses FragmentSessionExpiryListener, while the country-list request above uses
        // FragmentSessionExpiryHandler.
        detailsRequest.setRetryPolicy(FragmentSessionExpiryListener(this))
        bseOnBoardingActivity?.let {
            val queue = MintUtils.getRequestQueue(it)
            detailsRequest.setShouldCache(false)
            queue.add(detailsRequest)
        }

        // Volley answers asynchronously, so fields are enabled here before either GET has
        // returned.
        enableFields();

        binding.nomineeGroup.visibility = View.GONE;
    }

    /**
     * Builds the save body from the fragment's current fields plus the given name and PAN, shows a
     * saving loader and POSTs it; FatcaSaveListener and FatcaErrorListener receive the outcome. It
     * returns before building anything when MintUtils.isSessionInvalid reports an invalid session.
     */
    fun saveFatcaDetails(holderName: String, holderPan: String) {
        if (MintUtils.isSessionInvalid(requireActivity(), session!!)) {
            return;
        };
        var fatcaJson = JSONObject();

        fatcaJson.put("taxStatusCode", taxStatusCode);
        fatcaJson.put("bseid", bseId);
        fatcaJson.put("addressType", selectedAddressType);
        fatcaJson.put("placeOfBirth", binding.placeOfBirth.text.toString());
        fatcaJson.put("countryOfBirth", countryOfBirth);
        fatcaJson.put("wealthSource", wealthSource);
        fatcaJson.put("incomeSlab", incomeSlab);
        fatcaJson.put("politicallyExposed", politicallyExposed);
        fatcaJson.put("occupationCode", occupationCode);
        fatcaJson.put("name", holderName);
        fatcaJson.put("pan", holderPan);

        // The references were collected by validateInputs; with a "N" answer they stay out of the
        // body even if rows were filled.
        if ((hasOtherCountryReferences.equals("Y",true))) {
            fatcaJson.put("otherCountryReferences", otherCountryReferences)
        }
        // attachedContext!! throws unless onAttach ran with the onboarding activity; the loader is
        // shown before the request is queued.
        progressHelper.show(R.drawable.loader_saving, attachedContext!!, "Saving your FATCA details...")

        // This URL is not passed through MintUtils.buildSignedUrl; the session reaches the request
        // through FatcaSaveRequest.getHeaders.
        val saveUrl = "https://".plus(domainName).plus(session!!.getBasePath())
            .plus(ApiConstants.URL_SAVE_FATCA);
        var request: FatcaSaveRequest =
            FatcaSaveRequest(
                saveUrl,
                fatcaJson,
                this,
                FatcaSaveListener(9, this),
                FatcaErrorListener(this)
            );
        // Volley reads the 50000 ms timeout from getCurrentTimeout. Because retry always rethrows,
        // Volley makes no further attempt and passes the error to FatcaErrorListener.
        request.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentRetryCount(): Int {
                return (50000);
            }

            override fun getCurrentTimeout(): Int {
                return (50000);
            }

            override fun retry(error: VolleyError) {
                // On HTTP 401 the application shows a session-expired dialog before the error is
                // rethrown; other statuses just rethrow.
                if ((error.networkResponse?.statusCode == 401)) {
                    val application = requireActivity().application
                    (application as AppApplication).showAlertDialog(
                        context,
                        getString(R.string.txt_session_expired),
                        getString(
                            R.string.txt_please_login_again_for_continue
                        ),
                        "sessionExpired"
                    )
                }
                throw error
            }
        });
        val queue = MintUtils.getRequestQueue(bseOnBoardingActivity);
        request.setShouldCache(false);
        queue.add(request);

    }

    /**
     * Checks fields in a fixed order and shows only the first problem found: place of birth, then
     * the first tax row's country, tax id and document, then each of rows two and three. For
     * example, with row one complete and countryInput2 filled but taxIdInput2 empty, only
     * tinError2 shows and nothing is saved.
     */
    fun validateInputs() {
        if (binding.placeOfBirth.text.toString() == "") {
            binding.placeError.visibility = View.VISIBLE;
            binding.placeError.text = getString(R.string.error_place_of_birth);
            binding.tinError.visibility = View.INVISIBLE;
            binding.tinError2.visibility = View.INVISIBLE;
            binding.tinError3.visibility = View.INVISIBLE;
            binding.docError.visibility = View.INVISIBLE;
            binding.docError2.visibility = View.INVISIBLE;
            binding.docError3.visibility = View.INVISIBLE;
            binding.countryError.visibility = View.INVISIBLE;
            binding.countryError2.visibility = View.INVISIBLE;
            binding.countryError3.visibility = View.INVISIBLE;
        } else if (binding.countryInput.text.toString() == "") {
            binding.placeError.visibility = View.INVISIBLE;
            binding.countryError.text = getString(R.string.personal_details_error_empty_country);
            binding.tinError.visibility = View.INVISIBLE;
            binding.tinError2.visibility = View.INVISIBLE;
            binding.tinError3.visibility = View.INVISIBLE;
            binding.docError.visibility = View.INVISIBLE;
            binding.docError2.visibility = View.INVISIBLE;
            binding.docError3.visibility = View.INVISIBLE;
            binding.countryError.visibility = View.VISIBLE;
            binding.countryError2.visibility = View.INVISIBLE;
            binding.countryError3.visibility = View.INVISIBLE;
        } else if (binding.taxIdInput.text.toString() == "") {
            binding.placeError.visibility = View.INVISIBLE;
            binding.tinError.text = getString(R.string.personal_details_error_empty_tin);
            binding.tinError.visibility = View.VISIBLE;
            binding.tinError2.visibility = View.INVISIBLE;
            binding.tinError3.visibility = View.INVISIBLE;
            binding.docError.visibility = View.INVISIBLE;
            binding.docError2.visibility = View.INVISIBLE;
            binding.docError3.visibility = View.INVISIBLE;
            binding.countryError.visibility = View.INVISIBLE;
            binding.countryError2.visibility = View.INVISIBLE;
            binding.countryError3.visibility = View.INVISIBLE;
        } else if (binding.docInput.text.toString() == "") {
            binding.placeError.visibility = View.INVISIBLE;
            binding.docError.text = getString(R.string.personal_details_error_empty_doc);
            binding.tinError.visibility = View.INVISIBLE;
            binding.tinError2.visibility = View.INVISIBLE;
            binding.tinError3.visibility = View.INVISIBLE;
            binding.docError.visibility = View.VISIBLE;
            binding.docError2.visibility = View.INVISIBLE;
            binding.docError3.visibility = View.INVISIBLE;
            binding.countryError.visibility = View.INVISIBLE;
            binding.countryError2.visibility = View.INVISIBLE;
            binding.countryError3.visibility = View.INVISIBLE;
        } else if (binding.countryInput2.text.toString().length > 0
            && binding.taxIdInput2.text.toString() == ""
        ) {
            showSecondTinError();
        } else if (binding.countryInput2.text.toString().length > 0
            && binding.docInput2.text.toString() == ""
        ) {
            showSecondDocError();
        } else if ((binding.docInput2.text.toString().length > 0
                    || binding.taxIdInput2.text.toString().length > 0)
            && binding.countryInput2.text.toString() == ""
        ) {
            showSecondCountryError();
        } else if (binding.countryInput3.text.toString().length > 0
            && binding.taxIdInput3.text.toString() == ""
        ) {
            showThirdTinError();
        } else if (binding.countryInput3.text.toString().length > 0
            && binding.docInput3.text.toString() == ""
        ) {
            showThirdDocError();
        } else if ((binding.docInput3.text.toString().length > 0
                    || binding.taxIdInput3.text.toString().length > 0)
            && binding.countryInput3.text.toString() == ""
        ) {
            showThirdCountryError();
        } else {
            // Collect the other tax residencies that were filled in completely
            if (binding.docInput.text.toString().length > 0
                && binding.taxIdInput.text.toString().length > 0
                && binding.countryInput.text.toString().length > 0
                && binding.docInput2.text.toString().length == 0
                && binding.taxIdInput2.text.toString().length == 0
                && binding.countryInput2.text.toString().length == 0
                && binding.docInput3.text.toString().length == 0
                && binding.taxIdInput3.text.toString().length == 0
                && binding.countryInput3.text.toString().length == 0
            ) {
                // Row one alone gives one entry: countryCode2, taxIdInput's text and idDocType2
                // under the key "country2".
                val country2 = JSONObject()
                country2.put("countryCode", countryCode2)
                country2.put("taxPayerIdNo", binding.taxIdInput.text.toString())
                country2.put("idDocType", idDocType2)
                otherCountryReferences.put("country2", country2)
            } else if (binding.docInput.text.toString().length > 0
                && binding.taxIdInput.text.toString().length > 0
                && binding.countryInput.text.toString().length > 0
                && binding.docInput2.text.toString().length > 0
                && binding.taxIdInput2.text.toString().length > 0
                && binding.countryInput2.text.toString().length > 0
                && binding.docInput3.text.toString().length == 0
                && binding.taxIdInput3.text.toString().length == 0
                && binding.countryInput3.text.toString().length == 0
            ) {
                // Rows one and two give "country2" from row one and "country3" from countryCode3,
                // taxIdInput2 and idDocType3.
                val country2 = JSONObject()
                country2.put("countryCode", countryCode2)
                country2.put("taxPayerIdNo", binding.taxIdInput.text.toString())
                country2.put("idDocType", idDocType2)
                otherCountryReferences.put("country2", country2)
                val country3 = JSONObject()
                country3.put("countryCode", countryCode3)
                country3.put("taxPayerIdNo", binding.taxIdInput2.text.toString())
                country3.put("idDocType", idDocType3)
                otherCountryReferences.put("country3", country3)
            } else if (binding.docInput.text.toString().length > 0
                && binding.taxIdInput.text.toString().length > 0
                && binding.countryInput.text.toString().length > 0
                && binding.docInput2.text.toString().length == 0
                && binding.taxIdInput2.text.toString().length == 0
                && binding.countryInput2.text.toString().length == 0
                && binding.docInput3.text.toString().length > 0
                && binding.taxIdInput3.text.toString().length > 0
                && binding.countryInput3.text.toString().length > 0
            ) {
                // Rows one and three with row two empty: row three is stored under "country3" but
                // uses countryCode4, taxIdInput3 and idDocType4, and no "country4" key is written.
                val country2 = JSONObject()
                country2.put("countryCode", countryCode2)
                country2.put("taxPayerIdNo", binding.taxIdInput.text.toString())
                country2.put("idDocType", idDocType2)
                otherCountryReferences.put("country2", country2)
                val country3 = JSONObject()
                country3.put("countryCode", countryCode4)
                country3.put("taxPayerIdNo", binding.taxIdInput3.text.toString())
                country3.put("idDocType", idDocType4)
                otherCountryReferences.put("country3", country3)
            } else if (binding.docInput.text.toString().length > 0
                && binding.taxIdInput.text.toString().length > 0
                && binding.countryInput.text.toString().length > 0
                && binding.docInput2.text.toString().length > 0
                && binding.taxIdInput2.text.toString().length > 0
                && binding.countryInput2.text.toString().length > 0
                && binding.docInput3.text.toString().length > 0
                && binding.taxIdInput3.text.toString().length > 0
                && binding.countryInput3.text.toString().length > 0
            ) {
                // All three rows filled give "country2", "country3" and "country4", one per row in
                // order.
                val country2 = JSONObject()
                country2.put("countryCode", countryCode2)
                country2.put("taxPayerIdNo", binding.taxIdInput.text.toString())
                country2.put("idDocType", idDocType2)
                otherCountryReferences.put("country2", country2)
                val country3 = JSONObject()
                country3.put("countryCode", countryCode3)
                country3.put("taxPayerIdNo", binding.taxIdInput2.text.toString())
                country3.put("idDocType", idDocType3)
                otherCountryReferences.put("country3", country3)
                val country4 = JSONObject()
                country4.put("countryCode", countryCode4)
                country4.put("taxPayerIdNo", binding.taxIdInput3.text.toString())
                country4.put("idDocType", idDocType4)
                otherCountryReferences.put("country4", country4)
            } else {
                return
            }
            // Saving goes through saveSelectedHolder, so the holder chosen by holderType decides
            // the name and PAN sent.
            saveSelectedHolder();
        }
    }

    /**
     * Both bseOnBoardingActivity and codes are dereferenced with !!, so neither may be null when this is
     * called.
     */
    fun setupCountrySpinner(codes: ArrayList<String>?) {
        // Both !! dereferences throw NullPointerException when the activity or the list is null.
        val adapter =
            ArrayAdapter<String>(
                bseOnBoardingActivity!!, R.layout.spinner_textview,
                codes!!
            )
        adapter.setDropDownViewResource(R.layout.spinner_textview)
        binding.countrySpinner.adapter = adapter
        binding.countrySpinner.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                l: Long
            ) {
                (adapterView?.getChildAt(0) as TextView)
                    .setBackgroundResource(R.drawable.spinner_selected_item)
                // The text "India" (any case) selects indiaCountryCode; otherwise the position is
                // read one behind, so position 3 picks mCountryCode[2]. A null indiaCountryCode is
                // stored as the text "null".
                val countryCode =
                    if (binding.countrySpinner.selectedItem.toString().equals("India", ignoreCase = true)) {
                        indiaCountryCode
                    } else {
                        mCountryCode[position - 1]
                    }
                countryOfBirth = countryCode.toString()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })
    }

    /**
     * The three document-type inputs share SessionUtils.docTypes; each gets its own click listener
     * class, which is what records the chosen document type.
     */
    fun setupDocTypeAutoComplete() {
        val adapter =
            attachedContext?.let { ArrayAdapter<String>(it, R.layout.list_item, SessionUtils.docTypes) }
        binding.docInput.setAdapter(adapter);
        binding.docInput.setOnItemClickListener(DocTypeClickListener(this, 0));
    }

    fun setupSecondDocTypeAutoComplete() {
        val adapter =
            attachedContext?.let { ArrayAdapter<String>(it, R.layout.list_item, SessionUtils.docTypes) }
        binding.docInput2.setAdapter(adapter);
        binding.docInput2.setOnItemClickListener(SecondDocTypeClickListener(0, this));
    }

    fun setupThirdDocTypeAutoComplete() {
        val adapter =
            attachedContext?.let { ArrayAdapter<String>(it, R.layout.list_item, SessionUtils.docTypes) }
        binding.docInput3.setAdapter(adapter);
        binding.docInput3.setOnItemClickListener(ThirdDocTypeClickListener(this, 0));
    }

    /**
     * countries!! is evaluated only inside let, so a null list with a null attachedContext does
     * not throw here; the listener still receives the list as given.
     */
    fun setupCountryAutoComplete(countries: ArrayList<String>?) {
        val adapter =
            attachedContext?.let { ArrayAdapter<String>(it, R.layout.list_item, countries!!) }
        binding.countryInput.setAdapter(adapter)
        binding.countryInput.setOnItemClickListener(CountryClickListener(countries, 1, this))
    }

    fun setupSecondCountryAutoComplete(countries: ArrayList<String>?) {
        val adapter =
            attachedContext?.let { ArrayAdapter<String>(it, R.layout.list_item, countries!!) }
        binding.countryInput2.setAdapter(adapter)
        binding.countryInput2.setOnItemClickListener(SecondCountryClickListener(countries, 0, this))
    }

    fun setupThirdCountryAutoComplete(countries: ArrayList<String>?) {
        val adapter =
            attachedContext?.let {
                ArrayAdapter<String>(
                    it, R.layout.list_item,
                    countries!!
                )
            }
        binding.countryInput3.setAdapter(adapter)
        binding.countryInput3.setOnItemClickListener(ThirdCountryClickListener(countries, this, 0))
    }

    /**
     * Only place of birth is checked here; the tax-row checks in validateInputs are skipped. GONE
     * collapses the error's space, whereas validateInputs uses INVISIBLE, which keeps it.
     */
    fun validatePlaceOfBirth() {
        if (binding.placeOfBirth.text.toString().length > DEFAULT_INDEX) {
            binding.placeError.visibility = View.GONE
            saveSelectedHolder()
        } else {
            binding.placeError.visibility = View.VISIBLE
            binding.placeError.text = getString(R.string.error_place_of_birth);
        }
    }

    /**
     * Picks the name and PAN for holderType, then saves; an unmatched holderType returns without
     * any request.
     */
    fun saveSelectedHolder() {
        val (holderName, holderPan) = when (this@BrokerFatcaFragment.holderType) {
            "self" -> {
                this@BrokerFatcaFragment.selfName to this@BrokerFatcaFragment.selfPan
            }
            "jh1" -> {
                this@BrokerFatcaFragment.jointHolder1Name to this@BrokerFatcaFragment.jointHolder1Pan
            }
            "jh2" -> {
                this@BrokerFatcaFragment.jointHolder2Name to this@BrokerFatcaFragment.jointHolder2Pan
            }
            else -> return
        }


        saveFatcaDetails(holderName, holderPan)
    }

    /**
     * Re-enables the main inputs and the save button and hides nomineeGroup; it touches neither
     * secondaryButton nor tertiaryButton.
     */
    fun enableFields() {
        binding.typeSpinner.isEnabled = true;
        binding.placeOfBirth.isEnabled = true;
        binding.countrySpinner.isEnabled = true;

        binding.pepYesRadio.isEnabled = true;
        binding.pepNoRadio.isEnabled = true;
        binding.otherCountryYesRadio.isEnabled = true;
        binding.otherCountryNoRadio.isEnabled = true;

        binding.frequencySpinner.isEnabled = true;
        binding.nomineeGroup.visibility = View.GONE;
        binding.saveButton.isEnabled = true;
    }

    /**
     * Each show method sets the text of one error view and makes it the only visible one of the
     * ten, leaving the rest INVISIBLE so the layout does not shift.
     */
    fun showSecondCountryError() {
        binding.placeError.visibility = View.INVISIBLE;
        binding.countryError2.text = getString(R.string.personal_details_error_empty_country);
        binding.tinError.visibility = View.INVISIBLE;
        binding.tinError2.visibility = View.INVISIBLE;
        binding.tinError3.visibility = View.INVISIBLE;
        binding.docError.visibility = View.INVISIBLE;
        binding.docError2.visibility = View.INVISIBLE;
        binding.docError3.visibility = View.INVISIBLE;
        binding.countryError.visibility = View.INVISIBLE;
        binding.countryError2.visibility = View.VISIBLE;
        binding.countryError3.visibility = View.INVISIBLE;
    }

    fun showThirdCountryError() {
        binding.placeError.visibility = View.INVISIBLE;
        binding.countryError3.text = getString(R.string.personal_details_error_empty_country);
        binding.tinError.visibility = View.INVISIBLE;
        binding.tinError2.visibility = View.INVISIBLE;
        binding.tinError3.visibility = View.INVISIBLE;
        binding.docError.visibility = View.INVISIBLE;
        binding.docError2.visibility = View.INVISIBLE;
        binding.docError3.visibility = View.INVISIBLE;
        binding.countryError.visibility = View.INVISIBLE;
        binding.countryError2.visibility = View.INVISIBLE;
        binding.countryError3.visibility = View.VISIBLE;
    }

    /**
     * Shown when the second row has a country but no document type.
     */
    fun showSecondDocError() {
        binding.placeError.visibility = View.INVISIBLE;
        binding.docError2.text = getString(R.string.personal_details_error_empty_doc);
        binding.tinError.visibility = View.INVISIBLE;
        binding.tinError2.visibility = View.INVISIBLE;
        binding.tinError3.visibility = View.INVISIBLE;
        binding.docError.visibility = View.INVISIBLE;
        binding.docError2.visibility = View.VISIBLE;
        binding.docError3.visibility = View.INVISIBLE;
        binding.countryError.visibility = View.INVISIBLE;
        binding.countryError2.visibility = View.INVISIBLE;
        binding.countryError3.visibility = View.INVISIBLE;
    }

    fun showThirdDocError() {
        binding.placeError.visibility = View.INVISIBLE;
        binding.docError3.text = getString(R.string.personal_details_error_empty_doc);
        binding.tinError.visibility = View.INVISIBLE;
        binding.tinError2.visibility = View.INVISIBLE;
        binding.tinError3.visibility = View.INVISIBLE;
        binding.docError.visibility = View.INVISIBLE;
        binding.docError2.visibility = View.INVISIBLE;
        binding.docError3.visibility = View.VISIBLE;
        binding.countryError.visibility = View.INVISIBLE;
        binding.countryError2.visibility = View.INVISIBLE;
        binding.countryError3.visibility = View.INVISIBLE;
    }

    /**
     * Shown when the second row has a country but no tax id; the third-row versions below follow
     * the same pattern.
     */
    fun showSecondTinError() {
        binding.placeError.visibility = View.INVISIBLE
        binding.tinError2.text = getString(R.string.personal_details_error_empty_tin)
        binding.tinError.visibility = View.INVISIBLE;
        binding.tinError2.visibility = View.VISIBLE;
        binding.tinError3.visibility = View.INVISIBLE;
        binding.docError.visibility = View.INVISIBLE;
        binding.docError2.visibility = View.INVISIBLE;
        binding.docError3.visibility = View.INVISIBLE;
        binding.countryError.visibility = View.INVISIBLE;
        binding.countryError2.visibility = View.INVISIBLE;
        binding.countryError3.visibility = View.INVISIBLE;
    }

    fun showThirdTinError() {
        binding.placeError.visibility = View.INVISIBLE
        binding.tinError3.text = getString(R.string.personal_details_error_empty_tin)
        binding.tinError.visibility = View.INVISIBLE;
        binding.tinError2.visibility = View.INVISIBLE;
        binding.tinError3.visibility = View.VISIBLE;
        binding.docError.visibility = View.INVISIBLE;
        binding.docError2.visibility = View.INVISIBLE;
        binding.docError3.visibility = View.INVISIBLE;
        binding.countryError.visibility = View.INVISIBLE;
        binding.countryError2.visibility = View.INVISIBLE;
        binding.countryError3.visibility = View.INVISIBLE;
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves bseOnBoardingActivity, attachedContext and session null. The session!! reads
        // in onViewCreated would then throw, and the bseOnBoardingActivity?.let blocks would skip queuing
        // requests.
        if (context is BrokerBseOnBoardingActivity) {
            bseOnBoardingActivity = context
            attachedContext = context
            session = AppSession.getInstance(bseOnBoardingActivity)
            // The cast throws ClassCastException if the activity does not implement
            // OnFragmentChangeListener.
            listener = bseOnBoardingActivity as OnFragmentChangeListener
        }
    }

    /**
     * POST request for the save. It adds the session headers and passes each raw response to
     * MintUtils.handleNetworkResponse before JSON parsing.
     */
    private class FatcaSaveRequest(
        url: String,
        body: JSONObject,
        val fragment: BrokerFatcaFragment,
        listener: FatcaSaveListener,
        errorListener: FatcaErrorListener
    ) : JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener) {
        override fun getHeaders(): Map<String, String> {
            // Volley calls this when it sends the request; session!! throws if onAttach never set
            // a session.
            val currentSession = fragment.session!!
            // requireActivity() throws IllegalStateException when the fragment is no longer
            // attached, so headers are built only while it is.
            fragment.requireActivity()
            return MintUtils.getHeaders(currentSession)
        }

        override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
            // Runs on Volley's worker thread before the body is parsed, so MintUtils.handleNetworkResponse
            // sees every raw response, including ones whose JSON parsing then fails.
            MintUtils.handleNetworkResponse(fragment.session!!, response, fragment.requireActivity())
            return super.parseNetworkResponse(response)
        }
    }

    /** The value chosen in the edit layout, that the view layout shows once editing is done (ClickHandler kind 6). */
    var selectedValue = ""

    /**
     * Returns null until onAttach has run with the onboarding activity.
     */
    fun getSession(): AppSession? = session

    /** The context that the session's cookies are saved against: the hosting activity. */
    fun refreshSessionToken(): Context = requireActivity()

    /**
     * Throws IllegalStateException when called while the fragment is not attached to an activity.
     */
    fun getPageContext(): Context = requireActivity()

    /** The country names of the list the country spinner shows, beside mCountryCode. */
    lateinit var mCountryName: Array<String>
}
