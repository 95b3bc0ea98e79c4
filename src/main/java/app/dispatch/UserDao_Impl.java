/*
 * Implements UserDao with Room over the User table, plus one read of the Accounts table. Each
 * write wraps its work in a function object and passes it to DBUtil.performBlocking on the shared
 * database. The flags false, true mark it as a writable call run inside a transaction. Reads are
 * LiveData built by the invalidation tracker, which reruns the query whenever a named table
 * changes, or a suspending read-only call. The insert and update adapters are built once in the
 * constructor, and each holds this DAO so it can call genderToString while binding.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import com.norvivel.tara.appUtilities.dataBase.Converters;
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.profile.AccountDto;
import com.norvivel.tara.data.profile.Gender;
import com.norvivel.tara.data.profile.UserDao;
import com.norvivel.tara.data.profile.UserDto;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** @noinspection unused*/
public final class UserDao_Impl extends UserDao {
    public final Converters __converters = new Converters();
    public final UserInsertAdapter __insertAdapterOfUserDto;
    public final TaraDatabase_Impl __db;
    public final UserUpdateAdapter __updateAdapterOfUserDto;

    public UserDao_Impl(@NonNull TaraDatabase_Impl database) {
        this.__db = database;
        this.__insertAdapterOfUserDto = new UserInsertAdapter(this);
        this.__updateAdapterOfUserDto = new UserUpdateAdapter(this);
    }

    /**
     * Stores Gender as its constant name, so MALE becomes "MALE". Any other constant throws
     * IllegalArgumentException, and a null gender would throw NullPointerException at the switch,
     * which is why both adapters check for null before calling.
     */
    public static String genderToString(UserDao_Impl dao, Gender gender) {
        switch (gender) {
            case MALE:
                return "MALE";
            case FEMALE:
                return "FEMALE";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + gender);
        }
    }

    // Runs UserDao's own saveUserInfo implementation, not this class's transactional override.
    public static Unit callSuperSaveUserInfo(UserDao_Impl dao, UserDto userDto) {
        dao.superSaveUserInfo(userDto);
        return Unit.INSTANCE;
    }

    @Override // com.norvivel.tara.data.profile.UserDao
    public final void clear() {
        DBUtil.performBlocking(this.__db, false, true, new SimpleDispatchLambda(0));
    }

    @Override // com.norvivel.tara.data.profile.UserDao
    public final LiveData<UserDto> fetchUserInfo() {
        // The LiveData observes the "User" table. The false flag means the recomputation is not
        // run in a transaction, and the MixedActionDispatcher runs the query each time.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, (kotlin.jvm.functions.Function1) new MixedActionDispatcher(this));
    }

    @Override // com.norvivel.tara.data.profile.UserDao
    public final LiveData<AccountDto> getAccountByAccountNumber(String accountNumber) {
        // This observes the whole Accounts table through the database's accountsDao(), so it
        // re-queries when any account row changes, not only the one with this number.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Accounts"}, false, (kotlin.jvm.functions.Function1) new EncoderState(this.__db.accountsDao(), accountNumber));
    }

    @Override // com.norvivel.tara.data.profile.UserDao
    public final void insert(UserDto entity) {
        DBUtil.performBlocking(this.__db, false, true, new DispatchFunction(0, this, entity));
    }

    @Override // com.norvivel.tara.data.profile.UserDao
    public final void insertAll(List<? extends UserDto> list) {
        DBUtil.performBlocking(this.__db, false, true, new RoutingFunction(1, this, list));
    }

    @Override // com.norvivel.tara.data.profile.UserDao
    public final void saveUserInfo(UserDto userDto) {
        // The save runs in a blocking write transaction. Because this override replaces UserDao's
        // body, the superclass version can only be reached through callSuperSaveUserInfo.
        DBUtil.performBlocking(this.__db, false, true, new ParameterizedActionDispatcher(0, this, userDto));
    }

    @Override // com.norvivel.tara.data.profile.UserDao
    public final Object suspendFetchingUserInfo(Continuation<? super UserDto> continuation) {
        // The flags true, false make this a read-only call without a transaction. It suspends and
        // later resumes the continuation with the UserDto.
        return DBUtil.performSuspending(this.__db, true, false, (kotlin.jvm.functions.Function1) new DatabaseActionFunction(this), continuation);
    }

    @Override // com.norvivel.tara.data.profile.UserDao
    public final void update(UserDto entity) {
        DBUtil.performBlocking(this.__db, false, true, new BoundActionDispatcher(0, this, entity));
    }

    @Override // com.norvivel.tara.data.profile.UserDao
    public final void updateAccount(String accountNumber, String newBalance) {
        // The argument order is swapped on purpose: updateAccount takes (accountNumber,
        // newBalance), but the constructor takes (newBalance, accountNumber, kind). Kind 1 takes
        // the default branch.
        DBUtil.performBlocking(this.__db, false, true, new AccountBalanceUpdate(newBalance, accountNumber, 1));
    }

    @Override // com.norvivel.tara.data.profile.UserDao
    public final void updateEnable(String accountNumber, boolean enable) {
        // The constructor takes the flag first and the account number second, the reverse of this
        // method's parameters.
        DBUtil.performBlocking(this.__db, false, true, new AccountEnableUpdate(enable, accountNumber));
    }

    @Override // com.norvivel.tara.data.profile.UserDao
    public final void update(List<? extends UserDto> list) {
        DBUtil.performBlocking(this.__db, false, true, new NavigationDispatchLambda(0, this, list));
    }

    /**
     * super.saveUserInfo can be called only from inside this class, so this private bridge gives
     * the static helper a way to reach it.
     */
    private void superSaveUserInfo(UserDto userDto) {
        super.saveUserInfo(userDto);
    }
}
