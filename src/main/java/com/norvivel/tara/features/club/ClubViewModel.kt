/*
 * Fetches the repository's parameter LiveData once, at construction, for club screens to observe.
 */
package com.norvivel.tara.features.club

import androidx.lifecycle.LiveData
import app.config.db.ConfigRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.config.ParamDto

class ClubViewModel(
    configRepository: ConfigRepository
) : BaseViewModel() {
    var paramsConfigInfo: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()
}
