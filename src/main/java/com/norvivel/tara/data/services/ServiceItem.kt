/*
 * Models one entry of the service list, with layout hints and optional nested metadata, and
 * serialises it to a Parcel for handoff between Android components. writeToParcel and
 * createFromParcel share a fixed field order. Each nullable number or boolean is stored as a
 * presence int, 0 for absent and 1 for present, followed by the value, while strings carry their
 * own null. Any added field must be written and read at the same position in both methods.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ServiceItem(
    val id: Int,
    val key: String?,
    val title: String?,
    val icon: String?,
    val sequence: Int?,
    val version: Int?,
    val isShow: Boolean?,
    val hasChild: Boolean,
    val parentId: Int?,
    val description: String?,
    val backgroundColor: String?,
    val spanCount: Int?,
    val columnCount: Int?,
    val metaData: ServiceMetaData?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceItem> =
            ServiceItemCreator()
    }

    class ServiceItemCreator :
        Parcelable.Creator<ServiceItem> {
        override fun createFromParcel(parcel: Parcel): ServiceItem {
            // Named arguments are evaluated in the order they are written, and here that matches
            // the write order. Reordering them would shift every later read.
            return ServiceItem(
                id = parcel.readInt(),
                key = parcel.readString(),
                title = parcel.readString(),
                icon = parcel.readString(),
                sequence = if (parcel.readInt() == 0) null else parcel.readInt(),
                version = if (parcel.readInt() == 0) null else parcel.readInt(),
                isShow = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                hasChild = parcel.readInt() != 0,
                parentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                description = parcel.readString(),
                backgroundColor = parcel.readString(),
                spanCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                columnCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                metaData = if (parcel.readInt() == 0) null else ServiceMetaData.CREATOR.createFromParcel(
                    parcel
                ),
            )
        }

        override fun newArray(size: Int): Array<ServiceItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(key)
        dest.writeString(title)
        dest.writeString(icon)
        // The presence flag is written before the value, and the smart cast lets sequence pass as
        // an Int in the else branch.
        if (sequence == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sequence)
        }
        if (version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(version)
        }
        if (isShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isShow.compareTo(false))
        }
        dest.writeInt(hasChild.compareTo(false))
        if (parentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parentId)
        }
        dest.writeString(description)
        dest.writeString(backgroundColor)
        if (spanCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(spanCount)
        }
        if (columnCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(columnCount)
        }
        if (metaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes into the same Parcel right after its flag and receives the
            // same flags.
            metaData.writeToParcel(dest, flags)
        }
    }
}
