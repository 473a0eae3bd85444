package app.kyc;

import bc.KYCData;
import com.google.gson.reflect.TypeToken;

/**
 * This subclass keeps the KYCData type argument at runtime for the JSON mapper.
 */
public final class KycTypeToken
extends TypeToken<KYCData> {
}
