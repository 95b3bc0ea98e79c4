/*
 * Fetches the base profile for the mobile number stored in prefs, falling back to "0" when none is
 * saved. On success it stores the user, extra options and accounts through the profile repository;
 * a failure is only logged.
 */
package app.service

import android.util.Log
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.features.service.dynamicService.info.DynamicServiceInfoViewModel

suspend fun updateBaseInfo(viewModel: DynamicServiceInfoViewModel) {
    viewModel.profileRepository.getBaseInfo(
        viewModel.prefs.getString(
            "mobile", "0"
        )
    ).let { res ->
        when (res) {
            is ApiResponseWrapper.Success -> {
                val value = res.value
                val baseInfoDto = value
                viewModel.profileRepository.saveUserInfo(baseInfoDto.user)
                viewModel.profileRepository.saveExtraOptions(baseInfoDto.options)
                if (baseInfoDto.accountData != null) {
                    baseInfoDto.accountData?.forEach { dto ->
                        // Every account gets an "isHidden" option unless it already has one
                        when (dto.userOptions.none { it.key == "isHidden" }) {
                            true -> {
                                // Builds a new list with the default first instead of mutating, so
                                // a read-only option list still works; for example [a, b] becomes
                                // [isHidden=false, a, b].
                                dto.userOptions = listOf(UserOptions("isHidden", "false")) + dto.userOptions
                            }

                            false -> {

                            }
                        }
                    }
                }
                // Runs even when accountData is null.
                viewModel.profileRepository.saveAccountsInfo(baseInfoDto.accountData)
            }

            is ApiResponseWrapper.Failure -> {
                Log.d("CharityResult", "updateBaseInfo: $res")
            }
        }
    }
}
