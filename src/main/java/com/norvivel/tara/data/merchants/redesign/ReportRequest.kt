/*
 * Carries a merchant report as a Parcelable, writing its four fields into a Parcel and rebuilding
 * them from it in the same order.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReportRequest(
    val acceptorId: Long?,
    val merchantId: Long,
    val violationCode: String,
    val description: String?
) :Parcelable{
    override fun describeContents():Int{return 0}
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {

        // The nullable acceptorId is sent as a 0/1 flag int, followed by the Long only when it is
        // present, so the reader must check the flag before reading any Long.
        if(this.acceptorId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(this.acceptorId) }
        dest.writeLong(this.merchantId)
        dest.writeString(this.violationCode)
        dest.writeString(this.description)
    }
    companion object{@JvmField val CREATOR: Parcelable.Creator<ReportRequest> = object : Parcelable.Creator<ReportRequest> {
        override fun createFromParcel(parcel: android.os.Parcel): ReportRequest {
            // Arguments are evaluated left to right, so the flag, the optional acceptorId,
            // merchantId and both strings are read in write order.
            return ReportRequest(if(parcel.readInt() == 0) null else parcel.readLong(),parcel.readLong(),parcel.readString()!!,parcel.readString())
        }
        override fun newArray(size: Int): Array<ReportRequest?> {
            return arrayOfNulls(size)
        }
    }}
}
