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
     * Newest first by id. Only five rows are emitted, and older rows remain stored.
     */
    @Query("select * FROM ProductSearchHistory ORDER BY id DESC  LIMIT 5")
    LiveData<List<ProductSearchHistoryDto>> observeRecentSearches();

    /**
     * SQLite LIKE treats % and _ in the argument as wildcards and ignores ASCII case.
     */
    @Query("DELETE FROM ProductSearchHistory WHERE `query` LIKE :query")
    void deleteByQuery(String query);
}
