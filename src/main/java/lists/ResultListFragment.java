package lists;

/** The list screen whose rows CallbackDispatcher kind 27 fills; it shows them as ResponseListFragment does. */
public class ResultListFragment extends ResponseListFragment {
}
