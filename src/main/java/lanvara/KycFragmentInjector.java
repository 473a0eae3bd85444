/*
 * Cast target for the generated component in KycBaseFragment, which calls injectFragment once per
 * fragment.
 */
package lanvara;

public interface KycFragmentInjector {
    void injectFragment();
}
