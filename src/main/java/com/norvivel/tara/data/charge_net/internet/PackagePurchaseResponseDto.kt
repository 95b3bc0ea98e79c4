/*
 * Holds the server's reply to a package purchase and lets it pass between Android components as a
 * Parcelable. A Parcel is read back by position, so writeToParcel and the CREATOR companion must
 * handle the same fields in the same order.
 */
package com.norvivel.tara.data.charge_net.internet

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class PackagePurchaseResponseDto(
    val result: String,
    val description: String,
    val doTime: String,
    val referenceNumber : String,
    val operatorTypeName : String,
    val amount : String,
    val bundleName : String,
    val purchaseKey: String? = null,
    val cardNumber: String? = null,
    val account: String? = null
) : Parcelable{
    /** 1 when the purchase went through (result "0"). */
    val status get() = if (result == "0") 1 else 0
    /**
     * Read-only alias that returns the same value as referenceNumber and stores nothing of its
     * own.
     */
    val referralNumber get() = referenceNumber

    companion object CREATOR : Parcelable.Creator<PackagePurchaseResponseDto> {
        override fun createFromParcel(parcel: Parcel): PackagePurchaseResponseDto {
            // Reads the seven required strings in the order writeToParcel writes them, and the
            // non-null assertion throws if any of them comes back null. purchaseKey, cardNumber
            // and account are never written, so a rebuilt copy gets their null defaults.
            return PackagePurchaseResponseDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PackagePurchaseResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(description)
        dest.writeString(doTime)
        dest.writeString(referenceNumber)
        dest.writeString(operatorTypeName)
        dest.writeString(amount)
        dest.writeString(bundleName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
