/*
 * Gives the inquiry screen the config params as LiveData, fetched from ConfigRepository once when
 * the view model is constructed.
 */
package com.norvivel.tara.features.loan.b2c.warranty.crypto

import androidx.lifecycle.LiveData
import app.config.db.ConfigRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.config.ParamDto

class CryptoCollateralInquiryViewModel(
    configRepository: ConfigRepository,
) : BaseViewModel() {

    var param: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()
}
