package app.fixeddeposit;

/**
 * Receives an {@link AddTransactionFragment}.
 */
public interface FragmentCallback {
    /**
     * Implementations get the fragment instance to act on. Nothing is returned.
     */
    void accept(AddTransactionFragment fragment);
}
