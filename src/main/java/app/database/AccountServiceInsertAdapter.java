/*
 * Binds an AccountServiceDto to the seven parameters of an INSERT OR REPLACE into AccountServices,
 * flattening the nested ServiceOptions and Agreement objects into plain columns. Parameter indexes
 * in bind must match the column order in createQuery: id, service, taraAccount, showAmount,
 * profileLevel, required, url. Room prepares the statement from createQuery and calls bind for
 * each entity being inserted.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.config.AccountServiceDto;
import com.norvivel.tara.data.config.Agreement;
import com.norvivel.tara.data.config.ServiceOptions;

public final class AccountServiceInsertAdapter extends EntityInsertAdapter<AccountServiceDto> {
    /**
     * Back reference used only to reach the DAO's Converters instance for the service column.
     */
    public final AccountServiceDaoImpl dao;

    public AccountServiceInsertAdapter(AccountServiceDaoImpl accountServiceDaoImpl) {

        this.dao = accountServiceDaoImpl;
    }

    @Override
    public final void bind(@NonNull SQLiteStatement sQLiteStatement, @NonNull AccountServiceDto accountServiceDto) {
        AccountServiceDto accountServiceDto2 = accountServiceDto;
        if (accountServiceDto2.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, accountServiceDto2.getId());
        }
        ServiceOptions serviceOptionsV3 = accountServiceDto2.getServiceOptionsV3();
        // When serviceOptionsV3 is null, the else branch binds NULL to every column from 2 to 7.
        if (serviceOptionsV3 != null) {
            // The service column stores the string the converter returns; a null from the
            // converter becomes a NULL column rather than text.
            String serviceName = dao.converters.toUserInfoService(serviceOptionsV3.getService());
            if (serviceName == null) {
                sQLiteStatement.bindNull(2);
            } else {
                sQLiteStatement.bindText(2, serviceName);
            }
            if (serviceOptionsV3.getTaraAccount() == null) {
                sQLiteStatement.bindNull(3);
            } else {
                // Boxed integers are unboxed and widened to long because SQLiteStatement binds
                // 64-bit integers; a taraAccount of 3 is bound as 3L.
                sQLiteStatement.bindLong(3, (long) serviceOptionsV3.getTaraAccount().intValue());
            }
            if (serviceOptionsV3.getShowAmount() == null) {
                sQLiteStatement.bindNull(4);
            } else {
                sQLiteStatement.bindLong(4, (long) serviceOptionsV3.getShowAmount().intValue());
            }
            if (serviceOptionsV3.getProfileLevel() == null) {
                sQLiteStatement.bindNull(5);
            } else {
                sQLiteStatement.bindText(5, serviceOptionsV3.getProfileLevel());
            }
            Agreement agreement = serviceOptionsV3.getAgreement();
            // A missing Agreement nulls both required and url, independently of the ServiceOptions
            // columns already bound.
            if (agreement != null) {
                if (agreement.getRequired() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindLong(6, (long) agreement.getRequired().intValue());
                }
                if (agreement.getUrl() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindText(7, agreement.getUrl());
                }
            } else {
                sQLiteStatement.bindNull(6);
                sQLiteStatement.bindNull(7);
            }
        } else {
            sQLiteStatement.bindNull(2);
            sQLiteStatement.bindNull(3);
            sQLiteStatement.bindNull(4);
            sQLiteStatement.bindNull(5);
            sQLiteStatement.bindNull(6);
            sQLiteStatement.bindNull(7);
        }
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique or primary key
        // constraint replaces it instead of failing.
        return "INSERT OR REPLACE INTO `AccountServices` (`id`,`service`,`taraAccount`,`showAmount`,`profileLevel`,`required`,`url`) VALUES (?,?,?,?,?,?,?)";
    }
}
