/*
 * Callback contract handing a CasOtpAuthenticateFragment to its implementer through onFragment.
 */
package peltaren;

public interface FragmentListener {
    void onFragment(CasOtpAuthenticateFragment casOtpAuthenticateFragment);
}
