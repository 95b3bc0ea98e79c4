/*
 * Declares the Room queries for the Accounts table, with inserts inherited from GenericInsertDao.
 * Rows are read in order of the `order` column: ascending as LiveData, or descending as a
 * coroutine Flow. The other queries update one column of the row with a given account number, or
 * delete every row.
 */
package app.dispatch;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import app.database2.GenericInsertDao;
import com.norvivel.tara.data.profile.AccountDto;
import com.norvivel.tara.data.profile.UserOptions;

import java.util.List;

/**
 * @noinspection unused
 */
@Dao
public interface AccountDao extends GenericInsertDao<AccountDto> {

    /*
     * ASC var
     * */

    @Query("select * FROM Accounts ORDER BY `order` Asc")
    LiveData<List<AccountDto>> observeAccountsAscending();

    /*
     * DESC var
     * */

    @Query("select * FROM Accounts ORDER BY `order` DESC")
    kotlinx.coroutines.flow.Flow<List<AccountDto>> getAccountsDescending();

    /*
     * Util
     * */

    @Query("UPDATE Accounts SET availableBalance = :newBalance WHERE accountNumber = :accountNumber")
    void updateAvailableBalance(String accountNumber, String newBalance);

    /**
     * showAmount is written as text here, whatever type the entity field has.
     */
    @Query("UPDATE Accounts SET showAmount = :newShowAmount WHERE accountNumber = :accountNumber")
    void updateShowAmount(String accountNumber, String newShowAmount);

    /**
     * There is no WHERE clause, so every account row is removed.
     */
    @Query("DELETE FROM Accounts")
    void clear();

    /**
     * A List cannot be bound directly; Room needs a type converter that turns it into one column
     * value, as AccountOptionsUpdate does with converters.toUserOptions. The list is bound to the
     * :newBalance placeholder.
     */
    @Query("UPDATE Accounts SET userOptions = :newBalance WHERE accountNumber = :accountNumber")
    void updateUserOptions(String accountNumber, List<UserOptions> newBalance);
}
