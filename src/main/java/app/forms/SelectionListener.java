package app.forms;

/**
 * Callback contract whose single method receives a FactaBrokerMfuFragment.
 */
public interface SelectionListener {
    void onSelected(FactaBrokerMfuFragment factaBrokerMfuFragment);
}
