/*
 * Declares the Room queries for the AccountServices table. Besides what GenericInsertDao declares,
 * it has a full delete, a suspending read of all rows and a LiveData read that re-runs when the
 * table changes.
 */
package app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import app.database2.GenericInsertDao;

import com.norvivel.tara.data.config.AccountServiceDto;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface AccountServiceDao extends GenericInsertDao<AccountServiceDto> {
    @Query("DELETE FROM AccountServices")
    void clear();

    @Query("select * FROM AccountServices")
    Object getAccountServices(Continuation<? super List<AccountServiceDto>> continuation);

    @Query("select * FROM AccountServices")
    LiveData<AccountServiceDto> fetchAccountServices();
}
