/*
 * Fetches home-screen data from the remote HomeService, passing each request through the inherited
 * call helper together with the injected dispatcher, which defaults to Dispatchers.IO. Every
 * method returns an ApiResponseWrapper. The best-acceptor request is built from the stored user's
 * location and grade, read from UserDao, plus a profile id read from SharedPreferences. The
 * single-banner response is cut down to its first entry, and failures pass through unchanged.
 */
package com.norvivel.tara.data.home

import android.content.SharedPreferences
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.merchants.redesign.AcceptorSection
import com.norvivel.tara.data.profile.UserDao
import com.norvivel.tara.data.services.ServiceItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.remote.CheckRepository
import app.remote.HomeService

class HomeRepositoryImpl(
    private val api: HomeService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val userDao: UserDao,
    private val pref: SharedPreferences,
) : BaseRepositoryDelegation(), CheckRepository {

    override suspend fun getHomeService(categoryId: Int?): ApiResponseWrapper<List<ServiceItem>> {
        return call(dispatcher) {
            // A null category is sent as 0.
            api.getCategoryServices(categoryId ?: 0)
        }
    }

    override suspend fun getBestAcceptors(): ApiResponseWrapper<AcceptorSection> {
        return call(dispatcher) {
            // If no user info is stored, both location and grade below become null.
            val userInfo = userDao.suspendFetchingUserInfo()
            val location = userInfo?.location
            val type = userInfo?.userGrade
            // A missing or non-positive "mobileId" is sent as null rather than 0. For example, the
            // default of 0 yields null.
            val id = pref.getLong("mobileId", 0).takeIf { it > 0 }
            api.getTheBestAcceptor(location = location, userGrade = type, profileId = id)
        }
    }

    override suspend fun getHomeSingleBanner(): ApiResponseWrapper<HomeBannerDto?> {
        val apiResponse = call(dispatcher) {
            api.getHomeSingleBanner()
        }
        return when (apiResponse) {
            is ApiResponseWrapper.Success -> {
                // Only the first banner of the list is used
                val entity = apiResponse.value.bannerEntityList?.firstOrNull()
                // A null or empty banner list still gives Success(null), not a Failure.
                ApiResponseWrapper.Success(entity)
            }

            is ApiResponseWrapper.Failure -> {
                apiResponse
            }
        }
    }

    override suspend fun getWidget(): ApiResponseWrapper<HomeWidgetResponse?> {
        return call(dispatcher) { api.getWidget() }
    }
}
