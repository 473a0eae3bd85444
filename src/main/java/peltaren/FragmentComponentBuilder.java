package peltaren;

/**
 * The fragment component as the peltaren Hilt base asks it to fill a screen's fields: it hands the
 * screen to the component's injector for that screen's class.
 */
public interface FragmentComponentBuilder {
    default void inject(PeltaRenInjectable fragment) {
        if (fragment instanceof CasListFragment) {
            ((CasListener) this).onCasSelected((CasListFragment) fragment);
        } else if (fragment instanceof PeltaRenChildFragment) {
            ((CasFragmentInjector) this).inject((PeltaRenChildFragment) fragment);
        } else if (fragment instanceof PeltaRenFragment) {
            ((ValidationCallback) this).onValidateResult((PeltaRenFragment) fragment);
        } else if (fragment instanceof SchemeMappingFragment) {
            ((SchemeMappingCallback) this).onSchemeMapped((SchemeMappingFragment) fragment);
        } else if (fragment instanceof SchemeMappingFragment2) {
            ((ResultListener) this).onResult((SchemeMappingFragment2) fragment);
        }
    }
}
