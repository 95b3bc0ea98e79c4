/*
 * Room access to the Cities table, which pages cities alphabetically and writes, replaces or
 * clears rows.
 */
package com.norvivel.tara.data.location

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.database2.GenericInsertDao

@Dao
abstract class CitiesDao : GenericInsertDao<CityDto> {
    /**
     * The query takes queryString as the whole LIKE pattern, so callers must add any % wildcards
     * themselves.
     */
    @Query("SELECT * FROM Cities WHERE name LIKE :queryString ORDER BY name ASC")
    abstract fun fetchCitiesByName(queryString: String): PagingSource<Int, CityDto>

    @Query("SELECT * FROM Cities ORDER BY name ASC")
    abstract fun fetchCities(): PagingSource<Int, CityDto>

    /**
     * Room matches rows by the uniqueId primary key and skips items that have no stored row.
     */
    @Update
    abstract fun update(items: List<@JvmWildcard CityDto>)

    @Update
    abstract fun update(items: CityDto)

    /**
     * REPLACE overwrites any stored row whose uniqueId equals an incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertAll(items: List<@JvmWildcard CityDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(items: CityDto)

    @Query("DELETE FROM Cities")
    abstract fun clear()
}
