/*
 * Serves provinces, cities and districts from a remote service and from two local DAOs. Each
 * remote fetch runs through the inherited call helper on the injected dispatcher and asks for page
 * 0 of up to 5000 items sorted by "name" with an empty filter string. The save methods replace a
 * whole local table with the given list. The fetch methods page through that local data in 20-item
 * pages. Whatever was last saved is therefore what the paged flows show.
 */
package com.norvivel.tara.data.location

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import location.db.LocationService
import location.db.LocationApi

/**
 * The dispatcher defaults to Dispatchers.IO, so the remote calls leave the caller's thread unless
 * a test passes another dispatcher.
 */
@StabilityInferred(parameters = 0)
internal class LocationRepositoryImpl(
    private val api: LocationService,
    private val citiesDao: CitiesDao,
    @JvmField val districtsDao: DistrictsDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : LocationApi, BaseRepositoryDelegation() {

    /**
     * The query argument is not used in the request, so every call returns the same first page of
     * up to 5000 names.
     */
    override suspend fun getProvinces(query: String?): ApiResponseWrapper<ProvinceResponseDto> {
        return call(
            dispatcher = dispatcher,
            {
                api.getProvinces(0, 5000, "name", "")
            }
        )
    }

    override suspend fun getCities(query: String?): ApiResponseWrapper<CityResponseDto> {
        return call(
            dispatcher,
            {
                api.getCities(0, 5000, "name", "")
            }
        )
    }

    /**
     * This is the same fixed request as getCities, with provinceId added as the only
     * caller-supplied argument.
     */
    override suspend fun getCitiesWithId(
        query: String?,
        provinceId: Long
    ): ApiResponseWrapper<CityResponseDto> {
        return call(
            dispatcher,
            {
                api.getCitiesWithId(0, 5000, "name", "", provinceId)
            }
        )
    }

    suspend fun getDistricts(query: String?): ApiResponseWrapper<DistrictResponseDto> {
        return call(
            dispatcher,
            {
                api.getDistricts(0, 5000, "name", "")
            }
        )
    }

    /**
     * The returned LiveData comes straight from the DAO, so its count follows whatever the save
     * methods write to the table.
     */
    fun getNumberOfDistrictIn(cityId: String): LiveData<Int> {
        return districtsDao.getNumberOfDistrictIn(cityId)
    }

    /**
     * A null list leaves the table as it is. A non-null list clears the table first and then
     * inserts, so an empty list empties it.
     */
    fun saveDistricts(districts: List<DistrictDto>?) {
        districts?.let {
            districtsDao.apply {
                clear()
                insertAll(it)
            }
        }
    }

    // Spaces in the query become '%' so the search matches words in any gap
    fun fetchCities(query: String?): Flow<PagingData<CityDto>> {
        // For example, the query "new york" becomes the pattern "%new%york%". The null check runs
        // once, when the Pager is built, so each new PagingSource the Pager creates uses the same
        // query.
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = if (query != null) {
                { citiesDao.fetchCitiesByName("%${query.replace(' ', '%')}%") }
            } else {
                { citiesDao.fetchCities() }
            }
        ).flow
    }

    /**
     * This works like fetchCities, but every source is limited to the given cityId, with or
     * without a name pattern.
     */
    fun fetchDistricts(cityId: String, query: String?): Flow<PagingData<DistrictDto>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = if (query != null) {
                { districtsDao.fetchDistrictsByName(cityId, "%${query.replace(' ', '%')}%") }
            } else {
                { districtsDao.fetchDistricts(cityId) }
            }
        ).flow
    }

    /**
     * This follows saveDistricts: null skips the step, and any list replaces all stored cities.
     */
    fun saveCities(cities: List<CityDto>?) {
        cities?.let {
            citiesDao.apply {
                clear()
                insertAll(it)
            }
        }
    }

    companion object
}
