/*
 * Supplies AppUpdateBottomSheet with update info from ConfigRepository, and records in
 * SharedPreferences whether the update dialog was shown and for which build.
 */
package com.norvivel.tara.features.appUpdate

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.config.AppUpdateDto
import app.config.db.ConfigRepository

class AppUpdateViewModel(prefs: SharedPreferences, configRepository: ConfigRepository) : BaseViewModel() {
    private val preferences: SharedPreferences = prefs
    var appUpdateInfoResult: LiveData<AppUpdateDto?> = configRepository.fetchAppUpdateInfo()

    fun saveUpdateDialogInfo(isShown: Boolean, buildNumber: Int) {
        // Each value goes through its own editor and apply, so the two writes are saved separately
        // and asynchronously.
        preferences.edit().putBoolean("IS_UPDATE_DIALOG_SHOWN_BEFORE", isShown).apply()
        preferences.edit().putInt("LAST_UPDATE_BUILD_NUMBER", buildNumber).apply()
    }
}
