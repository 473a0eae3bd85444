/*
 * Closed set of list rows for the SIP adapter: an ApplicantItem wraps an Applicant and a SipItem
 * wraps a SipDetails, and each delegates equality and hashing to the wrapped value. The adapter
 * maps ApplicantItem to view type 0 and SipItem to 1, and it rejects any other subclass.
 */
package app.sip;

import java.util.Objects;

/**
 * Base type of the rows in the SIP list: an applicant summary or a single SIP.
 */
public abstract class SipListItem {

    /**
     * A list row holding a single SIP.
     */
    public static final class SipItem extends SipListItem {
        public final SipDetails sip;

        public SipItem(SipDetails sip) {
            super();
            this.sip = sip;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof SipItem)) {
                return false;
            } else {
                SipItem other = (SipItem) o;
                // Equal only to another SipItem whose SipDetails is equal; an ApplicantItem never
                // matches, whatever its hash.
                return Objects.equals(this.sip, other.sip);
            }
        }

        public String toString() {
            return "SIPItem(sip=" + this.sip + ")";
        }

        public int hashCode() {
            // Returns the wrapped SipDetails hash unchanged, so sip must be non-null, and equal
            // items hash alike.
            return this.sip.hashCode();
        }
    }

    /**
     * A list row holding an applicant summary.
     */
    public static final class ApplicantItem extends SipListItem {
        public final Applicant applicant;

        public ApplicantItem(Applicant applicant) {
            super();
            this.applicant = applicant;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ApplicantItem)) {
                return false;
            } else {
                return Objects.equals(this.applicant, ((ApplicantItem) o).applicant);
            }
        }

        public String toString() {
            return "ApplicantItem(applicant=" + this.applicant + ")";
        }

        public int hashCode() {
            return this.applicant.hashCode();
        }
    }

}
