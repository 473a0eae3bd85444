package app.clientsearch;

/**
 * Stores the chosen option before notifying the listener, so the sheet keeps it even with no
 * listener set. dismiss() runs last in every case.
 */
public final class FilterSelectListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SearchFilterSheet fragment;

    @Override
    public final Object invoke(Object selected) {
        FilterOption filterOption = (FilterOption) selected;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterOption, "selected");
        this.fragment.selectedOption = filterOption;
        timber.log.Timber.Forest.d("Selected Filter: " + filterOption);
        SearchFilterSheet.SearchOptionListener searchOptionListener = this.fragment.listener;
        if (searchOptionListener != null) {
            searchOptionListener.onOptionSelected(filterOption);
        }
        this.fragment.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    public FilterSelectListener(SearchFilterSheet searchFilterSheet) {
        super(1);
        this.fragment = searchFilterSheet;
    }
}
