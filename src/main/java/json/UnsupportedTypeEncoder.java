/*
 * Fallback object encoder that writes nothing and throws EncodingException naming the value's
 * canonical class name; anonymous and local classes have no canonical name, so the message then
 * ends in null.
 */
package json;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class UnsupportedTypeEncoder implements ObjectEncoder {

    @Override
    public final void encode(Object obj, Object objConfiguration) {
        ObjectEncoderContext jsonValueWriter = (ObjectEncoderContext) objConfiguration;

        throw new EncodingException("Couldn't find encoder for type "
                + obj.getClass().getCanonicalName());
    }
}
