/*
 * Holds one applicant's summary row: a name, a list of SipDetails, a total amount kept as text and
 * a count of running SIPs, with value-based equals, hashCode and toString over all four fields.
 */
package app.sip;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Applicant {
    public final String applicantName;
    public final List<SipDetails> data;
    public final String amount;
    public final int runningSip;

    /**
     * The raw ArrayList is stored as given, not copied, so later changes by the caller show
     * through data.
     */
    public Applicant(String applicantName, ArrayList data, String amount, int runningSip) {
        this.applicantName = applicantName;
        this.data = data;
        this.amount = amount;
        this.runningSip = runningSip;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Applicant)) {
            return false;
        } else {
            Applicant other = (Applicant) o;
            if (!Objects.equals(this.applicantName, other.applicantName)) {
                return false;
            } else if (!Objects.equals(this.data, other.data)) {
                return false;
            } else if (!Objects.equals(this.amount, other.amount)) {
                return false;
            } else {
                return this.runningSip == other.runningSip;
            }
        }
    }

    public String toString() {
        return "Applicant(applicantName=" + this.applicantName + ", data=" + this.data + ", amount=" + this.amount + ", runningSip=" + this.runningSip + ")";
    }

    public int hashCode() {
        // Calls hashCode on each reference field directly, so applicantName, data and amount must
        // be non-null here, even though equals accepts nulls through Objects.equals.
        int result = this.applicantName.hashCode();
        result = result * 31 + this.data.hashCode();
        result = result * 31 + this.amount.hashCode();
        return result * 31 + Integer.hashCode(this.runningSip);
    }
}
