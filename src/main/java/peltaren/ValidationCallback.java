package peltaren;

/**
 * Single-method callback that receives the PeltaRenFragment it concerns.
 */
public interface ValidationCallback {
    void onValidateResult(PeltaRenFragment mainFragment);
}
