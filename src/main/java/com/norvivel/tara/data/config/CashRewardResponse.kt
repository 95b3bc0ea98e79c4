/*
 * Carries a main response and an optional list of screen responses across Android Parcels.
 * writeToParcel flattens them, and the private creator rebuilds them in the same field order. The
 * main part's bytes come first. The screens list follows as a presence flag, a count and then each
 * screen inline, so a reader must consume exactly that sequence. The CREATOR companion exposes the
 * creator where the Parcel machinery looks for it.
 */
package com.norvivel.tara.data.config

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CashRewardResponse(
    val main: CashRewardMainResponse,
    val screens: ArrayList<CashRewardScreensResponse>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // main is written through its own writeToParcel and read back through parcelableCreator,
        // so both sides depend on that type's layout.
        main.writeToParcel(parcel, flags)
        // Presence flag, then size, then each element
        when (screens) {
            // A null list writes only the flag 0, while an empty list writes 1 then 0, so null and
            // empty stay distinct after a round trip.
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(screens.size)
                screens.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    private class CashRewardResponseCreator : Parcelable.Creator<CashRewardResponse> {
        override fun createFromParcel(parcel: Parcel): CashRewardResponse? {
            return CashRewardResponse(
                parcelableCreator<CashRewardMainResponse>().createFromParcel(parcel),
                when (parcel.readInt()) {
                    0 -> {
                        null
                    }

                    else -> {
                        // This count matches the screens.size written before the elements: a list
                        // of 2 reads 2 here, then two screen records.
                        val __list_screens__size = parcel.readInt()
                        ArrayList<CashRewardScreensResponse>(__list_screens__size).apply {
                            repeat(__list_screens__size) { index ->
                                CashRewardScreensResponse.CREATOR.createFromParcel(
                                    parcel
                                )?.let {
                                    add(
                                        index,
                                        it
                                    )
                                }
                            }
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<CashRewardResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parents decode nested instances through this companion, which delegates every call to the
     * private creator.
     */
    companion object CREATOR : Parcelable.Creator<CashRewardResponse> by CashRewardResponseCreator()
}
