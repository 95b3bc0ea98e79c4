/*
 * Holds one row of the Room table "Params": limits for cash-in, cash-out and P2P amounts, icon
 * strings, flags and nested setting objects, each nullable except the default cash-in list.
 * Parcelize generates the Parcelable code so a row can travel between Android components.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norvivel.tara.data.profile.ParamsKey
import kotlinx.parcelize.Parcelize

/**
 * Keep stops the shrinker from removing or renaming these members. The id defaults to 0, which
 * Room's autoGenerate treats as unset on insert, so a new row receives a generated key.
 */
@Keep
@Entity(tableName = "Params")
@Parcelize
data class ParamDto(
    @PrimaryKey(autoGenerate = true) val id: Long? = 0,
    var key: ParamsKey?,
    val totpWindowSize: Int?,
    val maxCashIn: Long?,
    val minCashIn: Long?,
    val maxCashInMI: Long?,
    val minCashInMI: Long?,
    val maxP2P: Long?,
    val minP2P: Long?,
    val barcodePrefix: String?,
    val defaultCashIn: List<String> = arrayListOf(),
    val defaultCashInMI: List<String>? = arrayListOf(),
    val cashInMethod: String?,
    val showInvitationButton: Boolean?,
    val maxCashOut: Long?,
    val minCashOut: Long?,
    val cashOutfee: Long?,
    val cashOutdescription: String?,
    val loyaltyPointTitle: String?,
    val loyaltyPointDesc: String?,
    val lightLoyaltyIcon: String?,
    val darkLoyaltyIcon: String?,
    val topupIcon_light: String?,
    val internetpackageIcon_light: String?,
    val topupIcon_Dark: String?,
    val internetpackageIcon_Dark: String?,
    val conditionalAuthentication: ConditionalAuthenticationDto?,
    val conditionsOfAmountPurchase: List<ConditionsOfAmountPurchaseDto>? = arrayListOf(),
    val mellatLoanParam: MellatLoanParam?,
    val assetBackedFinancing: AssetBackedFinancing?,
    val bnplParam: BnplParam?,
    val searchUrl: String?,
    val searchBoxTitle: String?,
    val powerPurchase: PowerPurchase?,
    val showChatBot: Boolean?,
    val startDate: String? = null,
    val endDate: String? = null,
    val paymentId: String? = null,
    val percent: String? = null
) : Parcelable
