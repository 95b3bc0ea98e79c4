/*
 * Binds an AppUpdateDto to an UPDATE OR ABORT of AppUpdate. Indexes 1 to 6 are written as the
 * insert adapter writes them, and the id is repeated at index 7 for the WHERE clause. The enum and
 * the change log pass through the owning DAO's helpers.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.config.AppUpdateDto;

public final class AppUpdateUpdateAdapter extends EntityDeleteOrUpdateAdapter<AppUpdateDto> {
    public final AppUpdateDaoImpl dao;

    public AppUpdateUpdateAdapter(AppUpdateDaoImpl appUpdateDaoImpl) {
        this.dao = appUpdateDaoImpl;
    }

    @Override
    public final void bind(@NonNull SQLiteStatement sQLiteStatement, @NonNull AppUpdateDto appUpdateDto) {
        AppUpdateDto appUpdateDto2 = appUpdateDto;
        if (appUpdateDto2.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, appUpdateDto2.getId());
        }
        if (appUpdateDto2.getDownloadURL() == null) {
            sQLiteStatement.bindNull(2);
        } else {
            sQLiteStatement.bindText(2, appUpdateDto2.getDownloadURL());
        }
        sQLiteStatement.bindLong(3, (long) appUpdateDto2.getBuildNumber());
        if (appUpdateDto2.getVersionName() == null) {
            sQLiteStatement.bindNull(4);
        } else {
            sQLiteStatement.bindText(4, appUpdateDto2.getVersionName());
        }
        if (appUpdateDto2.getType() == null) {
            sQLiteStatement.bindNull(5);
        } else {
            // This is reached only for a non-null type, since updateTypeToString throws on any
            // value other than OPTIONAL and FORCED.
            sQLiteStatement.bindText(5, AppUpdateDaoImpl.updateTypeToString(this.dao, appUpdateDto2.getType()));
        }
        String changeLog = this.dao.converters.toChangeLog(appUpdateDto2.getChangeLog());
        sQLiteStatement.bindText(6, changeLog);
        // A null id gives WHERE id = NULL, which matches no row, so the update changes nothing.
        if (appUpdateDto2.getId() == null) {
            sQLiteStatement.bindNull(7);
        } else {
            sQLiteStatement.bindLong(7, appUpdateDto2.getId());
        }
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR ABORT undoes only this statement's changes if a constraint fails.
        return "UPDATE OR ABORT `AppUpdate` SET `id` = ?,`downloadURL` = ?,`buildNumber` = ?,`versionName` = ?,`type` = ?,`changeLog` = ? WHERE `id` = ?";
    }
}
