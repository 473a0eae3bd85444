/*
 * Pairs a millisecond timestamp with the reason a record was rejected; RejectionReason gives each
 * constant a fixed numeric code through NumberedEnum.
 */
package events.model;

import proto.NumberedEnum;

public final class RejectionRecord {

    public final long timestampMillis;

    public final RejectionReason reason;

    public RejectionRecord(long timestampMillis, RejectionReason reason) {
        this.timestampMillis = timestampMillis;
        this.reason = reason;
    }

    public enum RejectionReason implements NumberedEnum {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);

        /**
         * getNumber returns this code rather than ordinal(), so reordering the constants keeps
         * each number; the codes currently run 0 to 6 in declaration order.
         */
        public final int code;

        private RejectionReason(int code) {
            this.code = code;
        }

        @Override
        public final int getNumber() {
            return code;
        }
    }

    public static final class Marker {

    }
}
