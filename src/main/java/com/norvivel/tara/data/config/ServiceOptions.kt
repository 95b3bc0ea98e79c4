/*
 * Groups a service list, two optional ints, a profile level and an agreement, and sends them
 * through a Parcel. writeToParcel writes each field in a fixed order and puts a 0/1 marker before
 * the list, the ints and the agreement. createFromParcel reads in the same order. It rebuilds list
 * items through UserInfoService.CREATOR and the agreement through Agreement.CREATOR.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import com.norvivel.tara.data.profile.UserInfoService
import java.util.ArrayList

@Keep
data class ServiceOptions(
    val service: ArrayList<UserInfoService>?,
    val taraAccount: Int?,
    val showAmount: Int?,
    val profileLevel: String?,
    @Embedded
    val agreement: Agreement?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceOptions> {
            override fun createFromParcel(parcel: Parcel): ServiceOptions {
                // Each nullable value is preceded by a 0/1 presence marker
                return ServiceOptions(
                    service = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<UserInfoService>(size)
                        repeat(size) {
                            list.add(UserInfoService.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    taraAccount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    showAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    profileLevel = parcel.readString(),
                    agreement = if (parcel.readInt() != 0) Agreement.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<ServiceOptions?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val service = this.service
        if (service == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(service.size)
            for (item in service) {
                item.writeToParcel(dest, flags)
            }
        }
        val taraAccount = this.taraAccount
        if (taraAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(taraAccount)
        }
        val showAmount = this.showAmount
        if (showAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(showAmount)
        }
        // This matches the reader, which expects the string with no marker before it.
        dest.writeString(profileLevel)
        val agreement = this.agreement
        if (agreement == null) {
            dest.writeInt(0)
            // The early return works only because agreement is the last field. Any field written
            // after it would be skipped whenever agreement is null.
            return
        }
        dest.writeInt(1)
        agreement.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
