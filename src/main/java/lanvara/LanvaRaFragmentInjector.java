package lanvara;

/**
 * Cast target for the generated component in LanvaRaBaseFragment. The injected flag there lets
 * inject run at most once per instance.
 */
public interface LanvaRaFragmentInjector {
    void inject();
}
