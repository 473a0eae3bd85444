package app.selection;

/**
 * Both fields start at -1 until they are assigned.
 */
public final class SelectionIndices {

	/**
	 * The start index of the selection.
	 */
	public int start = -1;

	/**
	 * The end index of the selection.
	 */
	public int end = -1;

}
