/*
 * Defines the rows of an installment list: a sealed parent with a contract row that can travel
 * through a Parcel, and a plain separator row that carries only a label. The contract row writes
 * its fields in a fixed order in writeToParcel, and ItemModelCreator reads them back in exactly
 * that order. The framework reaches that creator through the static CREATOR field. Any field that
 * is added, removed or reordered must change in both places together, or every later value is read
 * from the wrong position.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

sealed class InstallmentUiModel {

    @Keep
    class ItemModel(
        val logo: String,
        val contractTitle: String,
        val type: String,
        val profileId: Long,
        val contractId: Long,
        val instalmentPaymentType: String,
        val remainingDebt: Long,
        val remainingDebtOverdueAmount: Long?,
        val unPayedInstalmentCount: Int,
        val hasLateFee: Boolean,
        val accountNumber: String?,
    ) : InstallmentUiModel(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(logo)
                writeString(contractTitle)
                writeString(type)
                writeLong(profileId)
                writeLong(contractId)
                writeString(instalmentPaymentType)
                writeLong(remainingDebt)
                // A nullable Long is stored as an int flag, followed by the value only when one is
                // present: null writes just 0, while 1200 writes 1 and then 1200.
                if (remainingDebtOverdueAmount == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(remainingDebtOverdueAmount)
                }
                writeInt(unPayedInstalmentCount)
                // The Boolean is written as an int, 1 for true and 0 for false; the reader treats
                // any nonzero value as true.
                writeInt(if (hasLateFee) 1 else 0)
                writeString(accountNumber)
            }
        }

        class ItemModelCreator : Parcelable.Creator<ItemModel> {
            override fun createFromParcel(parcel: Parcel): ItemModel {
                return with(parcel) {
                    // The first three strings and instalmentPaymentType are asserted non-null with
                    // !!, so a parcel holding null in those slots throws. accountNumber is read as
                    // nullable.
                    ItemModel(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readLong(),
                        readLong(),
                        readString()!!,
                        readLong(),
                        if (readInt() == 0) null else readLong(),
                        readInt(),
                        readInt() != 0,
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<ItemModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemModel> = ItemModelCreator()
        }
    }

    /**
     * Separator rows do not implement Parcelable, so only ItemModel rows can be written to a
     * Parcel.
     */
    class SeparatorModel(val label: String) : InstallmentUiModel()
}
