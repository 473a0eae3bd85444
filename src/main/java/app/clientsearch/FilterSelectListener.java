package app.clientsearch;

/**
 * Stores the chosen option before notifying the listener, so the sheet keeps it even with no
 * listener set. g1() runs last in every case.
 */
public final class FilterSelectListener extends nf.l_2 implements mf.l_2 {
    public final SearchFilterSheet fragment;

    @Override
    public final Object j(Object obj) {
        FilterOption filterOption = (FilterOption) obj;
        nf.j_2.e(filterOption, "selected");
        this.fragment.selectedOption = filterOption;
        String message = "Selected Filter: " + filterOption;
        ih.a_2.a.b(message);
        SearchFilterSheet.SearchOptionListener searchOptionListener = this.fragment.listener;
        if (searchOptionListener != null) {
            searchOptionListener.onSearchOptionSelected(filterOption);
        }
        this.fragment.g1();
        return bf.x_2.a;
    }

    public FilterSelectListener(SearchFilterSheet searchFilterSheet) {
        super(1);
        this.fragment = searchFilterSheet;
    }
}
