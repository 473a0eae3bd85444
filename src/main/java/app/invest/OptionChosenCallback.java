/*
 * Callback that receives the SwpFragment on which an option was chosen.
 */
package app.invest;

public interface OptionChosenCallback {
    void onOptionChosen(SwpFragment swpFragment);
}
