/*
 * Holds one holder's KYC check result as plain public fields. Gson fills them from a reply by
 * their SerializedName keys, and the constructor takes all eighteen fields in declaration order,
 * with id first. The getters return fields unchanged, and getHolderName and getDoKyc are second
 * names for name and onBoardingContinue. Nothing is checked or converted, so any field may be
 * null.
 */
package bc;

import com.google.gson.annotations.SerializedName;

/**
 * One holder's KYC check result (per PAN), as the KYC check reply gives it and as the kycData
 * table keeps it for the day it was checked.
 */
public final class KYCData {
    /** The row id in kycData; null until stored. */
    public Integer id;
    /**
     * Gson matches these keys case-sensitively, and the casing is mixed ("Status", "kycStatus",
     * "Kyc_Status"), so each key has to match the reply exactly.
     */
    @SerializedName("Status")
    public String status;
    @SerializedName("ServiceMSG")
    public String serviceMsg;
    @SerializedName("Name")
    public String name;
    @SerializedName("FirstName")
    public String firstName;
    @SerializedName("MiddleName")
    public String middleName;
    @SerializedName("LastName")
    public String lastName;
    @SerializedName("KRA")
    public String kra;
    @SerializedName("KYCDateOfUpload")
    public String kycDateOfUpload;
    @SerializedName("KYCStatusDate")
    public String kycStatusDate;
    @SerializedName("kycStatus")
    public String kycStatus;
    @SerializedName("kycRequired")
    public String kycRequired;
    @SerializedName("onBoardingContinue")
    public String onBoardingContinue;
    @SerializedName("appStatus")
    public String appStatus;
    /**
     * The Java name pan is filled from the reply key panNo.
     */
    @SerializedName("panNo")
    public String pan;
    /**
     * Filled from Kyc_Status and kept apart from kycStatus; because the keys differ, a reply can
     * fill either field, both or neither.
     */
    @SerializedName("Kyc_Status")
    public String kycStatusCode;
    @SerializedName("AppName")
    public String appName;
    @SerializedName("message")
    public String message;

    /**
     * Every argument but id is a String, so arguments given in the wrong order still compile and
     * land in the wrong fields.
     */
    public KYCData(Integer id, String status, String serviceMsg, String name, String firstName, String middleName, String lastName, String kra, String kycDateOfUpload, String kycStatusDate, String kycStatus, String kycRequired, String onBoardingContinue, String appStatus, String pan, String kycStatusCode, String appName, String message) {
        this.id = id;
        this.status = status;
        this.serviceMsg = serviceMsg;
        this.name = name;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.kra = kra;
        this.kycDateOfUpload = kycDateOfUpload;
        this.kycStatusDate = kycStatusDate;
        this.kycStatus = kycStatus;
        this.kycRequired = kycRequired;
        this.onBoardingContinue = onBoardingContinue;
        this.appStatus = appStatus;
        this.pan = pan;
        this.kycStatusCode = kycStatusCode;
        this.appName = appName;
        this.message = message;
    }

    /**
     * id has no SerializedName, so Gson fills it only from a key named id.
     */
    public Integer getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getServiceMsg() {
        return serviceMsg;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getKra() {
        return kra;
    }

    public String getKycDateOfUpload() {
        return kycDateOfUpload;
    }

    public String getKycStatusDate() {
        return kycStatusDate;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public String getKycRequired() {
        return kycRequired;
    }

    public String getOnBoardingContinue() {
        return onBoardingContinue;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getPan() {
        return pan;
    }

    public String getKycStatusCode() {
        return kycStatusCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getMessage() {
        return message;
    }

    /** The holder's name as the holder list shows it. */
    public String getHolderName() {
        // Returns the same value as getName.
        return name;
    }

    /** Whether the holder still has to do KYC ("No" when not). */
    public String getDoKyc() {
        // Returns onBoardingContinue as it stands, with no mapping to true or false.
        return onBoardingContinue;
    }
}
