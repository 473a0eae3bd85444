package app.kyc;

import kyc.KycData;
import com.google.gson.reflect.TypeToken;

/**
 * This subclass keeps the KycData type argument at runtime for the JSON mapper.
 */
public final class KycTypeToken
extends TypeToken<KycData> {
}
