package com.norvivel.tara.data.profile

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import com.norvivel.tara.data.config.Agreement
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ServiceOptions(
    var service: ArrayList<UserInfoService>?,
    val taraAccount: String?,
    var showAmount: String?,
    val profileLevel: String?,
    @Embedded
    val contractCardKyc: ContractCardKyc?,
    @Embedded
    val agreement: Agreement?,
    @Embedded
    val termsOfCreditFacility: TermsCreditFacilityDto?
) : Parcelable
