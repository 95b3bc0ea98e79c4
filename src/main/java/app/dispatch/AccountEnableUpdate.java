/*
 * Sets the enable column of the Accounts row with the given account number, as a function that is
 * handed an SQLite connection. SQLite has no boolean type, so true is stored as 1 and false as 0.
 * The statement is closed in finally whether step succeeds or throws.
 */
package app.dispatch;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/** @noinspection unused*/
public final class AccountEnableUpdate implements Function1 {
    public final boolean enable;
    public final String accountNumber;

    public AccountEnableUpdate(boolean enable, String accountNumber) {
        this.enable = enable;
        this.accountNumber = accountNumber;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        int enableValue = (int) (this.enable ? 1L : 0L);
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE Accounts SET enable = ? WHERE accountNumber = ?");
        try {
            statement.bindLong(1, enableValue);
            String accountNumber = this.accountNumber;
            // Binding NULL here makes the WHERE clause match no row.
            if (accountNumber == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, accountNumber);
            }
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }
}
