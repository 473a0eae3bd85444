package listeners;

/** The screen a fund list (VelvoZoAdapter) reports to; the adapter keeps it and calls nothing on it yet. */
public interface OnFundSelectListener {
}
