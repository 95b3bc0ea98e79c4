/*
 * Wires the onboarding database into Room. The open delegate supplies the schema, the invalidation
 * tracker and clearAllTables both name the single table OnBoardingScreen, and the DAO is built on
 * first request.
 */
package com.norvivel.tara.appUtilities.dataBase

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.database2.OnBoardScreenDatabaseOpenDelegate
import com.norvivel.tara.data.config.OnBoardingScreenDao
import com.norvivel.tara.data.config.OnBoardingScreenDao_Impl

/** Room's implementation of [OnBoardScreenDatabase]; its schema is in [OnBoardScreenDatabaseOpenDelegate]. */
class OnBoardScreenDatabase_Impl : OnBoardScreenDatabase() {
    /**
     * lazy builds the DAO once per database, on the first onBoardingScreenDao call, and returns
     * that instance afterwards.
     */
    private val _onBoardingScreenDao = lazy { OnBoardingScreenDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = OnBoardScreenDatabaseOpenDelegate(this)

    /**
     * The empty maps declare no shadow tables or views, and the name must match the table the open
     * delegate creates.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "OnBoardingScreen")

    /**
     * false tells performClear there are no foreign keys to handle.
     */
    override fun clearAllTables() = performClear(false, "OnBoardingScreen")

    /** Lets the open delegate hand each opened connection to the invalidation tracker. */
    fun onConnectionOpened(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun onBoardingScreenDao(): OnBoardingScreenDao = _onBoardingScreenDao.value
}
