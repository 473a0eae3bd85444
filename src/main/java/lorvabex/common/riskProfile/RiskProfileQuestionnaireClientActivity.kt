/*
 * Runs a risk-profile questionnaire. On creation it queues a network request for the profile when
 * the session is valid and its flag is not "1". It also sets up two lists: one of past questions
 * and answers, and one of the options for the current question. Each tap on an option arrives in
 * onOptionSelected, which logs the answer, takes the next question off pendingQuestions, puts its
 * choices in the option list and marks the chosen option in questions. The submit button appears
 * only once every question has been asked and answered.
 */
package lorvabex.common.riskProfile

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ActionClickListener
import app.callbacks.CallbackDispatcher
import app.callbacks.MultiCallback
import app.lorvabex.clicks.ClickRouter
import com.iw.jksecurities.R
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.databinding.RiskProfileBindingBase
import lorvabex.activity.AppApplication
import app.navigation.HostActivity
import org.json.JSONArray
import org.json.JSONObject
import profile.HistoryAdapter
import profile.ProfileRequest
import profile.ProfileRetryPolicy
import session.SessionUtils

class RiskProfileQuestionnaireClientActivity : HostActivity(), RiskProfileAdapter.OnItemClickListener {
    lateinit var binding: RiskProfileBindingBase

    @JvmField var questionAdapter: RiskProfileAdapter? = null
    @JvmField var historyAdapter: HistoryAdapter? = null

    /**
     * Options of the question now shown; rebuilt from the next question's "choices" array on every
     * selection.
     */
    @JvmField var choices = ArrayList<JSONObject>()
    /**
     * Full question set; each question's "choices" entries get a "selected" flag when an option
     * with the same text is picked.
     */
    @JvmField var questions = JSONArray()

    /**
     * Questions not yet shown, consumed from index 0, one per selection.
     */
    @JvmField var pendingQuestions: ArrayList<JSONObject>? = null
    /**
     * Rows for the history list, built by createEntry, with answer and question entries in turn.
     */
    @JvmField var answerHistory: ArrayList<JSONObject>? = null

    private var lastOption: String = ""

    /**
     * Expected number of questions; the submit button needs twice this many history rows.
     */
    @JvmField var totalQuestions: Int = 0

    @JvmField var session: UserSession? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every SDK level except Android 8.0 (API 26), where the requested
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = DataBindingUtil.setContentView(this, R.layout.activity_risk_profile_client)

        session = UserSession.from(this)

        val appController = (application as AppApplication)

        answerHistory = ArrayList()
        choices = ArrayList()

        // The profile is requested only for a valid session whose flag is not "1"; otherwise no
        // request is queued and both lists start empty.
        if (!MintUtils.isSessionInvalid(this, session!!) && SessionUtils.getSessionFlag(session) != "1") {
            var url = ""
            // The URL is built and signed only when the session has a domain; it joins domain,
            // base path and profile path, and adds the selected user as a query parameter.
            if (!TextUtils.isEmpty(session?.domain)) {
                url = "https://" +
                        session?.domain + session?.basePath +
                        ApiConstants.PROFILE_PATH + "?selectedUser=" + SessionUtils.getSelectedUser(session);
                url = MintUtils.buildSignedUrl(session!!, url)
            }
            val profileRequest = ProfileRequest(url, this, CallbackDispatcher(18, this), MultiCallback(14, this))

            profileRequest.retryPolicy = ProfileRetryPolicy(this)
            val requestQueue = MintUtils.getRequestQueue(this)
            // Caching is turned off so each launch asks the server rather than reusing a stored
            // reply.
            profileRequest.setShouldCache(false)
            requestQueue.add(profileRequest)
        }

        binding.rvRiskAssesAns?.setHasFixedSize(true)
        binding.rvRiskAssesAns?.layoutManager = LinearLayoutManager(this)
        // The history list is given answerHistory; onOptionSelected appends to it and then calls
        // notifyDataSetChanged.
        historyAdapter = answerHistory?.let { HistoryAdapter(this, it) }
        binding.rvRiskAssesAns?.adapter = historyAdapter

        binding.rvRiskAssesQues?.setHasFixedSize(true)
        binding.rvRiskAssesQues.layoutManager = LinearLayoutManager(this)
        // The option list starts empty; onOptionSelected replaces its items with the current
        // question's choices.
        questionAdapter = RiskProfileAdapter(ArrayList(), this)
        binding.rvRiskAssesQues?.adapter = questionAdapter

        binding.ivBackRiskProfile.setOnClickListener(ActionClickListener(20, this))
        binding.btnSubmitRisk.setOnClickListener(ClickRouter(24, this))
    }

    companion object Helpers {
        const val DEFAULT_INDEX = 0

        /**
         * Builds one history row with the text under "desc", the score under "marksTotal" and the
         * row kind ("isAns" or "isQuestion") under "type".
         */
        @JvmStatic fun createEntry(score: Int, desc: String, type: String): JSONObject {
            val item = JSONObject()
            item.put("desc", desc)
            item.put("marksTotal", score)
            item.put("type", type)
            return item
        }
    }

    /**
     * Handles a tap on an option: flags it and records it, then moves on to the next pending
     * question or, when none is left, empties the option list.
     */
    override fun onOptionSelected(mJson: JSONObject, isQuestion: Boolean) {
        mJson.put("selected", true)
        val lastOption = mJson.optString("option")
        answerHistory?.add(createEntry(mJson.optInt("score"), lastOption, "isAns"));

        if (pendingQuestions != null && pendingQuestions!!.isNotEmpty()) {
            val nextQuestion = pendingQuestions!![DEFAULT_INDEX]
            // Question rows carry a score of 0, so only answer rows hold marks.
            answerHistory?.add(createEntry(0, nextQuestion.optString("question"), "isQuestion"))

            val nextNestedChoices = nextQuestion.optJSONArray("choices");
            val newOptions = ArrayList<JSONObject>();
            if (nextNestedChoices != null) {
                for (i in 0 until nextNestedChoices.length()) {
                    newOptions.add(nextNestedChoices.getJSONObject(i))
                }
            }

            choices.clear()
            choices.addAll(newOptions)
            // The head is removed only after its choices are copied, so each queued question is
            // shown once.
            pendingQuestions!!.removeAt(DEFAULT_INDEX)

        } else {
            choices.clear()
        }


        historyAdapter?.notifyDataSetChanged()

        questionAdapter?.let {
            it.items.clear()
            it.items.addAll(choices)
            it.notifyDataSetChanged()
        }

        // Options are matched by their "option" text alone, so every choice with that text in any
        // question gets flagged.
        for (i in 0 until questions.length()) {
            val jsonArray = questions.optJSONObject(i).optJSONArray("choices")
            if (jsonArray != null) for (j in 0 until jsonArray.length()) {
                val optJSONObject = jsonArray.optJSONObject(j)
                if (mJson.optString("option") == optJSONObject.optString("option")) optJSONObject.put("selected", true)
            }
        }


        // pendingQuestions must be non-null here. Example: with totalQuestions 5, the button shows
        // once the queue is empty and history holds 10 rows, five questions and five answers; any
        // other count hides it.
        if (pendingQuestions!!.isEmpty() && answerHistory?.size == totalQuestions * 2) { // question+answer
            binding.btnSubmitRisk.visibility = View.VISIBLE
        } else {
            binding.btnSubmitRisk.visibility = View.GONE
        }
        questions.toString()
    }
}
