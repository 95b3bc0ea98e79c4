/*
 * Holds one deferred operation, chosen by kind, that runs when invoke is given a single argument.
 * With kind 0 it writes a list of user options into the userOptions column of the Accounts row
 * with the given account number. It uses the owner's converters to turn the list into text. The
 * fields are typed as Object so the same class can carry other kinds of owner. Any other kind
 * ignores the input and returns Unit.
 */
package app.dispatch;

import android.content.Context;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** @noinspection unused */
public final class AccountOptionsUpdate implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object options;
    public final Object accountNumber;

    /**
     * What each argument must be depends on kind. For kind 0, owner must be an AccountDaoImpl,
     * options a List and accountNumber a String, or the casts in invoke throw ClassCastException.
     */
    public AccountOptionsUpdate(Object owner, Object options, int kind, Object accountNumber) {
        this.kind = kind;
        this.owner = owner;
        this.options = options;
        this.accountNumber = accountNumber;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                AccountDaoImpl accountDaoImpl = (AccountDaoImpl) this.owner;
                List list = (List) this.options;
                String number = (String) this.accountNumber;
                SQLiteConnection connection = (SQLiteConnection) input;
                // getClass() on a null owner throws NullPointerException before any statement is
                // prepared.
                accountDaoImpl.getClass();
                SQLiteStatement statement = connection.prepare("UPDATE Accounts SET userOptions = ? WHERE accountNumber = ?");
                try {
                    statement.bindText(1, accountDaoImpl.converters.toUserOptions(list));
                    if (number == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, number);
                    }
                    // The statement is stepped once and invoke returns null; the finally block
                    // still closes the statement on that return.
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            default:
                // The owner must be a TextContextMenuData or the cast throws, and the input
                // argument is not used on this path.
                TextContextMenuData textContextMenuData = (TextContextMenuData) this.owner;
                return kotlin.Unit.INSTANCE;
        }
    }
}
