/*
 * Holds a key/value pair mapped from the JSON fields "key" and "value" and makes it Parcelable;
 * both fields may be null, and readString and writeString carry nulls through unchanged.
 */
package com.norvivel.tara.data.alert

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PositionTypeDto(
    @SerializedName("key")
    val keyPositionType: String?,
    @SerializedName("value")
    val valuePositionType: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the Parcel constructor's read order, or key and value swap on
     * restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyPositionType)
        parcel.writeString(valuePositionType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PositionTypeDto> {
        override fun createFromParcel(parcel: Parcel): PositionTypeDto =
            PositionTypeDto(parcel)

        override fun newArray(size: Int): Array<PositionTypeDto?> = arrayOfNulls(size)
    }
}
