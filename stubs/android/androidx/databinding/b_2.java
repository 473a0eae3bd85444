package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingComponent under a short name (databinding-runtime is not
 * served by the registry). The binding classes declare their component parameter under this name;
 * DataBindingComponent extends it, so the mapper's component passes straight through.
 */
public interface b_2 {
}
