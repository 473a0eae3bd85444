/*
 * Builds the form used to create or update a goal, with a retirement layout and a general layout.
 * The "data" argument is parsed into goalJson, and its name (or category when the name is empty)
 * decides whether the goal counts as retirement. The "isFiled" argument switches to update mode,
 * which pre-fills the visible layout from goalJson and relabels the title and button. Without it,
 * the start-date field gets today's date. After filling, the submit button and the three date
 * fields get click listeners tagged with integer codes, and text watchers go on the amount-type
 * fields. showDatePicker opens a dialog whose result goes to DateSetListener, along with the
 * isDate flag and this fragment.
 */
package app.goal

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import app.callbacks2.ActionClickListener
import app.callbacks2.SchedulingBaseActivity
import app.core.BindingFragment
import app.core.UserSession
import app.core.convertIsoToDmyOrEmpty
import app.core.getTodayFormatted
import app.core.loadLogoImage
import app.databinding.GeneratedNewGoalFormBinding
import app.listeners.ClickDispatcher2
import app.listeners4.ClickRouter
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import java.util.Calendar
import org.json.JSONObject

class GoalFormFragment : BindingFragment<ViewBinding>(), ToolbarFragment.ToolbarListener {
    var brokerActivity : BrokerActivity?= null
    var clientActivity : ClientActivity?= null
    var progressDialog: ProgressDialog? = null
    /**
     * Filled in onAttach; onViewCreated uses it with !!, so the fragment must be attached to a
     * BrokerActivity or ClientActivity.
     */
    var session: UserSession? = null
    /**
     * After onViewCreated this is never null: it holds an empty object when no "data" argument was
     * passed.
     */
    var goalJson: JSONObject? = null
     /**
      * Chooses which layout is shown and which field set is filled in update mode.
      */
     var isRetirementGoal :Boolean=false
    var isFiled =false;
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val formBinding: GeneratedNewGoalFormBinding
        get() = binding as GeneratedNewGoalFormBinding

    override fun onViewCreated(view: View) {

        val toolBarFragment = childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
         val toolBarTitle = getString(if(session!!.getBrokerDomain().equals("mfbazaar", true)) R.string.invest_for_a_purpose else R.string.goal_planning)
        toolBarFragment?.setUpToolBar(
            toolBarTitle,
            true,
            false,
            false,
            false
        )









        val data = this.arguments?.getString("data")
        // JSONObject throws JSONException on malformed text, so a bad "data" argument makes the
        // view setup fail.
        goalJson = if (data != null) JSONObject(data) else JSONObject()


         isFiled  = this.arguments?.getBoolean("isFiled") ?: false
        // The title, logo and layout switch run only when goalJson has at least one key; otherwise
        // both layouts keep their XML visibility.
        if (goalJson!!.length() > 0) {

            // optString returns "" for a missing key, so {"name":"","category":"Retirement
            // Planning"} falls back to the category and gives "Retirement Planning".
            val goalNameOrTag = goalJson?.optString("name")
                ?.takeIf { it.isNotEmpty() }
                ?: goalJson?.optString("category")

            val goalName = goalNameOrTag.toString()
            // The match is case-sensitive: "Retirement Planning" selects the retirement layout,
            // while "retirement planning" does not.
            isRetirementGoal = goalName.contains("Retirement", ignoreCase = false)
            formBinding.tvGoalCategoryTitle.text="Let's Started for"+" "+goalName
            formBinding.ivGoalLogo.loadLogoImage(goalJson?.optString("imagePath").toString())

            if(isRetirementGoal){
                formBinding.llViewType2.visibility=View.VISIBLE
                formBinding.llViewType1.visibility=View.GONE
            }else{
                formBinding.llViewType2.visibility=View.GONE
                formBinding.llViewType1.visibility=View.VISIBLE
            }


        }
        // Update mode derives the name again on its own, so it also runs with an empty goalJson;
        // then the name is "" and the title reads "Update  Goal".
        if(isFiled){
            val goalNameOrTag = goalJson?.optString("name")
                ?.takeIf { it.isNotEmpty() }
                ?: goalJson?.optString("category")

            val goalName = goalNameOrTag.toString()
            isRetirementGoal = goalName.contains("Retirement", ignoreCase = false)
            formBinding.tvGoalCategoryTitle.text="Update"+" "+goalName+" Goal"


            // Dates are read as ISO strings and converted for display by convertIsoToDmyOrEmpty; a
            // missing key gives "".
            val startDateApi = goalJson?.optString("startDate") ?: ""
            val targetDateApi = goalJson?.optString("requirementDate") ?: ""
            if(isRetirementGoal){
                // goalJson is non-null here, so the ?: fallbacks never apply: optInt gives 0 for
                // missing or non-numeric values, and a stored 7.5 shows as "7".
                formBinding.retirement.edtCurrentSavings.setText((goalJson?.optInt("currentSavings") ?: "0").toString())
                formBinding.retirement.edtInflationRate.setText((goalJson?.optInt("inflationRate") ?: "").toString())
                formBinding.retirement.edtRetirementAge.setText((goalJson?.optInt("retirementAge") ?: "").toString())
                formBinding.retirement.edtLifeExpectancy.setText((goalJson?.optInt("lifeExpectancy") ?: "").toString())
                formBinding.retirement.edtPresentAge.setText((goalJson?.optInt("presentAge") ?: "").toString())
                formBinding.retirement.edtPostreturn.setText((goalJson?.optInt("postRetirementReturn") ?: "").toString())
                formBinding.retirement.edtPretreturn.setText((goalJson?.optInt("preRetirementReturn") ?: "").toString())
                val expenseOrNull = (goalJson?.optInt("expense") ?: "").toString()
                formBinding.retirement.edtExpense.setText(expenseOrNull)

                formBinding.retirement.edtAuditYear.setText(convertIsoToDmyOrEmpty(startDateApi))
            }else{
                formBinding.edtAuditYear.setText(convertIsoToDmyOrEmpty(startDateApi))
                // The plan name comes from the "goalName" key, which is separate from the "name"
                // key used for the title.
                formBinding.edtPlanName.setText(goalJson?.optString("goalName") ?: "")
                formBinding.edtExpectedReturn.setText((goalJson?.optInt("expectedReturn") ?: "").toString())
                formBinding.edtInflationRate.setText((goalJson?.optInt("inflationRate") ?: "").toString())
                formBinding.edtTargetDate.setText(convertIsoToDmyOrEmpty(targetDateApi))
                formBinding.edtAmount.setText((goalJson?.optInt("amountReqTodayVal") ?: "").toString())

            }
            // On the special-cased broker domain, the button and name hint use "purpose" wording
            // instead of "goal".
            if( session!!.getBrokerDomain().equals("mfbazaar", true)){
                formBinding.btnSubmit.setText(getString(R.string.txt_update_purpose))
                formBinding.txtPlaName.setHint(getString(R.string.txt_purpose_name))
            }else{
                formBinding.btnSubmit.text = getString(R.string.txt_update_goal)
            }

        }else{

                // For a new goal, the start date of the visible layout is prefilled only on API 26
                // and above; on older devices it stays empty.
                if(isRetirementGoal){
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        formBinding.retirement.edtAuditYear.setText(getTodayFormatted())

                    }
                }else{
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        formBinding.edtAuditYear.setText(getTodayFormatted())

                    }
                }

        }
        // Each listener gets a distinct integer code along with the fragment. The retirement and
        // general start-date fields use different listener classes.
        formBinding.btnSubmit.setOnClickListener(ClickRouter(12,this))
        formBinding.retirement.edtAuditYear.setOnClickListener(com.google.android.material.datepicker.FormAndListClickListener(25,this))
        formBinding.edtAuditYear.setOnClickListener(ClickDispatcher2(20,this))
        formBinding.edtTargetDate.setOnClickListener(ActionClickListener(23,this))



        // Watchers are attached to both layouts' fields whatever layout is visible, so typing in
        // either set triggers them.
        formBinding.edtAmount.addTextChangedListener(AmountTextWatcher(this))
        formBinding.retirement.edtCurrentSavings.addTextChangedListener(CurrentSavingsWatcher(this))
        formBinding.retirement.edtExpense.addTextChangedListener(ExpenseWatcher(this))
        formBinding.edtInflationRate.addTextChangedListener(ExpectedReturnWatcher(this))
        formBinding.retirement.edtInflationRate.addTextChangedListener(InflationRateWatcher(this))

        // --- Floating label typography ---
        formBinding.retirement.txtPresentAge.setHintTextAppearance(R.style.iosLabelSize)
        // All retirement floating labels share the same hint text style as the general fields
        // below.
        formBinding.retirement.txtRetirementAge.setHintTextAppearance(R.style.iosLabelSize)
        formBinding.retirement.txtExpense.setHintTextAppearance(R.style.iosLabelSize)
        formBinding.retirement.txtInflationRate.setHintTextAppearance(R.style.iosLabelSize)
        formBinding.retirement.txtCurrentSavings.setHintTextAppearance(R.style.iosLabelSize)
        formBinding.retirement.txtPretreturn.setHintTextAppearance(R.style.iosLabelSize)
        formBinding.retirement.txtPostreturn.setHintTextAppearance(R.style.iosLabelSize)
        formBinding.retirement.txtLifeExpectancy.setHintTextAppearance(R.style.iosLabelSize)
        formBinding.retirement.txtAuditYear.setHintTextAppearance(R.style.iosLabelSize)

        // On the special-cased domain, the category title and description are hidden, and the name
        // hint and button use the create-purpose wording.
        if(session!!.getBrokerDomain().equals("mfbazaar", true)) {
            formBinding.txtPlaName.setHint(getString(R.string.txt_purpose_name))
            formBinding.tvGoalCategoryTitle.visibility = View.GONE
            formBinding.tvGoalCategoryDesc.visibility = View.GONE
            formBinding.btnSubmit.text=getString(R.string.txt_create_purpose)
        }else{
            formBinding.txtPlaName.setHint(resources.getString(R.string.goal_name))
        }

        formBinding.txtPlaName.setHintTextAppearance(R.style.iosLabelSize)

        formBinding.txtAuditYear.setHintTextAppearance(R.style.iosLabelSize)
         formBinding.txtTargetDate.setHintTextAppearance(R.style.iosLabelSize)
        formBinding.txtAmount.setHintTextAppearance(R.style.iosLabelSize)
        formBinding.txtInflationRate.setHintTextAppearance(R.style.iosLabelSize)
        formBinding.txtExpectedReturn.setHintTextAppearance(R.style.iosLabelSize)

    }

    override fun  createBinding(): ViewBinding = GeneratedNewGoalFormBinding.inflate(layoutInflater)

    /**
     * Same host detection as the goal list screen: broker first, then client; any other host
     * returns and leaves session null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val baseActivity: SchedulingBaseActivity?
        if(context is BrokerActivity){
            this.brokerActivity = context
            session = UserSession.getInstance(context)
            brokerActivity?.setToolbarListener(this)
            val application = brokerActivity?.application as AppApplication
            baseActivity = brokerActivity

        }else if(context is  ClientActivity){
            this.clientActivity = context
            session = UserSession.getInstance(context)
            val application = clientActivity?.application as AppApplication
            clientActivity?.setToolbarListener(this)
            baseActivity = clientActivity
        }else{
            return
        }
        // Re-reads the session from the stored base activity, replacing the value set in the
        // branch.
        session = UserSession.getInstance(baseActivity)
    }
    override fun onToolbarIconClick(view: ImageView) {

    }

    /**
     * The year is read before the one-month shift, so month and day come from a month earlier
     * while the year stays current. Calendar clamps the day, so the 31st stepped back into a
     * 30-day month becomes the 30th.
     */
    fun showDatePicker(isDate:Boolean) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        calendar.add(Calendar.MONTH, -1)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The isDate flag and this fragment are passed to DateSetListener, which receives the
        // chosen date when the dialog is confirmed.
        val datePickerDialog = DatePickerDialog(requireActivity(), DateSetListener(isDate,this), year, month, day)

        datePickerDialog.show()
    }

}
