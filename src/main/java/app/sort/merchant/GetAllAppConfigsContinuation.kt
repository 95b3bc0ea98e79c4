/*
 * Loads all app configs for fixed query arguments and passes the result to the view model. On
 * failure it instead posts the failure wrapper to the view model and logs a fixed message.
 */
package app.sort.merchant

import android.util.Log
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.giftCard.activation.scratch.ActivationGiftCodeViewModel

private suspend fun getAllAppConfigs(viewModel: ActivationGiftCodeViewModel) {
    viewModel.configRepository.getAllAppConfigs("app", 896, "android").let { res ->
        when (res) {
            is ApiResponseWrapper.Success -> {
                viewModel.updateAllAppConfigs(res.value)
            }

            is ApiResponseWrapper.Failure -> {
                viewModel.postFailure(res)
                Log.d("Configs", "getAllAppConfigs: ")
            }
        }
    }
}
