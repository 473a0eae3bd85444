/*
 * Component contract through which Hilt injects a FragKycGenerate's dependencies.
 */
package app.kyc2;

public interface FragmentInjector {
    void inject(FragKycGenerate fragment);
}
