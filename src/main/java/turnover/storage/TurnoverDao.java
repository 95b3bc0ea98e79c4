/*
 * Room access to the TURNOVERS table by account number. It reads an account's turnovers newest
 * first, inserts a batch that replaces conflicting rows, and deletes an account's rows. LIKE lets
 * % and _ in the argument act as wildcards.
 */
package turnover.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvivel.tara.data.turnover.TurnoverLocal;

import java.util.List;

@Dao
public interface TurnoverDao {

    @Query("select * FROM TURNOVERS WHERE accountNumber LIKE :accountNumber ORDER BY creationTime DESC")
    List<TurnoverLocal> findByAccountNumber(String accountNumber);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TurnoverLocal> turnovers);

    @Query("DELETE FROM TURNOVERS WHERE accountNumber LIKE :accountNumber")
    void deleteByAccountNumber(String accountNumber);
}
