/*
 * Holds micro-investing settings: contract ids, a withdrawal fee, suggested top-up amounts, and
 * nested purchase, sell, wallet-limit and delivery objects. writeToParcel lays these out as one
 * flat sequence. It writes the lists and the fee directly, then asks each nested object to append
 * itself. The creator reads the same values back in the same order, so any change to one side must
 * be made on the other.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class MicroInvestingConfigItem(
    val investmentContractIds: ArrayList<String>,
    val withdrawalFeeAmount: Long,
    val suggestedTopUpAmounts: List<Long>,
    val purchaseTimeLimits: PurchaseTimeLimits,
    val sellTimeLimits: SellTimeLimits,
    val walletAmountLimitsMI: WalletAmountLimits,
    val deliveryParams: DeliveryParams,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeStringList(investmentContractIds)
            writeLong(withdrawalFeeAmount)
            // size-prefixed list of amounts
            writeInt(suggestedTopUpAmounts.size)
            // Example: amounts [100, 500] are written as the int 2 followed by the longs 100 and
            // 500.
            for (amount in suggestedTopUpAmounts) {
                writeLong(amount)
            }
            // The nested objects follow the amounts with no separators, so each creator below must
            // read exactly the bytes its own writeToParcel wrote.
            purchaseTimeLimits.writeToParcel(dest, flags)
            sellTimeLimits.writeToParcel(dest, flags)
            walletAmountLimitsMI.writeToParcel(dest, flags)
            deliveryParams.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MicroInvestingConfigItem> {
            override fun createFromParcel(parcel: Parcel): MicroInvestingConfigItem {
                val investmentContractIds = parcel.createStringArrayList()!!
                val withdrawalFeeAmount = parcel.readLong()
                // The count read here decides how many longs the loop consumes. A count of 0 reads
                // none, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                val size = parcel.readInt()
                val suggestedTopUpAmounts = ArrayList<Long>(size)
                var i = 0
                while (i != size) {
                    suggestedTopUpAmounts.add(parcel.readLong())
                    i++
                }
                return MicroInvestingConfigItem(
                    investmentContractIds,
                    withdrawalFeeAmount,
                    suggestedTopUpAmounts,
                    parcelableCreator<PurchaseTimeLimits>().createFromParcel(parcel),
                    SellTimeLimits.CREATOR.createFromParcel(parcel),
                    WalletAmountLimits.CREATOR.createFromParcel(parcel),
                    DeliveryParams.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MicroInvestingConfigItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
