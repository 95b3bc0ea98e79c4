/*
 * Declares the Room queries for the Params table. Besides what GenericInsertDao declares, it has a
 * full delete, a suspending read of every row and a LiveData list that re-runs when the table
 * changes.
 */
package app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import app.database2.GenericInsertDao;

import com.norvivel.tara.data.config.ParamDto;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface ParamDao extends GenericInsertDao<ParamDto> {
    @Query("DELETE FROM Params")
    void clear();

    @Query("select * FROM Params")
    Object getParams(Continuation<? super List<ParamDto>> continuation);

    @Query("select * FROM Params")
    LiveData<List<ParamDto>> fetchParamsInfo();
}
