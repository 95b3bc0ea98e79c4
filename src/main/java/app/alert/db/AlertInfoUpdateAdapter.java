package app.alert.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.alert.AlertItemDto;
import com.norvivel.tara.data.alert.MessageTypeDto;
import com.norvivel.tara.data.alert.PositionTypeDto;

/**
 * Turns an AlertItemDto into the ten parameters of an update of one AlertInfo row, matched by id.
 * Room takes the SQL from createQuery and calls bind for each entity. The binding of parameters 1
 * to 9 mirrors AlertInfoInsertAdapter column for column, including the flattened message and
 * position pairs and the Converters call on actions. The two adapters must therefore change
 * together.
 */
public final class AlertInfoUpdateAdapter extends EntityDeleteOrUpdateAdapter<AlertItemDto> {
    public final AlertDaoImpl dao;

    public AlertInfoUpdateAdapter(AlertDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    @NonNull
    public String createQuery() {
        // OR ABORT stops this statement on a constraint conflict and undoes its changes. An id
        // with no matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `AlertInfo` SET `id` = ?,`title` = ?,`description` = ?,`iconUrl` = ?,`actions` = ?,`keyMessageType` = ?,`valueMessageType` = ?,`keyPositionType` = ?,`valuePositionType` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(@NonNull SQLiteStatement statement, @NonNull AlertItemDto entity) {
        // Parameter 1 sets id to the value that parameter 10 matches in WHERE, so the row keeps
        // its key. For example, an entity with id 7 runs SET id = 7 ... WHERE id = 7.
        statement.bindLong(1, entity.getId());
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
        // actions always goes through the DAO's converter and is bound as text, with no null
        // branch.
        final String tmp = this.dao.__converters.toAlerts(entity.getActions());
        statement.bindText(5, tmp);
        final MessageTypeDto _tmpMessageType = entity.getMessageType();
        // A null nested object writes NULL to both of its columns, so on update it clears any
        // earlier key and value.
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
        // The WHERE parameter comes last because it is the tenth placeholder in the query text.
        statement.bindLong(10, entity.getId());
    }
}
