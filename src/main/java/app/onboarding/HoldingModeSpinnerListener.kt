package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.iw.jksecurities.R

class HoldingModeSpinnerListener(private val fragment: PersonalInfoFragment) : AdapterView.OnItemSelectedListener {

    /**
     * Reads holdingModeSpinner, not parent; text is matched ignoring case, and unmatched text
     * changes neither holdingCode nor any visibility.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val selectedText = fragment.binding.holdingModeSpinner.selectedItem.toString()
        (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)

        when {
            selectedText.equals("Single", true) -> {

                // Single hides every second- and third-holder field, so only the first-holder
                // inputs stay on screen.
                fragment.holdingCode = "SI"
                fragment.binding.jointHolderHeader.visibility = View.GONE
                fragment.binding.secondHolderNameLayout.visibility = View.GONE
                fragment.binding.secondHolderCard.visibility = View.GONE
                fragment.binding.secondHolderLabel.visibility = View.GONE
                fragment.binding.thirdHolderNameLayout.visibility = View.GONE
                fragment.binding.thirdHolderCard.visibility = View.GONE
                fragment.binding.secondHolderPanLayout.visibility = View.GONE
                fragment.binding.thirdHolderPanLayout.visibility = View.GONE
                fragment.binding.thirdHolderLabel.visibility = View.GONE
                fragment.binding.secondHolderDobLayout.visibility = View.GONE

            }

            selectedText.equals("Joint", true) -> {
                // Joint and Survivor only set the code and call setupSpinners; none of the views
                // hidden above are made visible here.
                fragment.holdingCode = "JO"
                PersonalInfoFragment.setupSpinners(fragment)
            }

            selectedText.equals("Survivor", true) -> {
                fragment.holdingCode = "AS"
                PersonalInfoFragment.setupSpinners(fragment)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action needed
    }
}
