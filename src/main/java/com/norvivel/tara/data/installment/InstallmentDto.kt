/*
 * Describes a usage record: a used amount, a use count, a date range kept as two pairs of strings,
 * an optional list of payment entries and an optional summary. It is parcelled by hand in
 * declaration order. createFromParcel rebuilds it from that same sequence, relying on named
 * arguments being evaluated left to right.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class InstallmentDto(
    val usedAmount: Long,
    val useCount: Long,
    val startDate: String,
    val endDate: String,
    val startFaDate: String,
    val endFaDate: String,
    val list: List<PaymentDto>? = emptyList(),
    val result: InstallmentSummaryDto? = null
): Parcelable {
    /**
     * The order must mirror createFromParcel: two longs, four strings, the flagged list, then the summary.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(usedAmount)
        dest.writeLong(useCount)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(startFaDate)
        dest.writeString(endFaDate)
        // A null list writes only a 0 flag, while an empty list writes 1 followed by a size of 0.
        // The reader therefore returns null or an empty list to match, so the default emptyList()
        // comes back as empty.
        if (list == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }

        }
        // writeParcelable stores the summary's class name along with its data, or a null marker
        // when result is null. That lets readParcelable below return null for a missing summary.
        dest.writeParcelable(result, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentDto> = object : Parcelable.Creator<InstallmentDto> {
            override fun createFromParcel(parcel: Parcel): InstallmentDto {
                return InstallmentDto(
                    usedAmount = parcel.readLong(),
                    useCount = parcel.readLong(),
                    startDate = parcel.readString()!!,
                    endDate = parcel.readString()!!,
                    startFaDate = parcel.readString()!!,
                    endFaDate = parcel.readString()!!,
                    list = if (parcel.readInt() == 0) null else run {
                        val size = parcel.readInt()
                        ArrayList<PaymentDto>(size).apply {
                            repeat(size) { add(PaymentDto.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    result = parcel.readParcelable(InstallmentSummaryDto::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<InstallmentDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
