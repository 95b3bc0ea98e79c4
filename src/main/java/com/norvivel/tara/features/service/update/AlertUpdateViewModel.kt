/*
 * Exposes the repository's app update info to AlertUpdateBottomSheet as LiveData.
 */
package com.norvivel.tara.features.service.update

import androidx.lifecycle.LiveData
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.config.AppUpdateDto
import app.config.db.ConfigRepository

class AlertUpdateViewModel(
    configRepository: ConfigRepository
) : BaseViewModel() {

    /**
     * Fetched once at construction; the sheet only observes it.
     */
    var appUpdateInfoResult: LiveData<AppUpdateDto?> = configRepository.fetchAppUpdateInfo()

}
