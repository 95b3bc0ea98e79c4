package app.dispatch;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.merchants.redesign.search.ProductSearchHistoryDto;
import com.norvivel.tara.data.profile.OptionsDto;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several unrelated bodies chosen by id. Each id expects its own argument type and
 * casts without checking, so a wrong argument throws ClassCastException.
 */
public final class LocalQueryFunction implements Function1 {
    // Selects which of the bundled function bodies runs.
    public final int id;

    public LocalQueryFunction(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                String _sql = "select * FROM ExtraOptions";
                SQLiteStatement _stmt = ((SQLiteConnection) obj).prepare(_sql);
                try {
                    // Columns are looked up by name, so their order in "select *" does not matter.
                    // A missing column throws before any row is read.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
                    int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.step()) {
                        // Every column may be NULL and maps to null, not to 0 or an empty string.
                        OptionsDto _item = new OptionsDto(_stmt.isNull(_columnIndexOfId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfId)), _stmt.isNull(_columnIndexOfKey) ? null : _stmt.getText(_columnIndexOfKey), _stmt.isNull(_columnIndexOfValue) ? null : _stmt.getText(_columnIndexOfValue));
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    // The statement is closed even if reading a row throws.
                    _stmt.close();
                }
            case 1:
                // Returns true only for a null argument.
                return Boolean.valueOf(obj == null);
            case 2:
                SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsPropertyReceiver) obj, ProgressBarRangeInfo.Companion.getIndeterminate());
                return kotlin.Unit.INSTANCE;
            case 3:
                PointerInputChange change = (PointerInputChange) obj;
                return Boolean.TRUE;
            case 4:
                return obj;
            case 5:
                TypefaceRequest request = (TypefaceRequest) obj;
                return kotlin.Unit.INSTANCE;
            case 6:
                return ((Saver) TextFieldValue.Companion.getSaver()).restore(obj);
            case 7:
                return ((Pair) obj).getFirst();
            case 8:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Deletes every row of Params and returns null, because the delete has no result.
                SQLiteStatement prepare = connection.prepare("DELETE FROM Params");
                try {
                    prepare.step();
                    return null;
                } finally {
                    prepare.close();
                }
            case 9:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                SQLiteStatement prepare2 = connection2.prepare("DELETE FROM MerchantsBadge");
                try {
                    prepare2.step();
                    return null;
                } finally {
                    prepare2.close();
                }
            // Handles every id not listed above, including negative ones.
            default:
                // Returns at most the five rows with the highest id, highest first. An empty table
                // gives an empty list.
                String _sql2 = "select * FROM ProductSearchHistory ORDER BY id DESC  LIMIT 5";
                SQLiteStatement _stmt2 = ((SQLiteConnection) obj).prepare(_sql2);
                try {
                    int _columnIndexOfQuery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "query");
                    int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    ArrayList arrayList2 = new ArrayList();
                    while (_stmt2.step()) {
                        // query may be NULL and maps to null, but id is read without a NULL check.
                        ProductSearchHistoryDto _item2 = new ProductSearchHistoryDto(_stmt2.isNull(_columnIndexOfQuery) ? null : _stmt2.getText(_columnIndexOfQuery), _stmt2.getLong(_columnIndexOfId2));
                        arrayList2.add(_item2);
                    }
                    return arrayList2;
                } finally {
                    _stmt2.close();
                }
        }
    }
}
