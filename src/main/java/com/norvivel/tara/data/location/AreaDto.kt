/*
 * Parcelable holder pairing an optional city and district with a merchant type, which defaults to
 * ONLINE, and a status string that defaults to empty.
 */
package com.norvivel.tara.data.location

import android.os.Parcelable
import androidx.annotation.Keep
import com.norvivel.tara.data.merchants.MerchantType
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class AreaDto(
    var city: CityDto?,
    var district: DistrictDto?,
    var merchantType: MerchantType = MerchantType.ONLINE,
    var status: String = ""
) : Parcelable
