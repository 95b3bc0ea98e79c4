/*
 * Room access object for the AlertInfo table, which the save path keeps at a single row. Reads
 * come either as a direct nullable lookup or as observable LiveData. Inserts replace rows whose id
 * clashes.
 */
package com.norvivel.tara.data.alert

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.database2.GenericInsertDao

@Dao
abstract class AlertDao : GenericInsertDao<AlertItemDto> {
    // Keeps only one alert stored: the table is cleared before the new one is inserted.
    @Transaction
    open fun saveAlertInfo(alert: AlertItemDto) {
        // Both steps run in one transaction, so a failed insert rolls back the clear.
        clear()
        insert(alert)
    }

    /**
     * REPLACE overwrites any row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(user: AlertItemDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertAll(user: List<@JvmWildcard AlertItemDto>)

    /**
     * Returns the single stored row, or null when the table is empty.
     */
    @Query("select * FROM AlertInfo LIMIT 1")
    abstract fun fetchAlertInfoNew(): AlertItemDto?

    @Update
    abstract fun update(user: AlertItemDto)

    @Update
    abstract fun update(user: List<@JvmWildcard AlertItemDto>)

    @Query("select * FROM AlertInfo LIMIT 1")
    abstract fun fetchAlertInfo(): LiveData<AlertItemDto?>

    @Query("DELETE FROM AlertInfo")
    abstract fun clear()
}
