/*
 * Sets the availableBalance column of the Accounts row whose accountNumber matches, as a function
 * that is handed an open SQLite connection. The statement is prepared, both parameters are bound
 * (a null value becomes SQL NULL), it is stepped once, and it is closed in a finally block so it
 * is released even when binding or stepping throws. The switch on kind has two branches that run
 * the same statement with the same bindings, so every kind value has the same effect, and invoke
 * returns null.
 */
package app.dispatch;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/** @noinspection unused */
public final class AccountBalanceUpdate implements Function1 {
    /**
     * Selects the switch branch in invoke; UserDao_Impl.updateAccount passes 1, which takes the
     * default branch.
     */
    public final int kind;
    public final String newBalance;
    public final String accountNumber;

    /**
     * The balance comes first and the account number second, matching the order of the two
     * placeholders in the SQL.
     */
    public AccountBalanceUpdate(String newBalance, String accountNumber, int kind) {
        this.kind = kind;
        this.newBalance = newBalance;
        this.accountNumber = accountNumber;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        SQLiteStatement statement;
        switch (this.kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) input;
                statement = connection.prepare("UPDATE Accounts SET availableBalance = ? WHERE accountNumber = ?");
                try {
                    String balance = this.newBalance;
                    if (balance == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, balance);
                    }
                    String number = this.accountNumber;
                    if (number == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, number);
                    }
                    // A null account number matches no row, because "accountNumber = NULL" is
                    // never true in SQL, so the update changes nothing.
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
            default:
                SQLiteConnection otherConnection = (SQLiteConnection) input;
                statement = otherConnection.prepare("UPDATE Accounts SET availableBalance = ? WHERE accountNumber = ?");
                try {
                    String otherBalance = this.newBalance;
                    if (otherBalance == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, otherBalance);
                    }
                    String otherNumber = this.accountNumber;
                    if (otherNumber == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, otherNumber);
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
        }
        return null;
    }
}
