package volt;

/** Stand-in for the Volt Money SDK's web screen callback (the SDK is not served): it keeps its settings. */
public class SsoCallback {
    public final SsoFragment sso;

    public SsoCallback(SsoFragment sso) {
        this.sso = sso;
    }
}
