package app.callbacks2;

/**
 * Injects the Application's fields; the application component implements it.
 */
public interface HiltApplication_GeneratedInjector {
    void injectHiltApplication();
}
