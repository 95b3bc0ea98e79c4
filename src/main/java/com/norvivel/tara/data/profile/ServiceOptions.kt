/*
 * Parcelable, mutable set of a user's service options; Room's @Embedded flattens the three nested
 * objects' columns into any enclosing entity row.
 */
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
    var taraAccount: String?,
    var showAmount: String?,
    var profileLevel: String?,
    @Embedded
    var contractCardKyc: ContractCardKyc?,
    @Embedded
    var agreement: Agreement?,
    @Embedded
    var termsOfCreditFacility: TermsCreditFacilityDto?
) : Parcelable
