package peltaren;

/** The fragment component as the peltaren Hilt base asks it to fill a screen's fields. */
public interface FragmentComponentBuilder {
    void inject(PeltaRenInjectable fragment);
}
