/*
 * A turnover record that is both a Room row in the Turnovers table and a Parcelable. Its ten
 * fields are flattened into a Parcel in a fixed order by writeToParcel, and CREATOR rebuilds the
 * record by reading them back in that same order.
 */
package com.norvivel.tara.data.turnover

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Turnovers")
@Keep
data class TurnoverLocal(
    @PrimaryKey(autoGenerate = false) val id: Int,
    val accountNumber: String,
    val amount: Long,
    val type: String,
    val typeCode: Int,
    val balance: Long,
    val description: String,
    val creationTimeFa: String,
    val creationTime: Long,
    val updateTime: Long,
) : Parcelable {

    /**
     * The write order here is the read order in createFromParcel, so adding, removing or
     * reordering a field means changing both places together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(accountNumber)
            writeLong(amount)
            writeString(type)
            writeInt(typeCode)
            writeLong(balance)
            writeString(description)
            writeString(creationTimeFa)
            writeLong(creationTime)
            writeLong(updateTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TurnoverLocal> {
            override fun createFromParcel(parcel: Parcel): TurnoverLocal {
                // Arguments follow the exact write order of writeToParcel; the !! on each string
                // holds because every string field is non-null when written.
                return TurnoverLocal(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            // Returns a typed array of nulls, as the Parcelable framework requires for arrays of
            // this type.
            override fun newArray(size: Int): Array<TurnoverLocal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
