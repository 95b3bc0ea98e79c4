/*
 * Holds a loan hub payload as one Parcelable value: header text, condition and loan-item lists,
 * warranty types, fee details and customer info.
 */
package com.norvivel.tara.data.loan

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only itemFeeResponse and customerUserInfo are non-null; callers must null-check every other
 * property, including each list.
 */
@Keep
@Parcelize
data class HubResponseDto(
    val conditions: ArrayList<ConditionsDto>?,
    val hubTitle: String?,
    val hubDescription: String?,
    val hubIcon: String?,
    val currentStatus: String?,
    val conditionTitle: String?,
    val conditionDescription: String?,
    val itemMainLoanHubResponseList: ArrayList<ItemMainLoanHubResponseDto>?,
    val itemTypeWarrantyResponseList: ArrayList<ItemTypeWarranty>?,
    val itemFeeResponse: ItemFeeResponse,
    val customerUserInfo: CustomerUserInfo
) : Parcelable
