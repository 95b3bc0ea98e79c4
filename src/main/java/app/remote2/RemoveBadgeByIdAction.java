/*
 * Function object run by DBUtil.performBlocking that deletes the MerchantsBadge rows for one
 * merchant id on the connection it is given.
 */
package app.remote2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class RemoveBadgeByIdAction implements Function1 {
    public final long $merchantId;

    public RemoveBadgeByIdAction(long merchantId) {
        this.$merchantId = merchantId;
    }

    @Override // functions.Function1
    public final Object invoke(Object _connection) {
        long merchantId = this.$merchantId;
        // The long is bound against LIKE with no wildcards, so only ids whose text form equals the
        // number match, e.g. 42 matches 42 but not 420.
        SQLiteStatement statement = ((SQLiteConnection) _connection).prepare("DELETE FROM MerchantsBadge WHERE merchantIdMerchantsBadge LIKE ?");
        try {
            statement.bindLong(1, merchantId);
            statement.step();
            statement.close();
            return null;
        } catch (Throwable throwable) {
            statement.close();
            throw throwable;
        }
    }
}
