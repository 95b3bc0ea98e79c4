/*
 * Exposes the user's profile and the config parameters as LiveData, each fetched from its
 * repository once when the view model is built and then observed by the fragment.
 */
package com.norvivel.tara.features.authorizedUserProfile

import androidx.lifecycle.LiveData
import app.config.db.ConfigRepository
import app.dispatch.ProfileRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.profile.UserDto

class AuthorizedUserProfileViewModel(profileRepository: ProfileRepository, configRepository: ConfigRepository) :
    BaseViewModel() {
    var userInfoResult: LiveData<UserDto?> = profileRepository.fetchUserInfo()
    var paramsConfigInfo: LiveData<List<ParamDto>>? = configRepository.fetchParamsInfo()

}
