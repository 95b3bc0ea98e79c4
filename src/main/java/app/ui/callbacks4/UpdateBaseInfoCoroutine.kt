/*
 * Refreshes the profile from the server using the stored mobile number and caches the result
 * through the view model's profile repository. On success it saves user info and extra options,
 * adds an isHidden option to any account that lacks one, then saves the accounts. A failure is
 * only logged.
 */
package app.ui.callbacks4

import android.util.Log
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.features.service.pensionFund.PensionFundNumberViewModel

class UpdateBaseInfoCoroutine(
    private val viewModel: PensionFundNumberViewModel
) {

    suspend operator fun invoke() {
        val repo = viewModel.profileRepository
        // Falls back to "0" when no mobile is stored, and that value is still sent.
        val mobile = viewModel.prefs
            .getString("mobile", "0")

        when (val response = repo.getBaseInfo(mobile)) {
            is ApiResponseWrapper.Success -> {
                repo.saveUserInfo(response.value.user)
                repo.saveExtraOptions(response.value.options)

                val accounts = response.value.accountData
                // Ensure every account has "isHidden" option
                accounts?.forEach { acc ->
                    val options = acc.userOptions
                    // A null option list counts as lacking the key.
                    val hasIsHidden = options?.any { it.key == "isHidden" } == true
                    if (!hasIsHidden) {
                        // The default "false" entry goes first and the existing options follow it.
                        acc.userOptions = listOf(UserOptions("isHidden", "false")) + acc.userOptions
                    }
                }

                repo.saveAccountsInfo(accounts)
            }
            is ApiResponseWrapper.Failure -> {
                Log.d("PensionFundResult", "updateBaseInfo: $response")
            }
        }
    }
}
