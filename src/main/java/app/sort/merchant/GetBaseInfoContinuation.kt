/*
 * Fetches the base profile for the mobile number held in prefs. On success it stores the user,
 * extra options and accounts through the profile repository, writes the mobile number, national
 * code and a combined name back to prefs, and copies the loyalty point into
 * GeneralSingleton.score. Accounts lacking an "isHidden" option gain one set to "false" before
 * saving. A failure is only logged and leaves prefs and the score unchanged.
 */
package app.sort.merchant

import android.util.Log
import com.norvivel.tara.appUtilities.GeneralSingleton
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.features.giftCard.activation.scratch.ActivationGiftCodeViewModel

private suspend fun getBaseInfo(viewModel: ActivationGiftCodeViewModel) {
    val prefs = viewModel.prefs
    viewModel.profileRepository.getBaseInfo(prefs.getString("mobile", "0")).let { res ->
        when (res) {
            is ApiResponseWrapper.Success -> {
                Log.e("getBaseInfo", "getBaseInfo")
                val value = res.value
                val baseInfoDto = value
                viewModel.profileRepository.saveUserInfo(baseInfoDto.user)
                viewModel.profileRepository.saveExtraOptions(baseInfoDto.options)
                if (baseInfoDto.accountData != null) {
                    baseInfoDto.accountData?.forEach { dto ->
                        // Every account gets an "isHidden" option unless it already has one
                        when (dto.userOptions.none { it.key == "isHidden" }) {
                            // Inserts at index 0 into the account's own list, so the saved account
                            // carries the default first.
                            true -> {
                                (dto.userOptions as MutableList<UserOptions>).add(0, UserOptions("isHidden", "false"))
                            }

                            false -> {

                            }
                        }
                    }
                }
                viewModel.profileRepository.saveAccountsInfo(baseInfoDto.accountData)
                prefs.edit().putString("mobile", baseInfoDto.user?.mobileNumber).apply()
                prefs.edit().putString("nationalCode", baseInfoDto.user?.profile?.nationalCode)
                    .apply()
                // Name and family are joined with no separator, and each null part becomes empty,
                // so "Ab" and "Cd" give "AbCd".
                prefs.edit()
                    .putString(
                        "name",
                        baseInfoDto.user?.profile?.name.orEmpty() + baseInfoDto.user?.profile?.family.orEmpty()
                    ).apply()


                // The previous score stays in place when the loyalty point is null.
                if (baseInfoDto.user?.profile?.loyaltyPoint != null) {
                    GeneralSingleton.score = baseInfoDto.user?.profile?.loyaltyPoint!!
                }
            }

            is ApiResponseWrapper.Failure -> {
                Log.d("MainActivityViewModel", "getBaseInfo: $res")
            }
        }
    }
}
