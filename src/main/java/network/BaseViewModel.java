package network;

import androidx.lifecycle.n0_2;

/**
 * Adds no members of its own; subclasses inherit only what n0_2 provides.
 */
public abstract class BaseViewModel extends n0_2 {}
