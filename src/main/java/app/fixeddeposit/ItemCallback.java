/*
 * Single-method callback that hands one FragShareBondList item to its implementer.
 */
package app.fixeddeposit;

public interface ItemCallback {
   void onResult(FragShareBondList item);
}
