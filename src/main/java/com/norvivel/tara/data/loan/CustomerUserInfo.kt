/*
 * Holds a customer's loan contract and account details and moves them through an Android Parcel.
 * writeToParcel and the Parcel constructor walk all thirteen fields in the same fixed order. The
 * nullable UiInfo and expiration date each sit behind an int flag, where 1 means a value follows
 * and 0 means none. The nullable strings go straight through writeString and readString.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.norvivel.tara.data.profile.UiInfo

@Keep
data class CustomerUserInfo(
    val contractId: String?,
    val creditProvider: String?,
    val facilityTrade: String?,
    val hasAllocationCheque: String?,
    val hasDigitalCertificateCost: String?,
    val hasInfrastructureCost: String?,
    val termsConditionsLoanUrl: String?,
    val uiInfo: UiInfo?,
    val accountTypeTitle: String?,
    val expirationDate: Long?,
    val groupCode: String,
    val accountType: String?,
    val accountTitle: String?
) : Parcelable {
    /**
     * Reads the fields back in write order. groupCode is the only field forced non-null with !!,
     * so a null there throws. For example, a null expirationDate is written as the int 0 with no
     * long, so this reader sees 0, skips readLong and stays aligned for groupCode.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else UiInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractId)
        parcel.writeString(creditProvider)
        parcel.writeString(facilityTrade)
        parcel.writeString(hasAllocationCheque)
        parcel.writeString(hasDigitalCertificateCost)
        parcel.writeString(hasInfrastructureCost)
        parcel.writeString(termsConditionsLoanUrl)
        // Nullable values are written behind a 0/1 presence flag
        if (uiInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            uiInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(accountTypeTitle)
        // Writing the long only after a 1 flag keeps a null date distinct from any real value,
        // including 0.
        if (expirationDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expirationDate)
        }
        parcel.writeString(groupCode)
        parcel.writeString(accountType)
        parcel.writeString(accountTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerUserInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerUserInfo {
            return CustomerUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<CustomerUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
