package app.database2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

/**
 * Both inserts use REPLACE, so an existing row that conflicts on a unique key is overwritten, not
 * rejected.
 */
@Dao
public interface GenericInsertDao<T> {

    /**
     * Insert an object in the database.
     *
     * @param type the object to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T type);

    /**
     * Insert a list of objects in the database.
     *
     * @param types the objects to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<? extends T> types);

}
