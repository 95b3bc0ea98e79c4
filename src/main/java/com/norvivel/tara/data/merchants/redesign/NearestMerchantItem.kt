package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NearestMerchantItem(
    val id: Long?,
    val name: String?,
    val icon: String?,
    val acceptorBrand: String?,
    val acceptorIcon: String?,
    val title: String?,
    val lat: String,
    val lon: String,
    val userDistanceKiloMeter: String?,
    val userDistanceMeter: String?,
    val cameraDistanceKiloMeter: String?,
    val cameraDistanceMeter: String?,
    val userDistanceDescription: String?,
    val cameraDistanceDescription: String?,
    val type: String?,
    val address: String?,
    val phone: String?,
    val branchCode: String?,
    val province: String?,
    val city: String?,
    val acceptorId: Long? = null,
    val cashbackPercentage: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(acceptorBrand)
        dest.writeString(acceptorIcon)
        dest.writeString(title)
        dest.writeString(lat)
        dest.writeString(lon)
        dest.writeString(userDistanceKiloMeter)
        dest.writeString(userDistanceMeter)
        dest.writeString(cameraDistanceKiloMeter)
        dest.writeString(cameraDistanceMeter)
        dest.writeString(userDistanceDescription)
        dest.writeString(cameraDistanceDescription)
        dest.writeString(type)
        dest.writeString(address)
        dest.writeString(phone)
        dest.writeString(branchCode)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeValue(acceptorId)
        dest.writeString(cashbackPercentage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NearestMerchantItem> {
            override fun createFromParcel(parcel: Parcel) = NearestMerchantItem(
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<NearestMerchantItem?> = arrayOfNulls(size)
        }
    }
}
