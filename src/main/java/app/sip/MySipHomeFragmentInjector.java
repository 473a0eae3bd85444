/*
 * Declares injection of dependencies into a MySipHomeFragment.
 */
package app.sip;

public interface MySipHomeFragmentInjector {
    void inject(MySipHomeFragment mySipHomeFragment);
}
