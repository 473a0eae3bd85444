package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served by the registry).
 * The app declares no binding adapters, so the component carries no members.
 */
public interface DataBindingComponent {
}
