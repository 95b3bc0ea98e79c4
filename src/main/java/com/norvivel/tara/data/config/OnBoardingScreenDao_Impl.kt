/*
 * Implements the OnBoardingScreen DAO directly on Room's connection API. Both write adapters use
 * bindItem, which fills the eight columns in table order and stores the two icon lists as text
 * through OnBoardingScreenConverters. An insert replaces any conflicting row, and an update
 * matches on id bound as the ninth parameter. clear, insert and update run blocking writes inside
 * a transaction. fetchOnBoardingScreen returns LiveData that reruns the select when the table is
 * invalidated.
 */
package com.norvivel.tara.data.config

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.norvivel.tara.appUtilities.dataBase.OnBoardingScreenConverters

/** Room's implementation of [OnBoardingScreenDao] over the OnBoardingScreen table. */
class OnBoardingScreenDao_Impl(private val __db: RoomDatabase) : OnBoardingScreenDao() {
    val __converters = OnBoardingScreenConverters()

    val __insertAdapter = object : EntityInsertAdapter<OnBoardingItemDto>() {
        // On a constraint conflict, the existing row is deleted and this one takes its place.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `OnBoardingScreen` (`id`,`title`,`subtitle`,`type`,`imageUrl`,`rightIconsList`,`leftIconsList`,`order`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: OnBoardingItemDto) = bindItem(statement, entity)
    }

    val __updateAdapter = object : EntityDeleteOrUpdateAdapter<OnBoardingItemDto>() {
        // A constraint failure aborts this statement. A null id never matches, because NULL = NULL
        // is not true in SQL.
        override fun createQuery() =
            "UPDATE OR ABORT `OnBoardingScreen` SET `id` = ?,`title` = ?,`subtitle` = ?,`type` = ?,`imageUrl` = ?,`rightIconsList` = ?,`leftIconsList` = ?,`order` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: OnBoardingItemDto) {
            bindItem(statement, entity)
            // Parameter 9 is the WHERE key and carries the same id as column 1, so the id itself
            // does not change.
            entity.id?.let { statement.bindLong(9, it) } ?: statement.bindNull(9)
        }
    }

    /**
     * Indexes start at 1 and follow the column order in both queries, so reordering a query
     * requires the same change here.
     */
    private fun bindItem(statement: SQLiteStatement, entity: OnBoardingItemDto) {
        entity.id?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.subtitle)
        statement.bindText(4, entity.type)
        statement.bindText(5, entity.imageUrl)
        // Each list is flattened to a single text value; a row stored as NULL reads back as a null
        // list.
        statement.bindText(6, __converters.toString(entity.rightIconsList))
        statement.bindText(7, __converters.toString(entity.leftIconsList))
        // Stored as a long and converted back with toInt when read.
        statement.bindLong(8, entity.order.toLong())
    }

    override fun clear() = performBlocking(__db, false, true) { connection ->
        connection.prepare("DELETE FROM OnBoardingScreen").use { it.step() }
        Unit
    }

    override fun fetchOnBoardingScreen(): LiveData<List<OnBoardingItemDto>> =
        __db.invalidationTracker.createLiveData(arrayOf("OnBoardingScreen"), false) { connection ->
            connection.prepare("select * FROM OnBoardingScreen").use { stmt ->
                val id = getColumnIndexOrThrow(stmt, "id")
                // Columns are located by name once per query, and a missing one throws.
                val title = getColumnIndexOrThrow(stmt, "title")
                val subtitle = getColumnIndexOrThrow(stmt, "subtitle")
                val type = getColumnIndexOrThrow(stmt, "type")
                val imageUrl = getColumnIndexOrThrow(stmt, "imageUrl")
                val right = getColumnIndexOrThrow(stmt, "rightIconsList")
                val left = getColumnIndexOrThrow(stmt, "leftIconsList")
                val order = getColumnIndexOrThrow(stmt, "order")
                val result = mutableListOf<OnBoardingItemDto>()
                while (stmt.step()) {
                    // Arguments are passed by position in table order. Nullable columns are
                    // checked with isNull first because getLong returns 0 for NULL.
                    result += OnBoardingItemDto(
                        if (stmt.isNull(id)) null else stmt.getLong(id),
                        stmt.getText(title), stmt.getText(subtitle), stmt.getText(type), stmt.getText(imageUrl),
                        if (stmt.isNull(right)) null else __converters.fromString(stmt.getText(right)),
                        if (stmt.isNull(left)) null else __converters.fromString(stmt.getText(left)),
                        stmt.getLong(order).toInt()
                    )
                }
                result
            }
        }

    /**
     * Both inserts use the same replacing adapter, and the list form writes every item in one
     * transaction.
     */
    override fun insert(item: OnBoardingItemDto) = performBlocking(__db, false, true) { __insertAdapter.insert(it, item) }

    override fun insertAll(items: List<OnBoardingItemDto>) = performBlocking(__db, false, true) { __insertAdapter.insert(it, items) }

    /**
     * handle returns the number of rows changed, which is discarded here.
     */
    override fun update(item: OnBoardingItemDto) = performBlocking(__db, false, true) { __updateAdapter.handle(it, item); Unit }

    override fun update(items: List<OnBoardingItemDto>) =
        performBlocking(__db, false, true) { __updateAdapter.handleMultiple(it, items); Unit }
}
