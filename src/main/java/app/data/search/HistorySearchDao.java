/*
 * Room access contract for saved search history: an insert replaces any conflicting row, recent
 * rows are observed as LiveData, and rows are removed by their query text.
 */
package app.data.search;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto;

import java.util.List;

@Dao
public interface HistorySearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistorySearch(HistorySearchDto historySearch);

    /**
     * Highest id first, capped at five rows.
     */
    @Query("select * FROM HistorySearch ORDER BY id DESC  LIMIT 5")
    LiveData<List<HistorySearchDto>> observeRecentSearches();

    /**
     * Deletes only rows whose text equals the argument exactly, case included.
     */
    @Query("DELETE FROM HistorySearch WHERE `query` = :query")
    void deleteByQuery(String query);
}
