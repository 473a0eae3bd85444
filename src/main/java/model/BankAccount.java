package model;

/** One bank account of a profile as the profile details screen lists it. */
public final class BankAccount {
    public final String bankName;
    public final String accountType;
    public final String accountNo;
    public final String ifsc;

    public BankAccount(String bankName, String accountType, String accountNo, String ifsc) {
        this.bankName = bankName;
        this.accountType = accountType;
        this.accountNo = accountNo;
        this.ifsc = ifsc;
    }
}
