package app.callbacks2;

/**
 * Builder of the activity-retained component, made by the application component; the component it
 * builds shares the application component's providers.
 */
public final class ResponseListener {
    public final AppComponent2 component;

    public ResponseListener(AppComponent2 component) {
        this.component = component;
    }
}
