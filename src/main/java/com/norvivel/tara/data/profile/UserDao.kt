/*
 * Room DAO for the cached user row and for the Accounts table. saveUserInfo swaps the stored user
 * inside a transaction. Both user reads take the first row only, so callers work with a single
 * user. The account queries change one account's balance or enabled flag in place, matched by
 * account number.
 */
package com.norvivel.tara.data.profile

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.database2.GenericInsertDao

@Dao
abstract class UserDao : GenericInsertDao<UserDto> {

    @Transaction
    open fun saveUserInfo(user: UserDto) {
        // Clearing first drops any earlier user whose id differs from the new one. The
        // @Transaction rolls the delete back if the insert fails, so the table is not left empty.
        clear()
        insert(user)
    }

    @Query("DELETE FROM User")
    abstract fun clear()

    @Update
    abstract fun update(item: UserDto)

    @Update
    abstract fun update(items: List<@JvmWildcard UserDto>)

    /**
     * The balance column is written as a String, so the caller's text is stored as given.
     */
    @Query("UPDATE Accounts SET availableBalance = :newBalance WHERE accountNumber = :accountNumber")
    abstract fun updateAccount(accountNumber: String, newBalance: String)

    @Query("UPDATE Accounts SET enable = :newVale WHERE accountNumber = :accountNumber")
    abstract fun updateEnable(accountNumber: String, newVale: Boolean)

    /**
     * REPLACE makes an insert with an existing primary key overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(item: UserDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertAll(items: List<@JvmWildcard UserDto>)

    /**
     * Returns LiveData, so observers are updated whenever the User table changes.
     */
    @Query("select * FROM User LIMIT 1")
    abstract fun fetchUserInfo(): LiveData<UserDto?>

    @Query("select * FROM User LIMIT 1")
    abstract suspend fun suspendFetchingUserInfo(): UserDto?

    @Query("select * FROM Accounts WHERE accountNumber LIKE :accountNumber")
    abstract fun getAccountByAccountNumber(accountNumber: String): LiveData<AccountDto?>
}
