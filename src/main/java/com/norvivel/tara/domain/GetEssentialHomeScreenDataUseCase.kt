/*
 * Builds the home screen's startup data by combining profile extra options, remote config params,
 * a stored preference and the user's info into a single success result. The extra options are
 * fetched first and on their own; the config params and user info fetches then run as async
 * children of coroutineScope, so they overlap with option parsing. If either async fetch throws,
 * the scope cancels the other and the exception reaches the caller. No failure wrapper is ever
 * produced here.
 */
package com.norvivel.tara.domain

import android.content.SharedPreferences
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.domain.model.EssentialHomeScreenData
import app.config.db.ConfigRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.dispatch.ProfileRepository

class GetEssentialHomeScreenDataUseCase(
    private val profileRepository: ProfileRepository,
    private val configRepository: ConfigRepository,
    private val prefs: SharedPreferences
) {
    suspend operator fun invoke(): ApiResponseWrapper<EssentialHomeScreenData> = coroutineScope {

        // These options must arrive before the config and user info requests start, so those two
        // requests wait on this call.
        val options = profileRepository.suspendFetchExtraOptions()
        val extraOptions = options.toMutableList()

        val configParamsDeferred = async {
            configRepository.suspendFetchParamsInfo()
        }

        // Both invitation counts are read only when the total count option is present
        val hasInvitationCounts = extraOptions.any {
            it.key == "bnplInvitationTotalCount"
        }
        // A value such as "5" gives 5, and a missing key gives 0. A value that is not numeric
        // makes toInt throw NumberFormatException.
        val total = if (hasInvitationCounts) {
            extraOptions.find {
                it.key == "bnplInvitationTotalCount"
            }?.value?.toInt() ?: 0
        } else {
            0
        }
        // The remaining count is read only when the total key is present. If only the remaining
        // key exists, the count is still 0.
        val remained = if (hasInvitationCounts) {
            extraOptions.find {
                it.key == "bnplRemainedInvitationCount"
            }?.value?.toInt() ?: 0
        } else {
            0
        }
        // A missing key yields an empty string, never null.
        val isFirstCreditRequest = extraOptions.find {
            it.key == "isFirstCreditRequest"
        }?.value ?: ""


        val userInfoDeferred = async {
            profileRepository.suspendFetchingUserInfo()
        }

        // If the async fetch threw, the exception is rethrown here.
        val configParamsInfo = configParamsDeferred.await()

        // Safely extract from configParamsInfo
        val configInfo = configParamsInfo?.find { it.key?.name == "CONFIG" }
        val showChatBot = configInfo?.showChatBot ?: false
        // The fallbacks are opposite when CONFIG is absent: the chat bot stays hidden but the
        // unauthorized badge is shown.
        val showUnauthorizedTextBadge = configInfo?.conditionalAuthentication?.showUnauthorizedTextBadge ?: true

        val userAskedNotificationPermissionsBefore = prefs.getBoolean("userAskedNotificationPermissionsBefore", false)

        // Awaited last, so it overlaps with the config parsing and the preference read.
        val userInfo = userInfoDeferred.await()
        val assetBackedFinancing = configInfo?.assetBackedFinancing

        ApiResponseWrapper.Success(
            EssentialHomeScreenData(
                totalInvitationBnplCount = total,
                remainedBnplInvitationCount = remained,
                isFirstCreditRequest = isFirstCreditRequest,
                showChatBot = showChatBot ?: false,
                showUnauthorizedTextBadge = showUnauthorizedTextBadge,
                isNotificationAskedBefore = userAskedNotificationPermissionsBefore,
                user = userInfo,
                assetBackedFinancing = assetBackedFinancing
            )
        )
    }
}
