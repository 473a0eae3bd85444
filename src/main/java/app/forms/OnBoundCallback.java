/*
 * Single-method callback that is handed a JointHolderPersonalInfoFragment.
 */
package app.forms;

public interface OnBoundCallback {
    void onBound(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment);
}
