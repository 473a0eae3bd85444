/*
 * Callback contract handing a SchemeMappingFragment2 to its implementer through onResult.
 */
package peltaren;

public interface ResultListener {
    void onResult(SchemeMappingFragment2 fragment);
}
