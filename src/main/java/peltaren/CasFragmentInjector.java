package peltaren;

/** The fragment component as the CAS import screens' Hilt bases ask it to fill a screen's session and context. */
public interface CasFragmentInjector extends FragmentComponentBuilder {
    void inject(CasArnListFragment fragment);

    void inject(PeltaRenChildFragment fragment);
}
