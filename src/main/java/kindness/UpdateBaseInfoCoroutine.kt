/*
 * Refreshes the stored profile from the server by fetching base info for the saved mobile number.
 * On success it saves the user, extra options and accounts; on failure it only logs.
 */
package kindness

import android.util.Log
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.features.service.kindness.NationalCodeKindnessViewModel

suspend fun updateBaseInfo(viewModel: NationalCodeKindnessViewModel) {
    val repository = viewModel.profileRepository
    // With no stored mobile, "0" is still sent to the server.
    val mobile = viewModel.prefs.getString("mobile", "0")
    val response = repository.getBaseInfo(mobile)
    when (response) {
        is ApiResponseWrapper.Success -> {
            val userBaseInfo = response.value
            val baseInfo = response.value
            repository.saveUserInfo(userBaseInfo.user)
            repository.saveExtraOptions(baseInfo.options)
            // Every account gets a visible "isHidden" option unless it already has one
            baseInfo.accountData?.forEach {
                val userOptions = it.userOptions
                if (userOptions.none { it.key == "isHidden" }) {
                    // The new option is prepended, so it comes first; accounts that already have
                    // the key keep their own value.
                    it.userOptions = listOf(UserOptions("isHidden", "false")) + it.userOptions
                }
            }
            // Saved after the loop, so stored accounts include any added option; a null account
            // list is passed through unchanged.
            repository.saveAccountsInfo(baseInfo.accountData)
        }

        is ApiResponseWrapper.Failure -> Log.d("CharityResult", "updateBaseInfo: $response")
    }
}
