/*
 * Component contract whose inject call performs the activity's member injection.
 */
package app.ui.click;

public interface ActivityInjector {
  void inject();
}
