/*
 * Bundles an acceptor's detail item, products, offline data and wallets, and carries them through
 * a Parcel. createFromParcel reads the four parts back in the same order that writeToParcel writes
 * them.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductItem
import com.norvivel.tara.data.profile.WalletItem
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
@Keep
class AcceptorDetail(
    val acceptorDetailObject: AcceptorDetailItem? = null,
    val products: List<ProfileProductItem> = emptyList(),
    val offline: AcceptorOffline? = null,
    val wallets: List<WalletItem> = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
       // A 1/0 flag comes before the nested item so a null detail can be told apart on read, and
       // the item writes its fields inline rather than through writeParcelable.
       if (acceptorDetailObject != null) {
            dest.writeInt(1)
            acceptorDetailObject.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeTypedList(products)
        dest.writeParcelable(offline, flags)
        dest.writeTypedList(wallets)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcceptorDetail> {
        override fun createFromParcel(parcel: Parcel): AcceptorDetail {
            // The typed lists are never null here, so writeTypedList always wrote a size, and
            // createTypedArrayList then returns a list that the !! accepts.
            return AcceptorDetail(
                if (parcel.readInt() == 0) null else AcceptorDetailItem.CREATOR.createFromParcel(parcel),
                parcel.createTypedArrayList(parcelableCreator<ProfileProductItem>())!!,
                parcel.readParcelable(AcceptorOffline::class.java.classLoader),
                parcel.createTypedArrayList(WalletItem.CREATOR)!!
            )
        }

        override fun newArray(size: Int): Array<AcceptorDetail?> {
            return arrayOfNulls(size)
        }
    }

}
