package callbacks;

/** A one-argument callback that hands back a value (the app's lambdas of one argument). */
public interface ResultCallback {
    Object onResult(Object result);
}
