/*
 * Holds plain mutable values that service screens set and read between each other, such as the
 * chosen service, its activation responses and navigation flags; it has no logic, so each reader
 * must handle null or false defaults.
 */
package com.norvivel.tara.features.service

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.services.ServiceActivationResponse
import com.norvivel.tara.data.services.ServiceMetaData
import com.norvivel.tara.data.profile.UserDto

class ServicesSharedViewModel : ViewModel() {
    var serviceId: Int? = null
    var nationalCode: String? = null
    var metaData: ServiceMetaData? = null
    var icon: String? = null
    var accountNumber: String? = null
    /**
     * The three activation responses are stored in separate fields, and none of them is cleared
     * here.
     */
    var kindnessResponse: ServiceActivationResponse? = null
    var pensionFundResponse: ServiceActivationResponse? = null
    var dynamicResponse: ServiceActivationResponse? = null
    var fromServices: Boolean = false
    var isServiceOptionPending: Boolean = false
    var redirectAutomatic: Boolean = false
    var itemClicked: Boolean = false
    var userInfo: UserDto? = null
}
