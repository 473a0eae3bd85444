package peltaren;

/** The fragment component as the ARN list's Hilt base asks it to fill the screen's session and context. */
public interface CasFragmentInjector {
    void inject(CasArnListFragment fragment);
}
