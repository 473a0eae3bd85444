/*
 * Callback interface notified with the SipFragment that was selected.
 */
package app.sip;

public interface SelectionListener {
   void onSelected(SipFragment fragment);
}
