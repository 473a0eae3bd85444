/*
 * Gson-mapped holder for one KYC record with fourteen nullable fields. Each field starts as null,
 * so a JSON key that is absent leaves its field null rather than set to a default. Getters are
 * read-only except for comments, which is the one field with a setter. equals, hashCode and
 * toString each walk all fourteen fields in the same declaration order, so two instances are equal
 * exactly when every field matches, and nulls count as matching.
 */
package kyc.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class KycDataDto {

    /**
     * Each SerializedName key is the same as its field name, so renaming a field keeps the JSON
     * mapping.
     */
    @SerializedName("dateOfSubmission")
    private String dateOfSubmission = null;

    @SerializedName("signzyStatus")
    private String signzyStatus = null;

    @SerializedName("uid")
    private String uid = null;

    @SerializedName("onboardingId")
    private String onboardingId = null;

    @SerializedName("signzyLink")
    private String signzyLink = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("pan")
    private String pan = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("mobile")
    private String mobile = null;

    @SerializedName("rejectionReason")
    private String rejectionReason = null;

    @SerializedName("applicationType")
    private String applicationType = null;

    @SerializedName("comments")
    private String comments = null;

    /**
     * Boxed Integer rather than int, so a missing or null key stays null instead of becoming 0.
     */
    @SerializedName("ceaseCommunication")
    private Integer ceaseCommunication = null;

    @SerializedName("title")
    private String title = null;


    @Override
    public final String toString() {
        // Lists every field, including pan, email and mobile, in declaration order, and a null
        // field prints as "null".
        return "KycDataDto(dateOfSubmission=" + dateOfSubmission + ", signzyStatus=" + signzyStatus + ", uid=" + uid + ", onboardingId=" + onboardingId + ", signzyLink=" + signzyLink + ", name=" + name + ", pan=" + pan + ", email=" + email + ", mobile=" + mobile + ", rejectionReason=" + rejectionReason + ", applicationType=" + applicationType + ", comments=" + comments + ", ceaseCommunication=" + ceaseCommunication + ", title=" + title + ")";
    }


    public final String getApplicationType() {
        return this.applicationType;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getDateOfSubmission() {
        return this.dateOfSubmission;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KycDataDto)) {
            return false;
        } else {
            KycDataDto dto = (KycDataDto) other;
            // Intrinsics.areEqual counts two nulls as equal and null against a value as unequal;
            // otherwise it uses equals. The chain returns at the first field that differs.
            if (!Intrinsics.areEqual(this.dateOfSubmission, dto.dateOfSubmission)) {
                return false;
            } else if (!Intrinsics.areEqual(this.signzyStatus, dto.signzyStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uid, dto.uid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onboardingId, dto.onboardingId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.signzyLink, dto.signzyLink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, dto.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pan, dto.pan)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, dto.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, dto.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rejectionReason, dto.rejectionReason)) {
                return false;
            } else if (!Intrinsics.areEqual(this.applicationType, dto.applicationType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.comments, dto.comments)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ceaseCommunication, dto.ceaseCommunication)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, dto.title)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final String getOnboardingId() {
        return this.onboardingId;
    }

    public final String getPan() {
        return this.pan;
    }

    public final String getRejectionReason() {
        return this.rejectionReason;
    }


    @Override
    public final int hashCode() {
        // Each step computes result = (result + fieldHash) * 31 and a null field adds 0, which
        // gives the usual 31-based polynomial over all fields. Example: if only title is "a" (hash
        // 97), result stays 0 until the end and the method returns 97. Products that overflow wrap
        // in int arithmetic.
        String value = this.dateOfSubmission;
        int fieldHash;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        int result = fieldHash * 31;
        value = this.signzyStatus;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.uid;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.onboardingId;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.signzyLink;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.name;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.pan;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.email;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.mobile;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.rejectionReason;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.applicationType;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.comments;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        // A separate Integer local is used because this field is not a String; Integer.hashCode is
        // the int itself, so a value of 1 adds 1.
        Integer ceaseValue = this.ceaseCommunication;
        if (ceaseValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = ceaseValue.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.title;
        // The last field is added without a trailing multiply by 31, which ends the polynomial.
        fieldHash = 0;
        if (value != null) {
            fieldHash = value.hashCode();
        }

        return result + fieldHash;
    }

    public final String getSignzyLink() {
        return this.signzyLink;
    }

    public final String getSignzyStatus() {
        return this.signzyStatus;
    }

    /**
     * The only mutator. Changing comments changes equals and hashCode, so an instance must not be
     * changed while it is stored in a hash-based collection.
     */
    public final void setComments(String comments) {
        this.comments = comments;
    }
}
