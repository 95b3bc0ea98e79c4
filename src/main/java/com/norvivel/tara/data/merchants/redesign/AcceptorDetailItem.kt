/*
 * Describes one acceptor's detail fields plus its account-group list and cashback settings, and
 * serializes them through a Parcel by hand. writeToParcel and createFromParcel must stay in the
 * same field order, because the parcel holds bare values in sequence with no field names.
 */
package com.norvivel.tara.data.merchants.redesign

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
@Keep
class AcceptorDetailItem(
    val id: Int,
    val icon: String,
    val backgroundImage: String,
    val title: String,
    val name: String,
    val subTitle: String,
    val type: String,
    val countBranch: String,
    val webSiteAddress: String?,
    val accountGroupList: ArrayList<String> = arrayListOf(),
    val accountGroupListWithCashbackSetting: ArrayList<CashbackSettingItem> = arrayListOf(),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(icon)
            writeString(backgroundImage)
            writeString(title)
            writeString(name)
            writeString(subTitle)
            writeString(type)
            writeString(countBranch)
            writeString(webSiteAddress)
            writeStringList(accountGroupList)
            // The cashback list is written as a count followed by each item's own fields rather
            // than as a typed list, so the reader takes the count first and then reads exactly
            // that many items; two settings, for example, give the int 2 followed by two item
            // bodies.
            writeInt(accountGroupListWithCashbackSetting.size)
            accountGroupListWithCashbackSetting.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcceptorDetailItem> {
        override fun createFromParcel(parcel: Parcel): AcceptorDetailItem {
            val id = parcel.readInt()
            // Each of these strings is asserted with !!, so a parcel holding null in any of these
            // positions throws on read, while webSiteAddress alone may be null.
            val icon = parcel.readString()!!
            val backgroundImage = parcel.readString()!!
            val title = parcel.readString()!!
            val name = parcel.readString()!!
            val subTitle = parcel.readString()!!
            val type = parcel.readString()!!
            val countBranch = parcel.readString()!!
            val webSiteAddress = parcel.readString()
            val accountGroupList = parcel.createStringArrayList()!!
            val cashbackCount = parcel.readInt()
            val accountGroupListWithCashbackSetting = ArrayList<CashbackSettingItem>(cashbackCount)
            for (i in 0 until cashbackCount) {
                // parcelableCreator supplies the CashbackSettingItem creator, which reads one item
                // from the parcel's current position, so the loop consumes the items in the order
                // they were written.
                accountGroupListWithCashbackSetting.add(parcelableCreator<CashbackSettingItem>().createFromParcel(parcel))
            }
            return AcceptorDetailItem(
                id,
                icon,
                backgroundImage,
                title,
                name,
                subTitle,
                type,
                countBranch,
                webSiteAddress,
                accountGroupList,
                accountGroupListWithCashbackSetting
            )
        }

        override fun newArray(size: Int): Array<AcceptorDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
