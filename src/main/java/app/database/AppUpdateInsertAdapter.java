/*
 * Binds an AppUpdateDto to the six parameters of an INSERT OR REPLACE into AppUpdate, in the
 * column order of createQuery. The enum type and the change log are turned into strings through
 * the owning DAO before binding.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.config.AppUpdateDto;

public final class AppUpdateInsertAdapter extends EntityInsertAdapter<AppUpdateDto> {
    public final AppUpdateDaoImpl dao;

    public AppUpdateInsertAdapter(AppUpdateDaoImpl appUpdateDaoImpl) {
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
        // buildNumber has no null branch and is widened to long; a build number of 120 is stored
        // as 120L.
        sQLiteStatement.bindLong(3, (long) appUpdateDto2.getBuildNumber());
        if (appUpdateDto2.getVersionName() == null) {
            sQLiteStatement.bindNull(4);
        } else {
            sQLiteStatement.bindText(4, appUpdateDto2.getVersionName());
        }
        if (appUpdateDto2.getType() == null) {
            sQLiteStatement.bindNull(5);
        } else {
            // The null check above keeps null away from updateTypeToString, which throws for any
            // value other than OPTIONAL or FORCED.
            sQLiteStatement.bindText(5, AppUpdateDaoImpl.updateTypeToString(this.dao, appUpdateDto2.getType()));
        }
        String changeLog = dao.converters.toChangeLog(appUpdateDto2.getChangeLog());
        // The converter's string is handed to bindText directly, with no NULL branch of its own.
        sQLiteStatement.bindText(6, changeLog);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `AppUpdate` (`id`,`downloadURL`,`buildNumber`,`versionName`,`type`,`changeLog`) VALUES (?,?,?,?,?,?)";
    }
}
