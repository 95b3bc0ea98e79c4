/*
 * Room access contract for saved product-search history: an insert replaces any conflicting row,
 * recent rows are observed as LiveData, and rows are removed by their query text.
 */
package app.data.search;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvivel.tara.data.merchants.redesign.search.ProductSearchHistoryDto;

import java.util.List;

@Dao
public interface ProductSearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProductSearch(ProductSearchHistoryDto productSearch);

    /**
     * Highest id first, capped at five rows.
     */
    @Query("select * FROM ProductSearchHistory ORDER BY id DESC  LIMIT 5")
    LiveData<List<ProductSearchHistoryDto>> observeRecentSearches();

    /**
     * Deletes only rows whose text equals the argument exactly, case included.
     */
    @Query("DELETE FROM ProductSearchHistory WHERE `query` = :query")
    void deleteByQuery(String query);
}
