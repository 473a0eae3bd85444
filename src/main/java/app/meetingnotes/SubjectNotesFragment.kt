/*
 * Hosts the two notes tabs in a pager and turns typing in the toolbar search into one delayed
 * filter update. Each text change stores the text, shows or hides the clear icon and restarts a
 * Timer. When the delay passes with no further change, SearchTimerTask posts to the main thread,
 * resets the paging flags and calls loadNotes. loadNotes pushes the field and text into the
 * activity-scoped MeetingNotesViewModel that the tabs share. The timer is cancelled when the view
 * is destroyed.
 */
package app.meetingnotes

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.callbacks2.ActionClickListener
import app.core.BindingFragment
import app.databinding.NotesBinding
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher2
import app.meetingnotes.viewmodel.MeetingNotesViewModel
import com.iw.jksecurities.R
import lorvabex.broker.activity.BrokerActivity
import java.util.Timer

/**
 * Broker's meeting-notes screen: "My notes" and "All notes" tabs (each a MeetingNotesFragment),
 * a search by client, subject/notes, label or author, and the create-note button (screen 72).
 * The search goes to the tabs through the activity's MeetingNotesViewModel.
 */
class SubjectNotesFragment : BindingFragment<NotesBinding>() {
    /**
     * Assigned in onViewCreated, so calling loadNotes before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: MeetingNotesViewModel
    /**
     * Stays null when the hosting activity is not a BrokerActivity.
     */
    @JvmField var brokerActivity: BrokerActivity? = null
    /** Search field: 0 client, 1 subject/notes, 2 label, 3 created by. */
    var searchState = 1
    var searchText = ""
    /**
     * Set true by loadNotes; SearchTimerTask sets it and isLastPage back to false just before each
     * reload.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * A cancelled Timer can't schedule again, so afterTextChanged replaces it rather than reusing
     * it.
     */
    var timer = Timer()
    /** Quiet time after the last keystroke before the search runs, in ms. */
    var delay = 500L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
        }
    }

    override fun createBinding(): NotesBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.frag_main_meeting_notes, null, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, not this fragment, so the child tabs get the same instance and
        // see every update.
        sharedViewModel = ViewModelProvider(requireActivity()).get(MeetingNotesViewModel::class.java)
        // The order matters: true pairs with the "My notes" title and false with "All notes", by
        // index in the two lists.
        val tabs = listOf(MeetingNotesFragment(true), MeetingNotesFragment(false))
        val titles = listOf(getString(R.string.my_notes), getString(R.string.all_notes))
        // With this behaviour only the visible tab reaches RESUMED; the other stays STARTED.
        binding.viewpager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int): Fragment = tabs[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.tabs.setupWithViewPager(binding.viewpager)
        binding.btnAdd.setOnClickListener(ClickDispatcher(13, this))
        binding.txtFourth.setOnClickListener(ClickDispatcher2(8, this))
        binding.txtFirst.setOnClickListener(ActionClickListener(9, this))
        binding.txtCurrenValue.setOnClickListener { selectSearch(it as TextView, 0) }
        binding.txtFifth.setOnClickListener { selectSearch(it as TextView, 3) }
        // Sets the first highlight only; searchState keeps its initial 1 here.
        selectTab(binding.txtFourth)
        binding.ivClearSearch.setOnClickListener { binding.tlbr.setSearchText("") }
        binding.tlbr.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchText = s?.toString() ?: ""
                binding.ivClearSearch.visibility = if (searchText.isEmpty()) View.GONE else View.VISIBLE
                // Example: typing "a" then "b" 100 ms apart cancels the first task and reloads
                // once, 500 ms after "b", with "ab".
                timer.cancel()
                timer = Timer()
                timer.schedule(SearchTimerTask(this@SubjectNotesFragment), delay)
            }
        })
    }

    /**
     * Picking the field already active keeps the typed text; switching fields clears both the
     * stored text and the input.
     */
    private fun selectSearch(tab: TextView, state: Int) {
        selectTab(tab)
        if (searchState != state) {
            searchText = ""
            binding.tlbr.setSearchText("")
        }
        searchState = state
    }

    /** Marks one search-field tab as the selected one. */
    fun selectTab(tab: View) {
        // Identity comparison, so only the given view ends up selected; a view not in the list
        // leaves all four unselected.
        for (each in listOf(binding.txtCurrenValue, binding.txtFourth, binding.txtFirst, binding.txtFifth)) {
            each.isSelected = each === tab
        }
    }

    /** Sends the current search to the notes tabs, which reload from page 1. */
    fun loadNotes() {
        isLoading = true
        // Empty text reaches the ViewModel as "", which it turns into a filter with no value.
        sharedViewModel.update(searchState, searchText)
    }

    override fun onDestroyView() {
        // Cancelled before the view goes so no pending search fires afterwards; SearchTimerTask
        // also checks isAdded.
        timer.cancel()
        super.onDestroyView()
    }
}
