/*
 * A function object holding an account number that does one of two jobs. With kind 0 it treats the
 * argument as a database connection and deletes that account's turnovers. With any other kind it
 * treats the argument as a string and returns whether it equals the account number.
 */
package turnover.storage;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class TurnoverDeleteFunction implements Function1<Object, Object> {
    public final int kind;
    public final String accountNumber;

    public TurnoverDeleteFunction(String accountNumber, int kind) {
        this.kind = kind;
        this.accountNumber = accountNumber;
    }

    // Kind 0 deletes the turnovers of the account; any other kind compares the argument with it.
    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                SQLiteConnection __connection = (SQLiteConnection) argument;
                String _sql = "DELETE FROM TURNOVERS WHERE accountNumber LIKE ?";
                SQLiteStatement _stmt = __connection.prepare(_sql);
                try {
                    String _tmpAccountNumber = accountNumber;
                    // A null account number binds SQL NULL, and LIKE NULL matches no row, so
                    // nothing is deleted.
                    if (_tmpAccountNumber == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _tmpAccountNumber);
                    }
                    _stmt.step();
                    // The delete yields no value, and the finally block closes the statement even
                    // if binding or stepping throws.
                    return null;
                } finally {
                    _stmt.close();
                }
            default:
                // This is an exact, case-sensitive match, unlike LIKE, and a null argument throws
                // when equals is called on it.
                return Boolean.valueOf(((String) argument).equals(this.accountNumber));
        }
    }
}
