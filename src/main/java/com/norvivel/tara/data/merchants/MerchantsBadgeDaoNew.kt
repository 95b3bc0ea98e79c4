/*
 * Provides Room database access to the MerchantsBadge table and implements GenericInsertDao's
 * insert methods. Rows can be inserted or replaced singly or in bulk, updated, and observed as a
 * LiveData list that Room refreshes when the table changes. Rows can also be cleared entirely or
 * removed by merchant id.
 */
package com.norvivel.tara.data.merchants

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import app.database2.GenericInsertDao

@Dao
abstract class MerchantsBadgeDaoNew : GenericInsertDao<MerchantsBadgeResponseLocalDto> {
    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertAll(List: List<@JvmWildcard MerchantsBadgeResponseLocalDto>)

    @Update
    abstract fun update(List: List<@JvmWildcard MerchantsBadgeResponseLocalDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(list: MerchantsBadgeResponseLocalDto)

    @Update
    abstract fun update(list: MerchantsBadgeResponseLocalDto)

    @Query("select * FROM MerchantsBadge")
    abstract fun fetchData(): LiveData<List<MerchantsBadgeResponseLocalDto>>

    @Query("DELETE FROM MerchantsBadge")
    abstract fun clear()

    @Query("DELETE FROM MerchantsBadge WHERE merchantIdMerchantsBadge LIKE :merchantsId")
    abstract fun removeId(merchantsId: Long)

    /**
     * Room expands :idList into one bound parameter per element; an empty list matches no rows.
     */
    @Query("delete from MerchantsBadge where merchantIdMerchantsBadge in (:idList)")
    abstract fun deleteWithIds(idList: List<Long>)
}
