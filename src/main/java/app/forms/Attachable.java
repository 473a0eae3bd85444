/*
 * Declares one callback that binds an implementer to a BankDetailsFragment.
 */
package app.forms;

public interface Attachable {

  void bindTo(BankDetailsFragment fragments);
}
