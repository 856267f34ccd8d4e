/*
 * Holds optional privacy and user attributes. Every field starts null, so an unset value can be
 * told apart from false or zero. toString prints each field, including nulls.
 */
package com.mibera.sdk.core;

public class MetaData {
    public Boolean mUserConsent = null;

    public Boolean mAgeRestricted = null;
    public Integer mUserAge = null;

    public String mUserGender = null;

    public Boolean mUSPrivacyLimit = null;

    /**
     * StringBuilder.append prints a null field as the text null, so the output always lists all
     * five keys.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MetaData{");

        sb.append("mUserConsent=");
        sb.append(this.mUserConsent);
        sb.append(", mAgeRestricted=");
        sb.append(this.mAgeRestricted);
        sb.append(", mUserAge=");
        sb.append(this.mUserAge);
        sb.append(", mUserGender=");
        sb.append(this.mUserGender);
        sb.append(", mUSPrivacyLimit=");
        sb.append(this.mUSPrivacyLimit);

        sb.append('}');
        return sb.toString();
    }

}
