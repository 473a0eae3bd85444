package listeners;

/** Told the text of the item chosen in a picker list (e.g. the return period of the fund list). */
public interface TextSubmitListener {
    void onReturnChosen(String returnChosen);
}
