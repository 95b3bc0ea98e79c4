/*
 * Room access to the ExtraOptions key/value table: inserts replace any row whose primary key
 * clashes, updates match rows by primary key, and reads come either as LiveData that re-emits on
 * table changes or as a one-shot suspend list.
 */
package com.norvivel.tara.data.profile

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import app.database2.GenericInsertDao

@StabilityInferred(parameters = 1)
@Dao
abstract class OptionsDao : GenericInsertDao<OptionsDto> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(entity: OptionsDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertAll(entity: List<@JvmWildcard OptionsDto>)

    @Update
    abstract fun update(entity: OptionsDto)

    @Update
    abstract fun update(entity: List<@JvmWildcard OptionsDto>)

    @Query("select * FROM ExtraOptions")
    abstract fun fetchExtraOptions(): LiveData<List<OptionsDto>>

    @Query("select * FROM ExtraOptions")
    abstract suspend fun suspendGetExtraOptions(): List<OptionsDto>

    @Query("DELETE FROM ExtraOptions")
    abstract fun clear()

    /**
     * Backticks quote key because it is an SQL keyword; every row with that key gets the new
     * value, and nothing changes when none match.
     */
    @Query("UPDATE ExtraOptions SET value = :valueNew WHERE `key` = :key")
    abstract fun updateExtraOptions(key: String, valueNew: String)

}
