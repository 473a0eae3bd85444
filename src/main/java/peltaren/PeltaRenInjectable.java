package peltaren;

/** The CAS import screens on the peltaren Hilt base, which the fragment component fills on attach. */
public interface PeltaRenInjectable {
}
