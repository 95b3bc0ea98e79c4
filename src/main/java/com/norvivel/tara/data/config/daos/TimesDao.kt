/*
 * Room access to the TimeLimits table, observed whole as LiveData and written through replacing
 * inserts, key-matched updates or a full delete.
 */
package com.norvivel.tara.data.config.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.database2.GenericInsertDao
import com.norvivel.tara.data.config.TimeDto

@Dao
abstract class TimesDao : GenericInsertDao<TimeDto> {
    @Query("select * FROM TimeLimits")
    abstract fun fetchTimesInfo(): LiveData<List<TimeDto?>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertAll(list: List<@JvmWildcard TimeDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(obj: TimeDto)

    @Update
    abstract fun update(list: List<@JvmWildcard TimeDto>)

    @Update
    abstract fun update(obj: TimeDto)

    @Query("DELETE FROM TimeLimits")
    abstract fun clear()
}
