/*
 * Creates, drops, opens and validates the SQLite schema for a Room database at version 125. Room
 * calls createAllTables on a fresh file and dropAllTables before a destructive rebuild. It calls
 * onPreMigrate and onPostMigrate around migrations and onOpen on each opened connection.
 * onValidateSchema compares each table on disk with a hard-coded description, after creation or
 * migration. The table list, column types and NOT NULL flags appear three times: in the CREATE
 * statements, the DROP statements and the validation maps. A change to one place has to be made in
 * all three, and the identity hash in the constructor and room_master_table must stay equal.
 */
package app.database2;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of Room's RoomOpenDelegate. Room calls its overrides while it opens the database. The
 * only state is the database reference, used when a connection opens; every other method works
 * only on the connection it is passed.
 */
public final class SchemaOpenDelegate extends RoomOpenDelegate {
  /**
   * Database object that receives the connection-opened callback in onOpen. It is set once in the
   * constructor and is never read anywhere else in this class.
   */
  public final TaraDatabase_Impl database;

  /**
   * Keeps the owning database so onOpen can notify it. The schema version and hashes are passed up
   * to RoomOpenDelegate, which holds them for Room's version and identity checks.
   */
  public SchemaOpenDelegate(final TaraDatabase_Impl database) {
    // Passes the schema version and two identity hash strings to the superclass. The first string
    // is the one written into room_master_table at the end of createAllTables. A database created
    // here therefore carries the same identity string that Room compares on later opens. If the
    // CREATE statements change without this string and version changing with them, that comparison
    // and onValidateSchema disagree with the file on disk.
    super(125, "d63b3ef52330063bdcab6a4f0a5a0abf", "3d834fb0c7e615438de775c8671ba7fb");
    this.database = database;
  }

  /**
   * Builds every table of this schema on a new or wiped connection, then records the identity row.
   * Each statement uses IF NOT EXISTS, so running it against a file where some tables already
   * exist skips those tables and does not alter their columns. Any drift in an existing table is
   * only caught later by onValidateSchema.
   */
  @Override
  public void createAllTables(@NonNull final SQLiteConnection connection) {
    // The id column is the only primary key column and has type INTEGER, so in SQLite it aliases
    // the rowid. It carries no NOT NULL, which the validation map mirrors with notNull false. Each
    // of the other columns may hold null.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER, `mobileNumber` TEXT, `nickname` TEXT, `location` TEXT, `userGrade` TEXT, `name` TEXT, `family` TEXT, `gender` TEXT, `nationalCode` TEXT, `birthDate` INTEGER, `authLevel` TEXT, `isAuthorized` INTEGER, `defaultAccount` TEXT, `loyaltyPoint` INTEGER, `mobileId` INTEGER, PRIMARY KEY(`id`))");
    // transactionId is a TEXT primary key marked NOT NULL. Each transactionId can have at most one
    // row, and prevKey and nextKey may be null.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `remote_keys` (`transactionId` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`transactionId`))");
    // Widest table, with 42 columns, matching the capacity given to its validation map. Column
    // names such as order and key are SQL keywords, and the backtick quoting lets SQLite accept
    // them as identifiers. Only accountNumber, groupCode, enable, isShare, userOptions and key are
    // NOT NULL; inserting null into one of these fails the insert.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Accounts` (`id` INTEGER, `contractId` TEXT, `accountNumber` TEXT NOT NULL, `accountTitle` TEXT, `accountType` TEXT, `accountTypeTitle` TEXT, `expirationDate` INTEGER, `groupCode` TEXT NOT NULL, `enable` INTEGER NOT NULL, `isShare` INTEGER NOT NULL, `balance` TEXT, `order` INTEGER, `availableBalance` TEXT, `userOptions` TEXT NOT NULL, `contractGroupType` TEXT, `showInfo` INTEGER, `specialContract` INTEGER, `errorMessage` TEXT, `disableReason` TEXT, `contractAccountDisabled` INTEGER, `key` TEXT NOT NULL, `expire` INTEGER, `service` TEXT, `taraAccount` TEXT, `showAmount` TEXT, `profileLevel` TEXT, `urlContractCardKyc` TEXT, `type` TEXT, `completedStatus` TEXT, `required` INTEGER, `url` TEXT, `facilityTrade` TEXT, `creditProvider` TEXT, `hasAllocationCheque` TEXT, `hasDigitalCertificateCost` TEXT, `hasInfrastructureCost` TEXT, `payable` INTEGER, `textColor` TEXT, `gradientStart` TEXT, `gradientEnd` TEXT, `gradientAngle` TEXT, `orgLogoUrl` TEXT, PRIMARY KEY(`id`))");
    // AUTOINCREMENT makes SQLite hand out ids larger than any it has used before, so ids of
    // deleted rows are not reused. taraAccount and showAmount are INTEGER here, while the Accounts
    // table declares columns with the same names as TEXT. The two tables are checked separately,
    // so each keeps its own type.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AccountServices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `service` TEXT, `taraAccount` INTEGER, `showAmount` INTEGER, `profileLevel` TEXT, `required` INTEGER, `url` TEXT)");
    // buildNumber is the only NOT NULL column besides the autoincrement key. A row without a build
    // number is rejected by SQLite.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppUpdate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `downloadURL` TEXT, `buildNumber` INTEGER NOT NULL, `versionName` TEXT, `type` TEXT, `changeLog` TEXT)");
    // Pairs a non-null key text with a non-null integer value. Nothing here makes key unique, so
    // the same key can appear in several rows with different ids.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TimeLimits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT NOT NULL, `value` INTEGER NOT NULL)");
    // Holds 35 columns, most nullable. defaultCashIn is the single NOT NULL column besides none on
    // the key, so each insert must supply it. The validation map for this table is sized 35 to
    // match.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Params` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `totpWindowSize` INTEGER, `maxCashIn` INTEGER, `minCashIn` INTEGER, `maxCashInMI` INTEGER, `minCashInMI` INTEGER, `maxP2P` INTEGER, `minP2P` INTEGER, `barcodePrefix` TEXT, `defaultCashIn` TEXT NOT NULL, `defaultCashInMI` TEXT, `cashInMethod` TEXT, `showInvitationButton` INTEGER, `maxCashOut` INTEGER, `minCashOut` INTEGER, `cashOutfee` INTEGER, `cashOutdescription` TEXT, `loyaltyPointTitle` TEXT, `loyaltyPointDesc` TEXT, `lightLoyaltyIcon` TEXT, `darkLoyaltyIcon` TEXT, `topupIcon_light` TEXT, `internetpackageIcon_light` TEXT, `topupIcon_Dark` TEXT, `internetpackageIcon_Dark` TEXT, `conditionalAuthentication` TEXT, `conditionsOfAmountPurchase` TEXT, `mellatLoanParam` TEXT, `assetBackedFinancing` TEXT, `bnplParam` TEXT, `searchUrl` TEXT, `searchBoxTitle` TEXT, `powerPurchase` TEXT, `showChatBot` INTEGER)");
    // type is the only NOT NULL data column. id is an autoincrement key, so rows inserted without
    // an id get a fresh one.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MerchantTypes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `iconUrl` TEXT, `title` TEXT, `subtitle` TEXT, `description` TEXT, `perTitle` TEXT, `engTitle` TEXT, `priority` INTEGER, `type` TEXT NOT NULL, `acceptorIconList` TEXT)");
    // uniqueId is the INTEGER primary key, while id is a separate NOT NULL text column with no
    // uniqueness constraint. Two rows may share the same id text as long as their uniqueId values
    // differ.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Cities` (`uniqueId` INTEGER, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `provinceId` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`uniqueId`))");
    // Same key layout as Cities: a nullable INTEGER uniqueId key plus a non-null text id. cityId
    // is nullable text, and no foreign key ties it to Cities, so deleting a city leaves its
    // districts in place.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Districts` (`uniqueId` INTEGER, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `cityId` TEXT, PRIMARY KEY(`uniqueId`))");
    // Every column is NOT NULL, including the INTEGER primary key id. The validation map marks
    // each of the ten columns notNull true to match.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Turnovers` (`id` INTEGER NOT NULL, `accountNumber` TEXT NOT NULL, `amount` INTEGER NOT NULL, `type` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `balance` INTEGER NOT NULL, `description` TEXT NOT NULL, `creationTimeFa` TEXT NOT NULL, `creationTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // All three columns are nullable, and key has no uniqueness constraint. Lookups by key can
    // therefore return more than one row.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ExtraOptions` (`id` INTEGER, `key` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
    // id is an INTEGER primary key marked NOT NULL. Every other column is nullable text.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AlertInfo` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `iconUrl` TEXT, `actions` TEXT, `keyMessageType` TEXT, `valueMessageType` TEXT, `keyPositionType` TEXT, `valuePositionType` TEXT, PRIMARY KEY(`id`))");
    // Both data columns are NOT NULL integers. The autoincrement id is the only key, so the same
    // merchant id can be stored in more than one row.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MerchantsBadge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `merchantIdMerchantsBadge` INTEGER NOT NULL, `isOnlineMerchantsBadge` INTEGER NOT NULL)");
    // The key is idP, with AUTOINCREMENT, not id. id is an ordinary NOT NULL integer, so several
    // rows can carry the same id.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AllBanners` (`idP` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `urlBase` TEXT, `name` TEXT NOT NULL, `myKey` TEXT NOT NULL)");
    // The query text itself is the primary key. A second insert of the same query collides with
    // the existing row, and the outcome depends on the conflict rule of the insert that issues it.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HistorySearch` (`query` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`query`))");
    // Same layout as HistorySearch, kept as a separate table so the two histories do not share
    // rows or keys.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ProductSearchHistory` (`query` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`query`))");
    // Creates Room's bookkeeping table for the identity hash, unless it is already present. This
    // table is created here but never dropped by dropAllTables, so it outlives a destructive
    // rebuild.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE with a fixed id keeps exactly one bookkeeping row. Running createAllTables
    // again overwrites that row with the current identity string instead of adding a second one.
    SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd63b3ef52330063bdcab6a4f0a5a0abf')");
  }

  /**
   * Removes each of the 17 entity tables that createAllTables makes. IF EXISTS lets it run against
   * a file where some of them are already gone. None of the tables declares a foreign key, so the
   * drop order has no effect on success.
   */
  @Override
  public void dropAllTables(@NonNull final SQLiteConnection connection) {
    // Same order as the CREATE statements, which makes it easier to check that every created
    // entity table has a matching DROP.
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `User`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `remote_keys`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Accounts`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AccountServices`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppUpdate`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TimeLimits`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Params`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MerchantTypes`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Cities`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Districts`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Turnovers`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ExtraOptions`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AlertInfo`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MerchantsBadge`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AllBanners`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HistorySearch`");
    // room_master_table is left in place, and the next createAllTables replaces its single row.
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ProductSearchHistory`");
  }

  /**
   * Left empty, so creating a fresh database runs only createAllTables and the identity insert. No
   * seed rows are written.
   */
  @Override
  public void onCreate(@NonNull final SQLiteConnection connection) {
  }

  /**
   * Runs each time Room opens a connection. It hands the connection straight to the database
   * object.
   */
  @Override
  public void onOpen(@NonNull final SQLiteConnection connection) {
    // Forwards the connection so the database can do its own per-connection setup. This delegate
    // adds nothing before or after the call.
    this.database.onConnectionOpened(connection);
  }

  /**
   * Runs before any migration step touches the tables.
   */
  @Override
  public void onPreMigrate(@NonNull final SQLiteConnection connection) {
    // Removes Room's FTS content-sync triggers from the connection before migrations run. None of
    // the tables created in this class is an FTS table.
    DBUtil.dropFtsSyncTriggers(connection);
  }

  /**
   * Left empty, so nothing is recreated or adjusted after migrations. The next check on the schema
   * is onValidateSchema.
   */
  @Override
  public void onPostMigrate(@NonNull final SQLiteConnection connection) {
  }

  /**
   * Compares the tables on disk with the expected layout, one table at a time in the same order as
   * createAllTables. For each table it builds a TableInfo from literal columns and reads the real
   * one with TableInfo.read, then compares them with equals. The first mismatch returns a failed
   * result at once, so later tables are not checked in that call. Only when all 17 match does it
   * return success with a null message.
   */
  @Override
  @NonNull
  public ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
    // Map keyed by column name, so each column appears once; a repeated put with the same name
    // would replace the earlier entry. The argument is only a starting capacity. For 15, HashMap
    // rounds up to 16 buckets with a resize threshold of 12, so the 13th put grows the table to
    // 32.
    final Map<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(15);
    // Column arguments are name, declared type, notNull, position in the primary key, default
    // value and origin. Position 1 marks the first and only key column, and 0 marks a column
    // outside the key. notNull is false because the CREATE statement gives id no NOT NULL, even
    // though it is the key.
    _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("userGrade", new TableInfo.Column("userGrade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("family", new TableInfo.Column("family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("nationalCode", new TableInfo.Column("nationalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("birthDate", new TableInfo.Column("birthDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("authLevel", new TableInfo.Column("authLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("isAuthorized", new TableInfo.Column("isAuthorized", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("defaultAccount", new TableInfo.Column("defaultAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("loyaltyPoint", new TableInfo.Column("loyaltyPoint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUser.put("mobileId", new TableInfo.Column("mobileId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // No foreign keys are expected, matching the CREATE statement, which declares none.
    final Set<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
    // No indices are expected. An index added to this table by a migration but left out of this
    // set would cause a mismatch.
    final Set<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
    // Expected description built only from the literal values above, without reading the database.
    final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
    // Reads the live table's columns, keys and indices through the connection. A table that does
    // not exist yields a description with no columns, which cannot equal the expected one.
    final TableInfo _existingUser = TableInfo.read(connection, "User");
    // Any difference in a column's type, nullability or key position, or an extra or missing
    // column, makes the two descriptions unequal.
    if (!_infoUser.equals(_existingUser)) {
      // The failure message names the table and its mapped class, then prints both descriptions so
      // the exact difference can be read. Returning here skips the checks of every later table.
      return new ValidationResult(false, "User(com.norvivel.tara.data.profile.UserDto).\n"
              + " Expected:\n" + _infoUser + "\n"
              + " Found:\n" + _existingUser);
    }
    // Starting capacity 3 rounds to 4 buckets with a threshold of 3, so the three puts fit without
    // a resize.
    final Map<String, TableInfo.Column> _columnsRemoteKeys = new HashMap<String, TableInfo.Column>(3);
    // notNull true and key position 1 match transactionId TEXT NOT NULL with PRIMARY
    // KEY(transactionId).
    _columnsRemoteKeys.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesRemoteKeys = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoRemoteKeys = new TableInfo("remote_keys", _columnsRemoteKeys, _foreignKeysRemoteKeys, _indicesRemoteKeys);
    final TableInfo _existingRemoteKeys = TableInfo.read(connection, "remote_keys");
    if (!_infoRemoteKeys.equals(_existingRemoteKeys)) {
      return new ValidationResult(false, "remote_keys(com.norvivel.tara.data.transactions.RemoteKeys).\n"
              + " Expected:\n" + _infoRemoteKeys + "\n"
              + " Found:\n" + _existingRemoteKeys);
    }
    // Capacity 42 rounds to 64 buckets with a threshold of 48, so all 42 columns fit without a
    // resize. The count matches the column count of the Accounts CREATE statement.
    final Map<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(42);
    _columnsAccounts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("contractId", new TableInfo.Column("contractId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The first column in this map marked notNull true, matching accountNumber TEXT NOT NULL. The
    // same holds for groupCode, enable, isShare, userOptions and key below.
    _columnsAccounts.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("accountTitle", new TableInfo.Column("accountTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("accountTypeTitle", new TableInfo.Column("accountTypeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("groupCode", new TableInfo.Column("groupCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("isShare", new TableInfo.Column("isShare", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Named order, like its SQL column. Map keys and TableInfo names carry no backticks, since
    // quoting only matters inside SQL text.
    _columnsAccounts.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("availableBalance", new TableInfo.Column("availableBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("userOptions", new TableInfo.Column("userOptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("contractGroupType", new TableInfo.Column("contractGroupType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("showInfo", new TableInfo.Column("showInfo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("specialContract", new TableInfo.Column("specialContract", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("disableReason", new TableInfo.Column("disableReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("contractAccountDisabled", new TableInfo.Column("contractAccountDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("expire", new TableInfo.Column("expire", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("taraAccount", new TableInfo.Column("taraAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("showAmount", new TableInfo.Column("showAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("profileLevel", new TableInfo.Column("profileLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("urlContractCardKyc", new TableInfo.Column("urlContractCardKyc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("completedStatus", new TableInfo.Column("completedStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("facilityTrade", new TableInfo.Column("facilityTrade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("creditProvider", new TableInfo.Column("creditProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("hasAllocationCheque", new TableInfo.Column("hasAllocationCheque", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("hasDigitalCertificateCost", new TableInfo.Column("hasDigitalCertificateCost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("hasInfrastructureCost", new TableInfo.Column("hasInfrastructureCost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("payable", new TableInfo.Column("payable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("gradientStart", new TableInfo.Column("gradientStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("gradientEnd", new TableInfo.Column("gradientEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("gradientAngle", new TableInfo.Column("gradientAngle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccounts.put("orgLogoUrl", new TableInfo.Column("orgLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysAccounts = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesAccounts = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAccounts = new TableInfo("Accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
    final TableInfo _existingAccounts = TableInfo.read(connection, "Accounts");
    if (!_infoAccounts.equals(_existingAccounts)) {
      return new ValidationResult(false, "Accounts(com.norvivel.tara.data.profile.AccountDto).\n"
              + " Expected:\n" + _infoAccounts + "\n"
              + " Found:\n" + _existingAccounts);
    }
    // Capacity 7 rounds to 8 buckets with a threshold of 6, so the 7th put triggers one resize to
    // 16.
    final Map<String, TableInfo.Column> _columnsAccountServices = new HashMap<String, TableInfo.Column>(7);
    _columnsAccountServices.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountServices.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Expects INTEGER for taraAccount in this table, unlike the TEXT expected for the column of
    // the same name in Accounts.
    _columnsAccountServices.put("taraAccount", new TableInfo.Column("taraAccount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountServices.put("showAmount", new TableInfo.Column("showAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountServices.put("profileLevel", new TableInfo.Column("profileLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountServices.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountServices.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysAccountServices = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesAccountServices = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAccountServices = new TableInfo("AccountServices", _columnsAccountServices, _foreignKeysAccountServices, _indicesAccountServices);
    final TableInfo _existingAccountServices = TableInfo.read(connection, "AccountServices");
    if (!_infoAccountServices.equals(_existingAccountServices)) {
      return new ValidationResult(false, "AccountServices(com.norvivel.tara.data.config.AccountServiceDto).\n"
              + " Expected:\n" + _infoAccountServices + "\n"
              + " Found:\n" + _existingAccountServices);
    }
    // Capacity 6 rounds to 8 buckets with a threshold of 6. Six entries do not exceed it, so there
    // is no resize.
    final Map<String, TableInfo.Column> _columnsAppUpdate = new HashMap<String, TableInfo.Column>(6);
    _columnsAppUpdate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAppUpdate.put("downloadURL", new TableInfo.Column("downloadURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // buildNumber is expected notNull true, matching its NOT NULL in the CREATE statement.
    _columnsAppUpdate.put("buildNumber", new TableInfo.Column("buildNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAppUpdate.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAppUpdate.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAppUpdate.put("changeLog", new TableInfo.Column("changeLog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysAppUpdate = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesAppUpdate = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAppUpdate = new TableInfo("AppUpdate", _columnsAppUpdate, _foreignKeysAppUpdate, _indicesAppUpdate);
    final TableInfo _existingAppUpdate = TableInfo.read(connection, "AppUpdate");
    if (!_infoAppUpdate.equals(_existingAppUpdate)) {
      return new ValidationResult(false, "AppUpdate(com.norvivel.tara.data.config.AppUpdateDto).\n"
              + " Expected:\n" + _infoAppUpdate + "\n"
              + " Found:\n" + _existingAppUpdate);
    }
    // Key and value are both expected non-null, while the autoincrement id is expected nullable
    // like the other autoincrement keys.
    final Map<String, TableInfo.Column> _columnsTimeLimits = new HashMap<String, TableInfo.Column>(3);
    _columnsTimeLimits.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimits.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimits.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysTimeLimits = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesTimeLimits = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTimeLimits = new TableInfo("TimeLimits", _columnsTimeLimits, _foreignKeysTimeLimits, _indicesTimeLimits);
    final TableInfo _existingTimeLimits = TableInfo.read(connection, "TimeLimits");
    if (!_infoTimeLimits.equals(_existingTimeLimits)) {
      return new ValidationResult(false, "TimeLimits(com.norvivel.tara.data.config.TimeDto).\n"
              + " Expected:\n" + _infoTimeLimits + "\n"
              + " Found:\n" + _existingTimeLimits);
    }
    // Capacity 35 rounds to 64 buckets with a threshold of 48, leaving room for all 35 columns
    // without a resize.
    final Map<String, TableInfo.Column> _columnsParams = new HashMap<String, TableInfo.Column>(35);
    _columnsParams.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("totpWindowSize", new TableInfo.Column("totpWindowSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("maxCashIn", new TableInfo.Column("maxCashIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("minCashIn", new TableInfo.Column("minCashIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("maxCashInMI", new TableInfo.Column("maxCashInMI", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("minCashInMI", new TableInfo.Column("minCashInMI", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("maxP2P", new TableInfo.Column("maxP2P", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("minP2P", new TableInfo.Column("minP2P", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("barcodePrefix", new TableInfo.Column("barcodePrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The only notNull true column in this table, matching defaultCashIn TEXT NOT NULL.
    _columnsParams.put("defaultCashIn", new TableInfo.Column("defaultCashIn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("defaultCashInMI", new TableInfo.Column("defaultCashInMI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("cashInMethod", new TableInfo.Column("cashInMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("showInvitationButton", new TableInfo.Column("showInvitationButton", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("maxCashOut", new TableInfo.Column("maxCashOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("minCashOut", new TableInfo.Column("minCashOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("cashOutfee", new TableInfo.Column("cashOutfee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("cashOutdescription", new TableInfo.Column("cashOutdescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("loyaltyPointTitle", new TableInfo.Column("loyaltyPointTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("loyaltyPointDesc", new TableInfo.Column("loyaltyPointDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("lightLoyaltyIcon", new TableInfo.Column("lightLoyaltyIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("darkLoyaltyIcon", new TableInfo.Column("darkLoyaltyIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("topupIcon_light", new TableInfo.Column("topupIcon_light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("internetpackageIcon_light", new TableInfo.Column("internetpackageIcon_light", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("topupIcon_Dark", new TableInfo.Column("topupIcon_Dark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("internetpackageIcon_Dark", new TableInfo.Column("internetpackageIcon_Dark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("conditionalAuthentication", new TableInfo.Column("conditionalAuthentication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("conditionsOfAmountPurchase", new TableInfo.Column("conditionsOfAmountPurchase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("mellatLoanParam", new TableInfo.Column("mellatLoanParam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("assetBackedFinancing", new TableInfo.Column("assetBackedFinancing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("bnplParam", new TableInfo.Column("bnplParam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("searchUrl", new TableInfo.Column("searchUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("searchBoxTitle", new TableInfo.Column("searchBoxTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("powerPurchase", new TableInfo.Column("powerPurchase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsParams.put("showChatBot", new TableInfo.Column("showChatBot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysParams = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesParams = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoParams = new TableInfo("Params", _columnsParams, _foreignKeysParams, _indicesParams);
    final TableInfo _existingParams = TableInfo.read(connection, "Params");
    if (!_infoParams.equals(_existingParams)) {
      return new ValidationResult(false, "Params(com.norvivel.tara.data.config.ParamDto).\n"
              + " Expected:\n" + _infoParams + "\n"
              + " Found:\n" + _existingParams);
    }
    // Capacity 10 rounds to 16 buckets with a threshold of 12, enough for the 10 columns.
    final Map<String, TableInfo.Column> _columnsMerchantTypes = new HashMap<String, TableInfo.Column>(10);
    _columnsMerchantTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchantTypes.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchantTypes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchantTypes.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchantTypes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchantTypes.put("perTitle", new TableInfo.Column("perTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchantTypes.put("engTitle", new TableInfo.Column("engTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchantTypes.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // type is the single non-null data column expected here.
    _columnsMerchantTypes.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchantTypes.put("acceptorIconList", new TableInfo.Column("acceptorIconList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysMerchantTypes = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesMerchantTypes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMerchantTypes = new TableInfo("MerchantTypes", _columnsMerchantTypes, _foreignKeysMerchantTypes, _indicesMerchantTypes);
    final TableInfo _existingMerchantTypes = TableInfo.read(connection, "MerchantTypes");
    if (!_infoMerchantTypes.equals(_existingMerchantTypes)) {
      return new ValidationResult(false, "MerchantTypes(com.norvivel.tara.data.config.MerchantTypeDto).\n"
              + " Expected:\n" + _infoMerchantTypes + "\n"
              + " Found:\n" + _existingMerchantTypes);
    }
    // Capacity 5 rounds to 8 buckets with a threshold of 6, enough for the 5 columns.
    final Map<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(5);
    // The key column is uniqueId at position 1. The text id below is expected non-null but is not
    // part of the key.
    _columnsCities.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCities.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCities.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCities.put("provinceId", new TableInfo.Column("provinceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCities.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCities = new TableInfo("Cities", _columnsCities, _foreignKeysCities, _indicesCities);
    final TableInfo _existingCities = TableInfo.read(connection, "Cities");
    if (!_infoCities.equals(_existingCities)) {
      return new ValidationResult(false, "Cities(com.norvivel.tara.data.location.CityDto).\n"
              + " Expected:\n" + _infoCities + "\n"
              + " Found:\n" + _existingCities);
    }
    // Capacity 4 rounds to 4 buckets with a threshold of 3, so the 4th put causes one resize.
    final Map<String, TableInfo.Column> _columnsDistricts = new HashMap<String, TableInfo.Column>(4);
    _columnsDistricts.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDistricts.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDistricts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDistricts.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysDistricts = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesDistricts = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDistricts = new TableInfo("Districts", _columnsDistricts, _foreignKeysDistricts, _indicesDistricts);
    final TableInfo _existingDistricts = TableInfo.read(connection, "Districts");
    if (!_infoDistricts.equals(_existingDistricts)) {
      return new ValidationResult(false, "Districts(com.norvivel.tara.data.location.DistrictDto).\n"
              + " Expected:\n" + _infoDistricts + "\n"
              + " Found:\n" + _existingDistricts);
    }
    // Every column here is expected notNull true, matching a table where each column is NOT NULL.
    final Map<String, TableInfo.Column> _columnsTurnovers = new HashMap<String, TableInfo.Column>(10);
    // id is both NOT NULL and key position 1, unlike the nullable INTEGER keys of most other
    // tables.
    _columnsTurnovers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTurnovers.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTurnovers.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTurnovers.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTurnovers.put("typeCode", new TableInfo.Column("typeCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTurnovers.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTurnovers.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTurnovers.put("creationTimeFa", new TableInfo.Column("creationTimeFa", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTurnovers.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTurnovers.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysTurnovers = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesTurnovers = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTurnovers = new TableInfo("Turnovers", _columnsTurnovers, _foreignKeysTurnovers, _indicesTurnovers);
    final TableInfo _existingTurnovers = TableInfo.read(connection, "Turnovers");
    if (!_infoTurnovers.equals(_existingTurnovers)) {
      return new ValidationResult(false, "Turnovers(com.norvivel.tara.data.turnover.TurnoverLocal).\n"
              + " Expected:\n" + _infoTurnovers + "\n"
              + " Found:\n" + _existingTurnovers);
    }
    // Three nullable columns with id as the key. This mirrors a CREATE statement with no NOT NULL
    // at all.
    final Map<String, TableInfo.Column> _columnsExtraOptions = new HashMap<String, TableInfo.Column>(3);
    _columnsExtraOptions.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsExtraOptions.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsExtraOptions.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysExtraOptions = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesExtraOptions = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoExtraOptions = new TableInfo("ExtraOptions", _columnsExtraOptions, _foreignKeysExtraOptions, _indicesExtraOptions);
    final TableInfo _existingExtraOptions = TableInfo.read(connection, "ExtraOptions");
    if (!_infoExtraOptions.equals(_existingExtraOptions)) {
      return new ValidationResult(false, "ExtraOptions(com.norvivel.tara.data.profile.OptionsDto).\n"
              + " Expected:\n" + _infoExtraOptions + "\n"
              + " Found:\n" + _existingExtraOptions);
    }
    // Capacity 9 rounds to 16 buckets with a threshold of 12, so the nine columns fit.
    final Map<String, TableInfo.Column> _columnsAlertInfo = new HashMap<String, TableInfo.Column>(9);
    // The key is expected non-null, matching id INTEGER NOT NULL in the AlertInfo CREATE
    // statement.
    _columnsAlertInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertInfo.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertInfo.put("actions", new TableInfo.Column("actions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertInfo.put("keyMessageType", new TableInfo.Column("keyMessageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertInfo.put("valueMessageType", new TableInfo.Column("valueMessageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertInfo.put("keyPositionType", new TableInfo.Column("keyPositionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertInfo.put("valuePositionType", new TableInfo.Column("valuePositionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysAlertInfo = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesAlertInfo = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAlertInfo = new TableInfo("AlertInfo", _columnsAlertInfo, _foreignKeysAlertInfo, _indicesAlertInfo);
    final TableInfo _existingAlertInfo = TableInfo.read(connection, "AlertInfo");
    if (!_infoAlertInfo.equals(_existingAlertInfo)) {
      return new ValidationResult(false, "AlertInfo(com.norvivel.tara.data.alert.AlertItemDto).\n"
              + " Expected:\n" + _infoAlertInfo + "\n"
              + " Found:\n" + _existingAlertInfo);
    }
    // Three columns with capacity 3, the same sizing as remote_keys: 4 buckets with a threshold of
    // 3.
    final Map<String, TableInfo.Column> _columnsMerchantsBadge = new HashMap<String, TableInfo.Column>(3);
    _columnsMerchantsBadge.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchantsBadge.put("merchantIdMerchantsBadge", new TableInfo.Column("merchantIdMerchantsBadge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchantsBadge.put("isOnlineMerchantsBadge", new TableInfo.Column("isOnlineMerchantsBadge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysMerchantsBadge = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesMerchantsBadge = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMerchantsBadge = new TableInfo("MerchantsBadge", _columnsMerchantsBadge, _foreignKeysMerchantsBadge, _indicesMerchantsBadge);
    final TableInfo _existingMerchantsBadge = TableInfo.read(connection, "MerchantsBadge");
    if (!_infoMerchantsBadge.equals(_existingMerchantsBadge)) {
      return new ValidationResult(false, "MerchantsBadge(com.norvivel.tara.data.merchants.MerchantsBadgeResponseLocalDto).\n"
              + " Expected:\n" + _infoMerchantsBadge + "\n"
              + " Found:\n" + _existingMerchantsBadge);
    }
    // idP, not id, carries key position 1 here. id is checked as an ordinary non-null column.
    final Map<String, TableInfo.Column> _columnsAllBanners = new HashMap<String, TableInfo.Column>(5);
    _columnsAllBanners.put("idP", new TableInfo.Column("idP", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllBanners.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllBanners.put("urlBase", new TableInfo.Column("urlBase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllBanners.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAllBanners.put("myKey", new TableInfo.Column("myKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysAllBanners = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesAllBanners = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAllBanners = new TableInfo("AllBanners", _columnsAllBanners, _foreignKeysAllBanners, _indicesAllBanners);
    final TableInfo _existingAllBanners = TableInfo.read(connection, "AllBanners");
    if (!_infoAllBanners.equals(_existingAllBanners)) {
      return new ValidationResult(false, "AllBanners(com.norvivel.tara.data.tag.BannerResponseLocalDto).\n"
              + " Expected:\n" + _infoAllBanners + "\n"
              + " Found:\n" + _existingAllBanners);
    }
    // Capacity 2 rounds to 2 buckets with a threshold of 1, so the second put resizes once.
    final Map<String, TableInfo.Column> _columnsHistorySearch = new HashMap<String, TableInfo.Column>(2);
    // The text query column is the key at position 1 and non-null. id is a plain non-null integer
    // outside the key.
    _columnsHistorySearch.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHistorySearch.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysHistorySearch = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesHistorySearch = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoHistorySearch = new TableInfo("HistorySearch", _columnsHistorySearch, _foreignKeysHistorySearch, _indicesHistorySearch);
    final TableInfo _existingHistorySearch = TableInfo.read(connection, "HistorySearch");
    if (!_infoHistorySearch.equals(_existingHistorySearch)) {
      return new ValidationResult(false, "HistorySearch(com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto).\n"
              + " Expected:\n" + _infoHistorySearch + "\n"
              + " Found:\n" + _existingHistorySearch);
    }
    // Same expected layout as HistorySearch but under its own table name, so each table is read
    // and compared separately.
    final Map<String, TableInfo.Column> _columnsProductSearchHistory = new HashMap<String, TableInfo.Column>(2);
    _columnsProductSearchHistory.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysProductSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesProductSearchHistory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoProductSearchHistory = new TableInfo("ProductSearchHistory", _columnsProductSearchHistory, _foreignKeysProductSearchHistory, _indicesProductSearchHistory);
    final TableInfo _existingProductSearchHistory = TableInfo.read(connection, "ProductSearchHistory");
    if (!_infoProductSearchHistory.equals(_existingProductSearchHistory)) {
      return new ValidationResult(false, "ProductSearchHistory(com.norvivel.tara.data.merchants.redesign.search.ProductSearchHistoryDto).\n"
              + " Expected:\n" + _infoProductSearchHistory + "\n"
              + " Found:\n" + _existingProductSearchHistory);
    }
    // Reached only when all 17 tables match their expected descriptions. The null message signals
    // that there is nothing to report.
    return new ValidationResult(true, null);
  }
}
