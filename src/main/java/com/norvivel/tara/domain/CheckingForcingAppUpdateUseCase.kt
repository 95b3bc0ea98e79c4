/*
 * Decides whether the forced-update dialog should appear by combining the update info from the
 * config repository with two values in shared preferences. It only reads those preferences and
 * never writes them, and a null update info gives false through the elvis fallback.
 */
package com.norvivel.tara.domain

import android.content.SharedPreferences
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.domain.model.ForcingAppUpdateModel
import app.config.db.ConfigRepository

class CheckingForcingAppUpdateUseCase constructor(
    private val configRepository: ConfigRepository,
    private val prefs: SharedPreferences,
) {
    suspend operator fun invoke(): ForcingAppUpdateModel {
        val appUpdateDto: AppUpdateDto? = configRepository.suspendFetchingAppUpdateInfo()
        val isUpdateDialogShownBefore =
            prefs.getBoolean("IS_UPDATE_DIALOG_SHOWN_BEFORE", false)
        val lastBuildNumber =
            prefs.getInt("LAST_UPDATE_BUILD_NUMBER", 0)
        // Only a build newer than 896 that has not been offered before triggers the dialog
        val shouldShowDialog: Boolean = appUpdateDto?.run {
            // For example, build 900 with the flag false and a stored build of 0 gives true, but a
            // stored build of 900 gives false.
            896 < buildNumber && !isUpdateDialogShownBefore && buildNumber != lastBuildNumber
        } ?: false

        return ForcingAppUpdateModel(shouldShowDialog)
    }
}
