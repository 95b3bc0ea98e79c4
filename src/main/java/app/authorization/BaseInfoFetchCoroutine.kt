/*
 * Loads base info for the stored mobile number and, on success, spreads it out. It calls
 * loginToWebEngage with the mobile id, saves user, options and accounts through the repository,
 * and caches identity fields in prefs. It then checks unseen messages and subscribes the accounts
 * to Firebase topics. Before saving, each account is patched so it has an isHidden option.
 */
package app.authorization

import android.util.Log
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.BaseInfoDto
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.features.authorization.AuthorizationViewModel

suspend fun AuthorizationViewModel.getBaseInfo() {
    // If no mobile preference exists, the string "0" is sent instead.
    when (val result = profileRepository.getBaseInfo(mobile = prefs.getString("mobile", "0"))
    ) {

        is ApiResponseWrapper.Success -> {
            val baseInfo: BaseInfoDto = result.value
            // If user or profile is null, the template produces the text "null" here.
            loginToWebEngage("${baseInfo.user?.profile?.mobileId}")
            Log.e("getBaseInfo", "getBaseInfo")
            profileRepository.saveUserInfo(baseInfo.user)
            profileRepository.saveExtraOptions(baseInfo.options)

            // An account with no isHidden key gets isHidden=false inserted at index 0. An account
            // that already has the key keeps its value.
            baseInfo.accountData?.forEach {
                if (it.userOptions.isEmpty() || it.userOptions.none { option ->
                        option.key == "isHidden"
                    }) {
                    it.userOptions.add(0, UserOptions(key = "isHidden", value = "false"))
                }
            }

            Log.d("alex", baseInfo.accountData.toString())
            profileRepository.saveAccountsInfo(baseInfo.accountData)
            prefs.edit().putString("mobile", baseInfo.user?.mobileNumber)
                .apply()
            prefs.edit().putString("nationalCode", baseInfo.user?.profile?.nationalCode)
                .apply()
            // Name and family are stored joined together with no separator between them.
            prefs.edit().putString(
                "name",
                "${baseInfo.user?.profile?.name}${baseInfo.user?.profile?.family}"
            ).apply()
            // A missing mobileId is stored as 0.
            prefs.edit()
                .putLong("mobileId", baseInfo.user?.profile?.mobileId ?: 0L)
                .apply()
            // The group codes are built from the same patched account list, and checkUnseenMessage
            // then queries with them.
            val groupCodes =
                generateGroupCodeString(
                    accountsInfo = baseInfo.accountData
                )
            checkUnseenMessage(groupCodes)
            subscribeEnabledAccountsToFirebaseTopics(baseInfo.accountData)
        }

        is ApiResponseWrapper.Failure -> {
            Log.d("MainActivityViewModel", "getBaseInfo: $result")
        }
    }
}
