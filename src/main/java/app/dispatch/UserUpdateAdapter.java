/*
 * Binds a UserDto to the 16 placeholders of an UPDATE OR ABORT on User. Indexes 1 to 15 set every
 * column, with profile fields flattened the same way as in the insert adapter, and index 16 is the
 * id in the WHERE clause. OR ABORT makes a constraint violation stop the statement and undo its
 * changes, and the error is reported to the caller.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.profile.Gender;
import com.norvivel.tara.data.profile.ProfileDto;
import com.norvivel.tara.data.profile.UserDto;

/** @noinspection unused*/
public final class UserUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    public final UserDao_Impl dao;

    public UserUpdateAdapter(UserDao_Impl dao) {
        this.dao = dao;
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(@NonNull SQLiteStatement statement, @NonNull Object entity) {
        UserDto userDto = (UserDto) entity;
        // Nulls bind NULL and values use a typed bind, at indexes that must follow the SET order
        // in createQuery.
        if (userDto.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, userDto.getId().longValue());
        }
        if (userDto.getMobileNumber() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, userDto.getMobileNumber());
        }
        if (userDto.getNickname() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, userDto.getNickname());
        }
        if (userDto.getLocation() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, userDto.getLocation());
        }
        if (userDto.getUserGrade() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, userDto.getUserGrade());
        }
        ProfileDto profile = userDto.getProfile();
        if (profile != null) {
            if (profile.getName() == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, profile.getName());
            }
            if (profile.getFamily() == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, profile.getFamily());
            }
            Gender gender = profile.getGender();
            if (gender == null) {
                statement.bindNull(8);
            } else {
                // The gender enum is written as its name text, for example MALE becomes "MALE".
                statement.bindText(8, UserDao_Impl.genderToString(this.dao, gender));
            }
            if (profile.getNationalCode() == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, profile.getNationalCode());
            }
            if (profile.getBirthDate() == null) {
                statement.bindNull(10);
            } else {
                statement.bindLong(10, profile.getBirthDate().longValue());
            }
            if (profile.getAuthLevel() == null) {
                statement.bindNull(11);
            } else {
                statement.bindText(11, profile.getAuthLevel());
            }
            Boolean isAuthorized = profile.isAuthorized();
            // A nullable Boolean becomes 1, 0 or NULL: TRUE gives 1, FALSE gives 0, and null stays
            // NULL.
            Integer authorizedValue = isAuthorized == null ? null : Integer.valueOf((int) (isAuthorized.booleanValue() ? 1L : 0L));
            if (authorizedValue == null) {
                statement.bindNull(12);
            } else {
                statement.bindLong(12, authorizedValue.intValue());
            }
            if (profile.getDefaultAccount() == null) {
                statement.bindNull(13);
            } else {
                statement.bindText(13, profile.getDefaultAccount());
            }
            if (profile.getLoyaltyPoint() == null) {
                statement.bindNull(14);
            } else {
                statement.bindLong(14, profile.getLoyaltyPoint().longValue());
            }
            if (profile.getMobileId() == null) {
                statement.bindNull(15);
            } else {
                statement.bindLong(15, profile.getMobileId().longValue());
            }
        } else {
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
        }
        // The id is bound twice: once as the new value, leaving it unchanged, and once as the key.
        // A null id makes "WHERE id = NULL" match nothing, so the update changes no row.
        if (userDto.getId() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, userDto.getId().longValue());
        }
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    @NonNull
    public final String createQuery() {
        // The SET list fixes indexes 1 to 15, and the WHERE id placeholder is index 16.
        return "UPDATE OR ABORT `User` SET `id` = ?,`mobileNumber` = ?,`nickname` = ?,`location` = ?,`userGrade` = ?,`name` = ?,`family` = ?,`gender` = ?,`nationalCode` = ?,`birthDate` = ?,`authLevel` = ?,`isAuthorized` = ?,`defaultAccount` = ?,`loyaltyPoint` = ?,`mobileId` = ? WHERE `id` = ?";
    }
}
