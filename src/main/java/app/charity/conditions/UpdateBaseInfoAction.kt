/*
 * Fetches base info for the mobile number kept in prefs, then saves the user, extra options and
 * account data through profileRepository. Before saving, each account lacking an isHidden option
 * gets one with value false. A failed response is only logged.
 */
package app.charity.conditions

import android.util.Log
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.features.service.charity.conditions.CharityConditionsViewModel

suspend fun CharityConditionsViewModel.updateBaseInfo() {
    // With no stored number, "0" is sent.
    val mobile = prefs.getString("mobile", "0")
    when (val response = profileRepository.getBaseInfo(mobile)) {
        is ApiResponseWrapper.Success -> {
            profileRepository.saveUserInfo(response.value.user)
            profileRepository.saveExtraOptions(response.value.options)

            // Every account gets an "isHidden" option, defaulting to visible
            response.value.accountData?.forEach { account ->
                val hasOptionIsHidden = account.userOptions?.any { option -> option.key == "isHidden" } == true
                if (!hasOptionIsHidden) {
                    account.userOptions = listOf(UserOptions("isHidden", "false")) + account.userOptions
                }
            }

            // Saved after the loop so the stored accounts include any added option.
            profileRepository.saveAccountsInfo(response.value.accountData)
        }

        is ApiResponseWrapper.Failure -> {
            Log.d("CharityResult","updateBaseInfo: $response")
        }
    }
}
