/*
 * Callback type with one method, which receives the SchemeMappingFragment it concerns.
 */
package peltaren;

public interface SchemeMappingCallback {
    void onSchemeMapped(SchemeMappingFragment schemeMappingFragment);
}
