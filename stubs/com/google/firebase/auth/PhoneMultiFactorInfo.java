// Stand-in for Firebase Auth's com.google.firebase.auth.PhoneMultiFactorInfo: a phone second factor,
// parcelled through SafeParcelWriter and written to JSON with the keys its fields are named by.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneMultiFactorInfo extends MultiFactorInfo {
    public static final String FACTOR_ID = "phone";
    public static final Parcelable.Creator<PhoneMultiFactorInfo> CREATOR = new Parcelable.Creator<PhoneMultiFactorInfo>() {
        @Override
        public PhoneMultiFactorInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String uid = null;
            String displayName = null;
            long enrollmentTimestamp = 0;
            String phoneNumber = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        uid = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        displayName = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        enrollmentTimestamp = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        phoneNumber = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new PhoneMultiFactorInfo(phoneNumber, displayName, enrollmentTimestamp, uid);
        }

        @Override
        public PhoneMultiFactorInfo[] newArray(int size) {
            return new PhoneMultiFactorInfo[size];
        }
    };

    private final String phoneNumber;
    private final String displayName;
    private final long enrollmentTimestamp;
    private final String uid;

    public PhoneMultiFactorInfo(String phoneNumber, String displayName, long enrollmentTimestamp, String uid) {
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.uid = uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public long getEnrollmentTimestamp() {
        return enrollmentTimestamp;
    }

    @Override
    public String getFactorId() {
        return FACTOR_ID;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("factorIdKey", FACTOR_ID);
            json.putOpt("uid", uid);
            json.putOpt("displayName", displayName);
            json.putOpt("enrollmentTimestamp", enrollmentTimestamp);
            json.putOpt("phoneNumber", phoneNumber);
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, uid, false);
        SafeParcelWriter.writeString(parcel, 2, displayName, false);
        SafeParcelWriter.writeLong(parcel, 3, enrollmentTimestamp);
        SafeParcelWriter.writeString(parcel, 4, phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
