/*
 * Turns an AlertItemDto into the nine parameters of an insert into the AlertInfo table. Room calls
 * createQuery for the SQL text and bind once for each entity. The nested message and position
 * types are flattened into key and value column pairs. The actions list is serialized to text
 * through the DAO's shared Converters.
 */
package app.alert.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.alert.AlertItemDto;
import com.norvivel.tara.data.alert.MessageTypeDto;
import com.norvivel.tara.data.alert.PositionTypeDto;

public final class AlertInfoInsertAdapter extends EntityInsertAdapter<AlertItemDto> {
    public final AlertDaoImpl dao;

    public AlertInfoInsertAdapter(AlertDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    @NonNull
    public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is deleted and replaced, so saving
        // an alert with an existing id overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `AlertInfo` (`id`,`title`,`description`,`iconUrl`,`actions`,`keyMessageType`,`valueMessageType`,`keyPositionType`,`valuePositionType`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SQLiteStatement statement, @NonNull AlertItemDto entity) {
        // Parameter indexes 1 to 9 follow the column order in createQuery, so adding or reordering
        // a column needs matching changes in both places.
        statement.bindLong(1, entity.getId());
        // Nullable text fields are bound as SQL NULL explicitly rather than passed to bindText.
        if (entity.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getDescription());
        }
        if (entity.getIconUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getIconUrl());
        }
        // actions is bound as text with no null branch, so the converter's output goes straight
        // into column 5.
        final String tmp = this.dao.__converters.toAlerts(entity.getActions());
        statement.bindText(5, tmp);
        final MessageTypeDto _tmpMessageType = entity.getMessageType();
        // A missing MessageTypeDto stores NULL in both of its columns, the same as a present
        // object whose key and value are both null.
        if (_tmpMessageType != null) {
            if (_tmpMessageType.getKeyMessageType() == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, _tmpMessageType.getKeyMessageType());
            }
            if (_tmpMessageType.getValueMessageType() == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, _tmpMessageType.getValueMessageType());
            }
        } else {
            statement.bindNull(6);
            statement.bindNull(7);
        }
        final PositionTypeDto _tmpPositionType = entity.getPositionType();
        if (_tmpPositionType != null) {
            if (_tmpPositionType.getKeyPositionType() == null) {
                statement.bindNull(8);
            } else {
                statement.bindText(8, _tmpPositionType.getKeyPositionType());
            }
            if (_tmpPositionType.getValuePositionType() == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, _tmpPositionType.getValuePositionType());
            }
        } else {
            statement.bindNull(8);
            statement.bindNull(9);
        }
    }
}
