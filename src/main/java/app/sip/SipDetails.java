/*
 * Immutable value type for one SIP as shown in the list: sixteen text fields, with dates kept as
 * unparsed strings, plus a numeric amount. equals compares every field in declaration order and
 * stops at the first mismatch. hashCode folds the same fields with the usual 31 multiplier, and
 * toString prints them all under the label SIPDetails.
 */
package app.sip;

import java.util.Objects;

public final class SipDetails {
    public final String name;
    public final String objectiveName;
    public final String folioNo;
    public final String investor;
    public final String startDate;
    public final String nextDate;
    public final String endDate;
    public final String debitDate;
    public final String frequency;
    public final String arnNo;
    /**
     * The only numeric field; every date, including debitDate and sipLastTxnDate, stays a String
     * and is formatted or cleaned up only when a row is bound.
     */
    public final double amount;
    public final String sipId;
    public final String regCode;
    public final String txnType;
    public final String bankName;
    public final String accountNumber;
    public final String sipLastTxnDate;

    /**
     * Arguments are positional and sixteen of the seventeen are Strings, mostly adjacent, so
     * swapping two of them still compiles; callers must pass them in the declared field order.
     */
    public SipDetails(String name, String objectiveName, String folioNo, String investor, String startDate, String nextDate, String endDate, String debitDate, String frequency, String arnNo, double amount, String sipId, String regCode, String txnType, String bankName, String accountNumber, String sipLastTxnDate) {
        this.name = name;
        this.objectiveName = objectiveName;
        this.folioNo = folioNo;
        this.investor = investor;
        this.startDate = startDate;
        this.nextDate = nextDate;
        this.endDate = endDate;
        this.debitDate = debitDate;
        this.frequency = frequency;
        this.arnNo = arnNo;
        this.amount = amount;
        this.sipId = sipId;
        this.regCode = regCode;
        this.txnType = txnType;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.sipLastTxnDate = sipLastTxnDate;
    }

    /**
     * The printed label is SIPDetails rather than the class name, so searches in logs must use
     * that spelling.
     */
    public String toString() {
        return "SIPDetails(name=" + this.name + ", objectiveName=" + this.objectiveName + ", folioNo=" + this.folioNo + ", investor=" + this.investor + ", startDate=" + this.startDate + ", nextDate=" + this.nextDate + ", endDate=" + this.endDate + ", debitDate=" + this.debitDate + ", frequency=" + this.frequency + ", arnNo=" + this.arnNo + ", amount=" + this.amount + ", sipId=" + this.sipId + ", regCode=" + this.regCode + ", txnType=" + this.txnType + ", bankName=" + this.bankName + ", accountNumber=" + this.accountNumber + ", sipLastTxnDate=" + this.sipLastTxnDate + ")";
    }

    /**
     * String fields are compared with Objects.equals, so two nulls count as equal and a null never
     * matches a non-null value.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SipDetails)) {
            return false;
        } else {
            SipDetails other = (SipDetails) o;
            if (!Objects.equals(this.name, other.name)) {
                return false;
            } else if (!Objects.equals(this.objectiveName, other.objectiveName)) {
                return false;
            } else if (!Objects.equals(this.folioNo, other.folioNo)) {
                return false;
            } else if (!Objects.equals(this.investor, other.investor)) {
                return false;
            } else if (!Objects.equals(this.startDate, other.startDate)) {
                return false;
            } else if (!Objects.equals(this.nextDate, other.nextDate)) {
                return false;
            } else if (!Objects.equals(this.endDate, other.endDate)) {
                return false;
            } else if (!Objects.equals(this.debitDate, other.debitDate)) {
                return false;
            } else if (!Objects.equals(this.frequency, other.frequency)) {
                return false;
            } else if (!Objects.equals(this.arnNo, other.arnNo)) {
                return false;
            } else if (Double.compare(this.amount, other.amount) != 0) {
                return false;
            } else if (!Objects.equals(this.sipId, other.sipId)) {
                return false;
            } else if (!Objects.equals(this.regCode, other.regCode)) {
                return false;
            } else if (!Objects.equals(this.txnType, other.txnType)) {
                return false;
            } else if (!Objects.equals(this.bankName, other.bankName)) {
                return false;
            } else if (!Objects.equals(this.accountNumber, other.accountNumber)) {
                return false;
            } else {
                return Objects.equals(this.sipLastTxnDate, other.sipLastTxnDate);
            }
        }
    }

    public int hashCode() {
        // hashCode is called directly on every String field, so any null field, such as a missing
        // debitDate that the adapter otherwise tolerates, throws NullPointerException here even
        // though equals handles it.
        int result = this.name.hashCode();
        result = result * 31 + this.objectiveName.hashCode();
        result = result * 31 + this.folioNo.hashCode();
        result = result * 31 + this.investor.hashCode();
        result = result * 31 + this.startDate.hashCode();
        result = result * 31 + this.nextDate.hashCode();
        result = result * 31 + this.endDate.hashCode();
        result = result * 31 + this.debitDate.hashCode();
        result = result * 31 + this.frequency.hashCode();
        result = result * 31 + this.arnNo.hashCode();
        // Double.hashCode hashes the raw bit pattern, which matches the Double.compare test in
        // equals, so equal objects get equal hashes.
        result = result * 31 + Double.hashCode(this.amount);
        result = result * 31 + this.sipId.hashCode();
        result = result * 31 + this.regCode.hashCode();
        result = result * 31 + this.txnType.hashCode();
        result = result * 31 + this.bankName.hashCode();
        result = result * 31 + this.accountNumber.hashCode();
        return result * 31 + this.sipLastTxnDate.hashCode();
    }
}
