/*
 * Repository joining the remote alert API to the local AlertDao. Fetches go through the base
 * class's call(dispatcher) and return a wrapped response. Saving, reading and clearing call the
 * DAO directly on the caller's thread.
 */
package com.norvivel.tara.data.alert

import app.alert.db.AlertApi
import app.alert.db.AlertCleaner
import androidx.lifecycle.LiveData
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AlertRepositoryImpl(
    private val api: AlertApi,
    private val userDao: AlertDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), AlertCleaner {

    suspend fun getAllAlerts(): ApiResponseWrapper<List<AlertItemDto>> =
        call(dispatcher) { api.getAllAlerts() }

    fun saveAlertInfo(user: AlertItemDto?) {
        // A null alert is ignored, leaving the stored alert untouched.
        user?.let {
            userDao.saveAlertInfo(it)
        }
    }

    fun fetchAlertInfo(): LiveData<AlertItemDto?> {
        return userDao.fetchAlertInfo()
    }

    fun fetchAlertInfoNew(): AlertItemDto? {
        return userDao.fetchAlertInfoNew()
    }

    override fun clearAlerts() {
        return userDao.clear()
    }

}
