/*
 * Binds an AccountServiceDto to an UPDATE OR ABORT of AccountServices that rewrites all seven
 * columns of the row with a matching id. Indexes 1 to 7 follow the insert adapter's layout: nested
 * ServiceOptions and Agreement are flattened, and missing parts are bound as NULL. Index 8 repeats
 * the id for the WHERE clause.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.config.AccountServiceDto;
import com.norvivel.tara.data.config.Agreement;
import com.norvivel.tara.data.config.ServiceOptions;

public final class AccountServiceUpdateAdapter extends EntityDeleteOrUpdateAdapter<AccountServiceDto> {
    /**
     * Back reference used only to reach the DAO's Converters for the service column.
     */
    public final AccountServiceDaoImpl dao;

    public AccountServiceUpdateAdapter(AccountServiceDaoImpl accountServiceDaoImpl) {
        this.dao = accountServiceDaoImpl;
    }

    @Override
    public final void bind(@NonNull SQLiteStatement sQLiteStatement, @NonNull AccountServiceDto accountServiceDto) {
        AccountServiceDto accountServiceDto2 = accountServiceDto;
        // The id is bound twice: here as the new value of the id column and at index 8 as the row
        // to match, so the matched row keeps its id.
        if (accountServiceDto2.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, accountServiceDto2.getId());
        }
        ServiceOptions serviceOptionsV3 = accountServiceDto2.getServiceOptionsV3();
        // If serviceOptionsV3 is null, columns 2 to 7 are all set to NULL on the matched row,
        // clearing whatever they held before.
        if (serviceOptionsV3 != null) {
            String serviceName = dao.converters.toUserInfoService(serviceOptionsV3.getService());
            if (serviceName == null) {
                sQLiteStatement.bindNull(2);
            } else {
                sQLiteStatement.bindText(2, serviceName);
            }
            if (serviceOptionsV3.getTaraAccount() == null) {
                sQLiteStatement.bindNull(3);
            } else {
                // Boxed integers are unboxed and widened to long; a showAmount of 1 is written as
                // 1L.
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
            // With a null Agreement, required and url are both cleared while the other service
            // option columns keep the values bound above.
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
        // When the id is null the WHERE clause becomes id = NULL, which is never true in SQL, so
        // the statement changes no row.
        if (accountServiceDto2.getId() == null) {
            sQLiteStatement.bindNull(8);
        } else {
            sQLiteStatement.bindLong(8, accountServiceDto2.getId());
        }
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and undo its own changes,
        // leaving earlier statements in the transaction in place.
        return "UPDATE OR ABORT `AccountServices` SET `id` = ?,`service` = ?,`taraAccount` = ?,`showAmount` = ?,`profileLevel` = ?,`required` = ?,`url` = ? WHERE `id` = ?";
    }
}
