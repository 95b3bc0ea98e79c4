/*
 * Room data access for the AllBanners table, whose rows are BannerResponseLocalDto entities. Reads
 * filter rows by myKey, either as observable LiveData or as a one-shot suspend call. Inserts
 * replace rows on conflict, and clear empties the whole table.
 */
package com.norvivel.tara.data.tag

import app.database2.GenericInsertDao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class BannerDao : GenericInsertDao<BannerResponseLocalDto> {

    /**
     * LIKE treats % and _ in key as wildcards, and SQLite matches ASCII letters
     * case-insensitively.
     */
    @Query("select * FROM AllBanners WHERE myKey LIKE :key")
    abstract fun fetchAllBanners(key: String): LiveData<List<BannerResponseLocalDto>>

    @Query("select * FROM AllBanners WHERE myKey LIKE :key")
    abstract suspend fun fetchByKey(key: String): List<BannerResponseLocalDto>

    @Query("DELETE FROM AllBanners")
    abstract fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(item: BannerResponseLocalDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertAll(items: List<@JvmWildcard BannerResponseLocalDto>)

    @Update
    abstract fun update(item: BannerResponseLocalDto)

    @Update
    abstract fun update(items: List<@JvmWildcard BannerResponseLocalDto>)
}
