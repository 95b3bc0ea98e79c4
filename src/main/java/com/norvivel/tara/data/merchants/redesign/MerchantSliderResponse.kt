/*
 * Parcels a slider together with its products by writing the MerchantSlider block first and the
 * SliderProducts block straight after it in the same Parcel. The creator reads the two blocks back
 * in that order.
 */
package com.norvivel.tara.data.merchants.redesign

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MerchantSliderResponse(
    val slider: MerchantSlider,
    val products: SliderProducts
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order matters: the slider is read first during unparcelling, so swapping these two
        // calls breaks reading.
        slider.writeToParcel(dest, flags)
        products.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MerchantSliderResponse> {
            override fun createFromParcel(parcel: Parcel): MerchantSliderResponse {
                // parcelableCreator from kotlinx.parcelize looks up the Parcelable creator for
                // SliderProducts, which reads its block from where the slider block ended.
                return MerchantSliderResponse(
                    MerchantSlider.CREATOR.createFromParcel(parcel),
                    parcelableCreator<SliderProducts>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MerchantSliderResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
