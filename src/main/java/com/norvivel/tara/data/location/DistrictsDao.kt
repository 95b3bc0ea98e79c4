/*
 * Room access to the Districts table, always scoped to one cityId for reads; it pages names,
 * observes a count, and writes or clears rows.
 */
package com.norvivel.tara.data.location

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.database2.GenericInsertDao

@Dao
abstract class DistrictsDao : GenericInsertDao<DistrictDto> {
    /**
     * Both conditions must hold, so rows with a null cityId never match, and callers supply any %
     * wildcards in queryString.
     */
    @Query("SELECT * FROM Districts WHERE name LIKE :queryString And cityId=:cityId ORDER BY name ASC")
    abstract fun fetchDistrictsByName(cityId: String, queryString: String): PagingSource<Int, DistrictDto>

    /**
     * Since id is non-null, this counts every district of the city, and the LiveData emits again
     * whenever Districts changes.
     */
    @Query("SELECT COUNT(id) FROM Districts WHERE cityId = :cityId")
    abstract fun getNumberOfDistrictIn(cityId: String): LiveData<Int>

    @Query("SELECT * FROM Districts WHERE cityId=:cityId ORDER BY name ASC")
    abstract fun fetchDistricts(cityId: String): PagingSource<Int, DistrictDto>

    @Update
    abstract fun update(items: List<@JvmWildcard DistrictDto>)

    @Update
    abstract fun update(items: DistrictDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertAll(items: List<@JvmWildcard DistrictDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(items: DistrictDto)

    /**
     * This clears districts for all cities, not just one.
     */
    @Query("DELETE FROM Districts")
    abstract fun clear()
}
