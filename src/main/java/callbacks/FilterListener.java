package callbacks;

/** Told the category (objective) and the fund house chosen in the top-schemes filter sheet, each by id and name. */
public interface FilterListener {
    void onFilterChosen(String returnChosenCategory, String objectiveNameSelected, String returnChosenFund, String fundNameSelected);
}
