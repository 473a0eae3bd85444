/*
 * Declares injection of dependencies into a ScheduleSipFragment.
 */
package app.sip;

public interface ScheduleSipFragmentInjector {
    void inject(ScheduleSipFragment scheduleSipFragment);
}
