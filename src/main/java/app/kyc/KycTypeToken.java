package app.kyc;

import app.model.KycData;
import app.reflect.TypeToken;

/**
 * This subclass keeps the KycData type argument at runtime for the JSON mapper.
 */
public final class KycTypeToken
extends TypeToken<KycData> {
}
