/*
 * Room access to the AppUpdate table. It reads a single row either as observable LiveData or
 * through a one-shot suspend call, and writes by replacing inserts, primary-key updates or a full
 * clear.
 */
package com.norvivel.tara.data.config.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.database2.GenericInsertDao
import com.norvivel.tara.data.config.AppUpdateDto

@Dao
abstract class AppUpdateDao : GenericInsertDao<AppUpdateDto> {
    /**
     * Yields null while the table is empty, and the LiveData emits again after any write to
     * AppUpdate.
     */
    @Query("select * FROM AppUpdate LIMIT 1")
    abstract fun fetchAppUpdateInfo(): LiveData<AppUpdateDto?>

    @Query("select * FROM AppUpdate LIMIT 1")
    abstract suspend fun suspendGettingAppUpdateInfo(): AppUpdateDto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertAll(list: List<@JvmWildcard AppUpdateDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(obj: AppUpdateDto)

    @Update
    abstract fun update(list: List<@JvmWildcard AppUpdateDto>)

    @Update
    abstract fun update(obj: AppUpdateDto)

    @Query("DELETE FROM AppUpdate")
    abstract fun clear()

}
