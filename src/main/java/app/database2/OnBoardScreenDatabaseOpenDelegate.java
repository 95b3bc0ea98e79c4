/*
 * Tells Room how to build, open and check the single OnBoardingScreen table of
 * OnBoardScreenDatabase. createAllTables creates that table plus room_master_table holding the
 * identity hash, and dropAllTables removes only the entity table. onOpen hands each opened
 * connection back to the database object. onValidateSchema rebuilds the expected column layout and
 * compares it with what SQLite reports, so changing the table means editing the CREATE statement,
 * the column map and the hash together.
 */
package app.database2;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.norvivel.tara.appUtilities.dataBase.OnBoardScreenDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * {@link RoomOpenDelegate} implementation for {@link OnBoardScreenDatabase}
 */
public final class OnBoardScreenDatabaseOpenDelegate extends RoomOpenDelegate {
  /**
   * Owning database; onOpen uses it to hand over each newly opened connection.
   */
  @NonNull
  public final OnBoardScreenDatabase_Impl database;

  public OnBoardScreenDatabaseOpenDelegate(@NonNull OnBoardScreenDatabase_Impl database) {
    // The first string is the same value that createAllTables writes into room_master_table; the
    // two must stay identical.
    super(125, "7b32ffc26d0029c4f32a0996e5081045", "cc749f1d560a69dc4deb39bd219ce94e");
    this.database = database;
  }

  @Override
  public final void createAllTables(@NonNull SQLiteConnection connection) {
    // order is wrapped in backticks because it is an SQL keyword; rightIconsList and leftIconsList
    // are the only nullable TEXT columns.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `OnBoardingScreen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `type` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `rightIconsList` TEXT, `leftIconsList` TEXT, `order` INTEGER NOT NULL)");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, even if this runs more than
    // once.
    SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b32ffc26d0029c4f32a0996e5081045')");
  }

  @Override
  public final void dropAllTables(@NonNull SQLiteConnection connection) {
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OnBoardingScreen`");
  }

  @Override
  public final void onCreate(@NonNull SQLiteConnection connection) {
  }

  @Override
  public final void onOpen(@NonNull SQLiteConnection connection) {
    database.onConnectionOpened(connection);
  }

  @Override
  public final void onPreMigrate(@NonNull SQLiteConnection connection) {
    // Removes any FTS sync triggers before migrations alter the tables.
    DBUtil.dropFtsSyncTriggers(connection);
  }

  @Override
  public final void onPostMigrate(@NonNull SQLiteConnection connection) {
  }

  @NonNull
  @Override
  public final RoomOpenDelegate.ValidationResult onValidateSchema(
      @NonNull SQLiteConnection connection) {
    final HashMap<String, TableInfo.Column> _columnsOnBoardingScreen = new HashMap<>(8);
    // Arguments are name, type, not-null flag, primary-key position and default: id is the only
    // key column (position 1) and, as in the CREATE statement, is not marked NOT NULL.
    _columnsOnBoardingScreen.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOnBoardingScreen.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOnBoardingScreen.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOnBoardingScreen.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOnBoardingScreen.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOnBoardingScreen.put("rightIconsList", new TableInfo.Column("rightIconsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOnBoardingScreen.put("leftIconsList", new TableInfo.Column("leftIconsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOnBoardingScreen.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysOnBoardingScreen = new HashSet<>(0);
    final HashSet<TableInfo.Index> _indicesOnBoardingScreen = new HashSet<>(0);
    final TableInfo _infoOnBoardingScreen = new TableInfo("OnBoardingScreen", _columnsOnBoardingScreen, _foreignKeysOnBoardingScreen, _indicesOnBoardingScreen);
    // Reads the live table's columns, foreign keys and indices from the connection for comparison.
    final TableInfo _existingOnBoardingScreen = TableInfo.read(connection, "OnBoardingScreen");
    // Any difference, for example order becoming nullable, fails validation, and the message
    // carries both the expected and the found layout.
    if (!_infoOnBoardingScreen.equals(_existingOnBoardingScreen)) {
      return new RoomOpenDelegate.ValidationResult(false, "OnBoardingScreen(com.norvivel.tara.data.config.OnBoardingItemDto).\n"
              + " Expected:\n" + _infoOnBoardingScreen + "\n"
              + " Found:\n" + _existingOnBoardingScreen);
    }
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
