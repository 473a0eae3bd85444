package volt;

/** Stand-in for the Volt Money SDK's sign-on reply (the SDK is not served); read with Gson, fields unused. */
public class VoltApiResponse {
}
