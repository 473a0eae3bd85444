package app.volt;

/** Stand-in for the Volt Money SDK's token reply, read by Gson (the SDK is not served). */
public class VoltTokenResponse {
}
