/*
 * Keeps a single public, mutable static OnBoardScreenDatabase reference that any code may replace.
 */
package app.database2;

import com.norvivel.tara.appUtilities.dataBase.OnBoardScreenDatabase;

public final class DatabaseHolder {
    public static OnBoardScreenDatabase database;
}
