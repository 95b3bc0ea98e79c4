/*
 * Room data access for the OnBoardingScreen table. It implements GenericInsertDao's single and
 * bulk inserts with REPLACE conflict handling, and adds clear, an observable fetch and updates.
 */
package com.norvivel.tara.data.config

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.database2.GenericInsertDao

@Dao
abstract class OnBoardingScreenDao : GenericInsertDao<OnBoardingItemDto> {
    @Query("DELETE FROM OnBoardingScreen")
    abstract fun clear()

    /**
     * The LiveData re-emits when the table changes, so observers see the new rows after clear and
     * insertAll.
     */
    @Query("select * FROM OnBoardingScreen")
    abstract fun fetchOnBoardingScreen(): LiveData<List<OnBoardingItemDto>>

    /**
     * REPLACE overwrites an existing row that has the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(item: OnBoardingItemDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertAll(items: List<OnBoardingItemDto>)

    @Update
    abstract fun update(item: OnBoardingItemDto)

    @Update
    abstract fun update(items: List<OnBoardingItemDto>)
}
