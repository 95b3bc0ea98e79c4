/*
 * Carries a first-page icon and description, a terms and conditions URL and a market list that is
 * empty by default, as a Parcelable.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AssetBackedFinancing(
    val firstPageIcon: String?,
    val firstPageDescription: String?,
    val taraTermsAndConditions_url: String?,
    val markets: List<CryptoExchangeDto>? = arrayListOf()
) : Parcelable
