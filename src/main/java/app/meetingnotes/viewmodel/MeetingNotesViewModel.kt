package app.meetingnotes.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** One picked value of the notes filter: an advisor, a client (with its level) or a label. */
data class FilterItem(val id: String? = null, val levelNo: String? = null, val textKey: String? = null)

/** The filters the notes list is loaded with; null fields are not sent. */
data class MeetingNotesFilter(
    val segmentedAdvisorItem: FilterItem? = null,
    val clientName: FilterItem? = null,
    val labelName: FilterItem? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val description: String? = null
)

/**
 * Shared by the notes tabs of one activity: the active filters, a refresh signal, and per tab
 * (slot 0 = my notes, 1 = all notes) whether the last load came back empty.
 */
class MeetingNotesViewModel : ViewModel() {
    val filters = MutableLiveData<MeetingNotesFilter>()
    val refresh = MutableLiveData<Boolean>()
    val emptyStates = listOf(MutableLiveData<Boolean>(), MutableLiveData<Boolean>())

    fun setEmptyState(slot: Int, isEmpty: Boolean) {
        emptyStates[slot].value = isEmpty
    }

    /**
     * A search typed on the notes screen: field 0 client, 1 subject/notes, 2 label, 3 created by.
     * It replaces the active filters, so both tabs reload page 1.
     */
    fun update(field: Int, text: String) {
        val value = text.ifEmpty { null }
        filters.value = when (field) {
            0 -> MeetingNotesFilter(clientName = value?.let { FilterItem(id = it) })
            2 -> MeetingNotesFilter(labelName = value?.let { FilterItem(textKey = it) })
            3 -> MeetingNotesFilter(segmentedAdvisorItem = value?.let { FilterItem(id = it) })
            else -> MeetingNotesFilter(description = value)
        }
    }

    /** Filter icon of the notes screen: whether it shows, and whether a filter is applied. */
    val filterImg = MutableLiveData<Pair<Boolean, Boolean>>()

    fun setFilterImg(show: Boolean, applied: Boolean) {
        filterImg.value = Pair(show, applied)
    }
}
