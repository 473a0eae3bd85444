package network;

import androidx.lifecycle.ViewModel;

/**
 * Adds no members of its own; subclasses inherit only what ViewModel provides.
 */
public abstract class BaseViewModel extends ViewModel {}
