/*
 * Room access to the MerchantTypes table: the whole table is observed as LiveData, rows are
 * written by replacing inserts or key-matched updates, and clear() empties it.
 */
package com.norvivel.tara.data.config.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.database2.GenericInsertDao
import com.norvivel.tara.data.config.MerchantTypeDto

@Dao
abstract class MerchantTypesDao : GenericInsertDao<MerchantTypeDto> {
    @Query("select * FROM MerchantTypes")
    abstract fun fetchMerchantTypes(): LiveData<List<MerchantTypeDto>?>

    /**
     * REPLACE deletes any row with the same primary key before inserting, so saving a list again
     * overwrites existing rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertAll(list: List<@JvmWildcard MerchantTypeDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(obj: MerchantTypeDto)

    @Update
    abstract fun update(list: List<@JvmWildcard MerchantTypeDto>)

    @Update
    abstract fun update(obj: MerchantTypeDto)

    @Query("DELETE FROM MerchantTypes")
    abstract fun clear()
}
