/*
 * Stores AccountDto objects in the Accounts table and reads them back. Every write goes through
 * DBUtil.performBlocking, which blocks the calling thread until a writable transaction has
 * finished. Whole rows go through AccountInsertAdapter, while the single-column updates and the
 * delete prepare their own statements. The two reads run the same SELECT * in opposite orders.
 * Each row is rebuilt by fixed column positions into an AccountDto, with SecretInfo,
 * ServiceOptions (holding ContractCardKyc, Agreement and TermsCreditFacilityDto) and UiInfo
 * rebuilt from their column ranges. One Converters instance is shared with the adapters, so writes
 * and reads use the same encoding for the option list and the service column.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.appUtilities.dataBase.Converters;
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase_Impl;
import com.norvivel.tara.data.config.Agreement;
import com.norvivel.tara.data.profile.AccountDto;
import com.norvivel.tara.data.profile.ContractCardKyc;
import com.norvivel.tara.data.profile.SecretInfo;
import com.norvivel.tara.data.profile.ServiceOptions;
import com.norvivel.tara.data.profile.TermsCreditFacilityDto;
import com.norvivel.tara.data.profile.UiInfo;
import com.norvivel.tara.data.profile.UserOptions;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * One AccountDaoImpl owns one insert adapter and one Converters, and every method reuses them
 * rather than creating new ones per call.
 */
@SuppressWarnings("unchecked")
public final class AccountDaoImpl implements AccountDao {
  /**
   * Every statement runs against this database. Its invalidation tracker makes the Flow and
   * LiveData reads run again after any committed write to Accounts.
   */
  public final TaraDatabase_Impl __db;

  /**
   * Holds the INSERT OR REPLACE text and the 42-column binding; insert and insertAll both write
   * through it.
   */
  public final AccountInsertAdapter __insertAdapterOfAccountDto;

  /**
   * Shared with both adapters through their dao field. As a field initializer it runs before the
   * constructor body, so it already exists when the adapters below are built.
   */
  public final Converters converters = new Converters();

  /**
   * The adapters receive this DAO rather than a converter, so they encode with the same Converters
   * instance the read paths decode with.
   */
  public AccountDaoImpl(@NonNull final TaraDatabase_Impl __db) {
    this.__db = __db;
    this.__insertAdapterOfAccountDto = new AccountInsertAdapter(this);
    // The update adapter is created but not kept.
    new AccountUpdateAdapter(this);
  }

  @Override
  public void insertAll(final List<? extends AccountDto> products) {
    // The flags ask for a writable connection (not read-only) inside a transaction. If any item
    // fails, the whole list rolls back and no partial insert is left behind. An empty list writes
    // nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Each item is written with INSERT OR REPLACE. An item that conflicts with an existing row
      // on a key replaces that row entirely instead of raising an error.
      __insertAdapterOfAccountDto.insert(_connection, products);
      return kotlin.Unit.INSTANCE;
    });
  }

  @Override
  public void updateAvailableBalance(final String accountNumber, final String balance) {
    // Runs as a one-statement write transaction, and the statement is prepared fresh on the given
    // connection on each call.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Placeholders are filled in SQL order: the new balance first, then the account number. If
      // no row matches, the statement changes nothing and raises no error. If several rows share
      // the account number, all of them change.
      final String _sql = "UPDATE Accounts SET availableBalance = ? WHERE accountNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null balance sets the column to NULL; the column is not left as it was.
        if (balance == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, balance);
        }
        _argIndex = 2;
        // A null account number binds NULL, and accountNumber = NULL is never true in SQL, so no
        // row is changed.
        if (accountNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountNumber);
        }
        // One step runs the UPDATE. It produces no rows, so the block returns null.
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the prepared statement even when a bind or the step throws;
        // the exception still reaches the caller through performBlocking.
        _stmt.close();
      }
    });
  }

  @Override
  public void updateShowAmount(final String accountNumber, final String showAmount) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // showAmount is one of the four columns (service through profileLevel) that decide whether a
      // row reads back with a ServiceOptions. Example: a row with all four NULL reads back with
      // null ServiceOptions. After showAmount is set to "1" here, the reads build one from
      // toUserInfoServiceObject(null) with showAmount "1". Setting it back to null reverses that.
      final String _sql = "UPDATE Accounts SET showAmount = ? WHERE accountNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (showAmount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, showAmount);
        }
        _argIndex = 2;
        // As in updateAvailableBalance, a null account number matches no row.
        if (accountNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountNumber);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * The list goes through the same converter the adapters use, so reads decode it with
   * fromUserOptions like any inserted row. A null accountNumber matches no row.
   */
  @Override
  public void updateUserOptions(final String accountNumber, final List<UserOptions> userOptions) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE Accounts SET userOptions = ? WHERE accountNumber = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The list is encoded inside the transaction, before the step. If toUserOptions throws,
        // nothing is written.
        final String _tmp = converters.toUserOptions(userOptions);
        _stmt.bindText(_argIndex, _tmp);
        _argIndex = 2;
        if (accountNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountNumber);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void clear() {
    // Runs in a write transaction like the other writes. Once it commits, both observed reads run
    // again and emit an empty list.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // There is no WHERE clause, so every account row is removed whatever its id or account
      // number.
      final String _sql = "DELETE FROM Accounts";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<AccountDto>> getAccountsDescending() {
    // The query names the table in lower case while the tracker watches "Accounts"; SQLite ignores
    // case in table names, so both refer to the same table. order is quoted because ORDER is a
    // keyword. SQLite sorts NULL lowest, so rows with a null order come last here and first in
    // observeAccountsAscending.
    final String _sql = "SELECT * FROM accounts ORDER BY `order` DESC";
    // Nothing runs until the Flow is collected. The block then runs once, and again after every
    // committed change to Accounts, each time emitting a fresh list. The false flag means no
    // transaction is opened around the read.
    return FlowUtil.createFlow(__db, false, new String[] {"Accounts"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are fixed, not looked up by name, so they depend on SELECT * returning the
        // table's columns in order. That order matches the insert adapter's column list, from id
        // at 0 to orgLogoUrl at 41. Adding or moving a column without updating every read shifts
        // the whole mapping.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfContractId = 1;
        final int _columnIndexOfAccountNumber = 2;
        final int _columnIndexOfAccountTitle = 3;
        final int _columnIndexOfAccountType = 4;
        final int _columnIndexOfAccountTypeTitle = 5;
        final int _columnIndexOfExpirationDate = 6;
        final int _columnIndexOfGroupCode = 7;
        final int _columnIndexOfEnable = 8;
        final int _columnIndexOfIsShare = 9;
        final int _columnIndexOfBalance = 10;
        final int _columnIndexOfOrder = 11;
        final int _columnIndexOfAvailableBalance = 12;
        final int _columnIndexOfUserOptions = 13;
        final int _columnIndexOfContractGroupType = 14;
        final int _columnIndexOfShowInfo = 15;
        final int _columnIndexOfSpecialContract = 16;
        final int _columnIndexOfErrorMessage = 17;
        final int _columnIndexOfDisableReason = 18;
        final int _columnIndexOfContractAccountDisabled = 19;
        final int _columnIndexOfKey = 20;
        final int _columnIndexOfExpire = 21;
        final int _columnIndexOfService = 22;
        final int _columnIndexOfTaraAccount = 23;
        final int _columnIndexOfShowAmount = 24;
        final int _columnIndexOfProfileLevel = 25;
        final int _columnIndexOfUrlContractCardKyc = 26;
        final int _columnIndexOfType = 27;
        final int _columnIndexOfCompletedStatus = 28;
        final int _columnIndexOfRequired = 29;
        final int _columnIndexOfUrl = 30;
        final int _columnIndexOfFacilityTrade = 31;
        final int _columnIndexOfCreditProvider = 32;
        final int _columnIndexOfHasAllocationCheque = 33;
        final int _columnIndexOfHasDigitalCertificateCost = 34;
        final int _columnIndexOfHasInfrastructureCost = 35;
        final int _columnIndexOfPayable = 36;
        final int _columnIndexOfTextColor = 37;
        final int _columnIndexOfGradientStart = 38;
        final int _columnIndexOfGradientEnd = 39;
        final int _columnIndexOfGradientAngle = 40;
        final int _columnIndexOfOrgLogoUrl = 41;
        // Starts empty and is returned as it is when the table has no rows, so collectors get an
        // empty list, never null.
        final List<AccountDto> _result = new ArrayList<AccountDto>();
        // step returns false after the last row, which ends the loop; each true leaves the
        // statement on one row.
        while (_stmt.step()) {
          final AccountDto _item;
          final Long _tmpId;
          // Each nullable column is checked with isNull first, so that SQL NULL becomes Java null
          // instead of whatever the typed getter returns for it.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final String _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getText(_columnIndexOfContractId);
          }
          final String _tmpAccountNumber;
          if (_stmt.isNull(_columnIndexOfAccountNumber)) {
            _tmpAccountNumber = null;
          } else {
            _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber);
          }
          final String _tmpAccountTitle;
          if (_stmt.isNull(_columnIndexOfAccountTitle)) {
            _tmpAccountTitle = null;
          } else {
            _tmpAccountTitle = _stmt.getText(_columnIndexOfAccountTitle);
          }
          final String _tmpAccountType;
          if (_stmt.isNull(_columnIndexOfAccountType)) {
            _tmpAccountType = null;
          } else {
            _tmpAccountType = _stmt.getText(_columnIndexOfAccountType);
          }
          final String _tmpAccountTypeTitle;
          if (_stmt.isNull(_columnIndexOfAccountTypeTitle)) {
            _tmpAccountTypeTitle = null;
          } else {
            _tmpAccountTypeTitle = _stmt.getText(_columnIndexOfAccountTypeTitle);
          }
          final Long _tmpExpirationDate;
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getLong(_columnIndexOfExpirationDate);
          }
          final String _tmpGroupCode;
          if (_stmt.isNull(_columnIndexOfGroupCode)) {
            _tmpGroupCode = null;
          } else {
            _tmpGroupCode = _stmt.getText(_columnIndexOfGroupCode);
          }
          final boolean _tmpEnable;
          final int _tmp;
          // enable and isShare map to primitive booleans and are read without isNull. SQLite
          // yields 0 for a NULL integer, so NULL reads as false. Any non-zero value reads as true;
          // 2, for example, becomes true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnable));
          _tmpEnable = _tmp != 0;
          final boolean _tmpIsShare;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsShare));
          _tmpIsShare = _tmp_1 != 0;
          final String _tmpBalance;
          if (_stmt.isNull(_columnIndexOfBalance)) {
            _tmpBalance = null;
          } else {
            _tmpBalance = _stmt.getText(_columnIndexOfBalance);
          }
          final Integer _tmpOrder;
          if (_stmt.isNull(_columnIndexOfOrder)) {
            _tmpOrder = null;
          } else {
            // The long is narrowed to int, so a stored value outside the int range wraps. Values
            // the adapter wrote from an Integer come back unchanged.
            _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          }
          final String _tmpAvailableBalance;
          if (_stmt.isNull(_columnIndexOfAvailableBalance)) {
            _tmpAvailableBalance = null;
          } else {
            _tmpAvailableBalance = _stmt.getText(_columnIndexOfAvailableBalance);
          }
          final List<UserOptions> _tmpUserOptions;
          final String _tmp_2;
          // The text is read without a null check and handed to fromUserOptions, the counterpart
          // of toUserOptions on the write side.
          _tmp_2 = _stmt.getText(_columnIndexOfUserOptions);
          _tmpUserOptions = converters.fromUserOptions(_tmp_2);
          final String _tmpContractGroupType;
          if (_stmt.isNull(_columnIndexOfContractGroupType)) {
            _tmpContractGroupType = null;
          } else {
            _tmpContractGroupType = _stmt.getText(_columnIndexOfContractGroupType);
          }
          final Boolean _tmpShowInfo;
          final Integer _tmp_3;
          // Three-state flag: NULL stays null, 0 becomes false and any other number becomes true.
          // This mirrors the adapters, which write null as NULL, true as 1 and false as 0.
          if (_stmt.isNull(_columnIndexOfShowInfo)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfShowInfo));
          }
          if (_tmp_3 == null) {
            _tmpShowInfo = null;
          } else {
            _tmpShowInfo = _tmp_3 != 0;
          }
          final Boolean _tmpSpecialContract;
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfSpecialContract)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfSpecialContract));
          }
          if (_tmp_4 == null) {
            _tmpSpecialContract = null;
          } else {
            _tmpSpecialContract = _tmp_4 != 0;
          }
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final String _tmpDisableReason;
          if (_stmt.isNull(_columnIndexOfDisableReason)) {
            _tmpDisableReason = null;
          } else {
            _tmpDisableReason = _stmt.getText(_columnIndexOfDisableReason);
          }
          final Boolean _tmpContractAccountDisabled;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfContractAccountDisabled)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfContractAccountDisabled));
          }
          if (_tmp_5 == null) {
            _tmpContractAccountDisabled = null;
          } else {
            _tmpContractAccountDisabled = _tmp_5 != 0;
          }
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final Long _tmpExpire;
          if (_stmt.isNull(_columnIndexOfExpire)) {
            _tmpExpire = null;
          } else {
            _tmpExpire = _stmt.getLong(_columnIndexOfExpire);
          }
          // SecretInfo is built for every row, even when key and expire are both NULL. This read
          // therefore never gives the DTO a null SecretInfo, while the other nested groups can
          // come back null.
          final SecretInfo _tmpSecretInfo = new SecretInfo(_tmpKey,_tmpExpire);
          final ServiceOptions _tmpServiceOptionsV3;
          final boolean _tmp_6;
          final String _tmpService;
          final String _tmpTaraAccount;
          final String _tmpShowAmount;
          final String _tmpProfileLevel;
          final ContractCardKyc _tmpContractCardKyc;
          final Agreement _tmpAgreement;
          final TermsCreditFacilityDto _tmpTermsOfCreditFacility;
          // Only the four direct ServiceOptions columns, at positions 22 to 25, decide whether the
          // object exists. The nested KYC, agreement and credit-terms columns are not checked
          // here, so they are read only when at least one of the four holds a value.
          _tmp_6 = _stmt.isNull(_columnIndexOfService);
          final boolean _tmp_7;
          _tmp_7 = _stmt.isNull(_columnIndexOfTaraAccount);
          final boolean _tmp_8;
          _tmp_8 = _stmt.isNull(_columnIndexOfShowAmount);
          final boolean _tmp_9;
          _tmp_9 = _stmt.isNull(_columnIndexOfProfileLevel);
          final boolean _tmp_10;
          // All four NULL happens when the row was written with a null ServiceOptions, or with one
          // whose four direct fields were all null. Both cases read back as null.
          if (_tmp_6 && _tmp_7 && _tmp_8 && _tmp_9) {
            _tmp_10 = true;
          } else {
            _tmp_10 = false;
          }
          if (_tmp_10) {
            _tmpServiceOptionsV3 = null;
          } else {
            if (_stmt.isNull(_columnIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _stmt.getText(_columnIndexOfService);
            }
            // The ServiceOptions instance comes from the converter applied to the service text,
            // which may be null. The setters that follow then put the row's values into that
            // instance, replacing whatever the converter put in those fields.
            _tmpServiceOptionsV3 = converters.toUserInfoServiceObject(_tmpService);
            if (_stmt.isNull(_columnIndexOfTaraAccount)) {
              _tmpTaraAccount = null;
            } else {
              _tmpTaraAccount = _stmt.getText(_columnIndexOfTaraAccount);
            }
            _tmpServiceOptionsV3.setTaraAccount(_tmpTaraAccount);
            if (_stmt.isNull(_columnIndexOfShowAmount)) {
              _tmpShowAmount = null;
            } else {
              _tmpShowAmount = _stmt.getText(_columnIndexOfShowAmount);
            }
            _tmpServiceOptionsV3.setShowAmount(_tmpShowAmount);
            if (_stmt.isNull(_columnIndexOfProfileLevel)) {
              _tmpProfileLevel = null;
            } else {
              _tmpProfileLevel = _stmt.getText(_columnIndexOfProfileLevel);
            }
            _tmpServiceOptionsV3.setProfileLevel(_tmpProfileLevel);
            final boolean _tmp_11;
            final boolean _tmp_12;
            final boolean _tmp_13;
            _tmp_11 = _stmt.isNull(_columnIndexOfUrlContractCardKyc);
            _tmp_12 = _stmt.isNull(_columnIndexOfType);
            _tmp_13 = _stmt.isNull(_columnIndexOfCompletedStatus);
            final boolean _tmp_14;
            // ContractCardKyc is null only when all three of its columns are NULL. Example: if
            // only type holds "A", the result is ContractCardKyc(null, "A", null).
            if (_tmp_11 && _tmp_12 && _tmp_13) {
              _tmp_14 = true;
            } else {
              _tmp_14 = false;
            }
            if (_tmp_14) {
              _tmpContractCardKyc = null;
            } else {
              final ContractCardKyc _tmp_15;
              final String _tmpUrlContractCardKyc;
              if (_stmt.isNull(_columnIndexOfUrlContractCardKyc)) {
                _tmpUrlContractCardKyc = null;
              } else {
                _tmpUrlContractCardKyc = _stmt.getText(_columnIndexOfUrlContractCardKyc);
              }
              final String _tmpType;
              if (_stmt.isNull(_columnIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _stmt.getText(_columnIndexOfType);
              }
              final String _tmpCompletedStatus;
              if (_stmt.isNull(_columnIndexOfCompletedStatus)) {
                _tmpCompletedStatus = null;
              } else {
                _tmpCompletedStatus = _stmt.getText(_columnIndexOfCompletedStatus);
              }
              _tmp_15 = new ContractCardKyc(_tmpUrlContractCardKyc,_tmpType,_tmpCompletedStatus);
              _tmpContractCardKyc = _tmp_15;
            }
            _tmpServiceOptionsV3.setContractCardKyc(_tmpContractCardKyc);
            final boolean _tmp_16;
            final boolean _tmp_17;
            _tmp_16 = _stmt.isNull(_columnIndexOfRequired);
            _tmp_17 = _stmt.isNull(_columnIndexOfUrl);
            final boolean _tmp_18;
            if (_tmp_16 && _tmp_17) {
              _tmp_18 = true;
            } else {
              _tmp_18 = false;
            }
            // Agreement needs only one of required or url to be non-NULL. required is narrowed
            // from long to Integer.
            if (_tmp_18) {
              _tmpAgreement = null;
            } else {
              final Agreement _tmp_19;
              final Integer _tmpRequired;
              if (_stmt.isNull(_columnIndexOfRequired)) {
                _tmpRequired = null;
              } else {
                _tmpRequired = (int) (_stmt.getLong(_columnIndexOfRequired));
              }
              final String _tmpUrl;
              if (_stmt.isNull(_columnIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _stmt.getText(_columnIndexOfUrl);
              }
              _tmp_19 = new Agreement(_tmpRequired,_tmpUrl);
              _tmpAgreement = _tmp_19;
            }
            _tmpServiceOptionsV3.setAgreement(_tmpAgreement);
            final boolean _tmp_20;
            final boolean _tmp_21;
            final boolean _tmp_22;
            final boolean _tmp_23;
            final boolean _tmp_24;
            final boolean _tmp_25;
            _tmp_20 = _stmt.isNull(_columnIndexOfFacilityTrade);
            _tmp_21 = _stmt.isNull(_columnIndexOfCreditProvider);
            _tmp_22 = _stmt.isNull(_columnIndexOfHasAllocationCheque);
            _tmp_23 = _stmt.isNull(_columnIndexOfHasDigitalCertificateCost);
            _tmp_24 = _stmt.isNull(_columnIndexOfHasInfrastructureCost);
            _tmp_25 = _stmt.isNull(_columnIndexOfPayable);
            final boolean _tmp_26;
            // The credit-terms object exists when any of its six columns holds a value. Five are
            // text, and payable is a three-state flag read the same way as showInfo.
            if (_tmp_20 && _tmp_21 && _tmp_22 && _tmp_23 && _tmp_24 && _tmp_25) {
              _tmp_26 = true;
            } else {
              _tmp_26 = false;
            }
            if (_tmp_26) {
              _tmpTermsOfCreditFacility = null;
            } else {
              final TermsCreditFacilityDto _tmp_27;
              final String _tmpFacilityTrade;
              if (_stmt.isNull(_columnIndexOfFacilityTrade)) {
                _tmpFacilityTrade = null;
              } else {
                _tmpFacilityTrade = _stmt.getText(_columnIndexOfFacilityTrade);
              }
              final String _tmpCreditProvider;
              if (_stmt.isNull(_columnIndexOfCreditProvider)) {
                _tmpCreditProvider = null;
              } else {
                _tmpCreditProvider = _stmt.getText(_columnIndexOfCreditProvider);
              }
              final String _tmpHasAllocationCheque;
              if (_stmt.isNull(_columnIndexOfHasAllocationCheque)) {
                _tmpHasAllocationCheque = null;
              } else {
                _tmpHasAllocationCheque = _stmt.getText(_columnIndexOfHasAllocationCheque);
              }
              final String _tmpHasDigitalCertificateCost;
              if (_stmt.isNull(_columnIndexOfHasDigitalCertificateCost)) {
                _tmpHasDigitalCertificateCost = null;
              } else {
                _tmpHasDigitalCertificateCost = _stmt.getText(_columnIndexOfHasDigitalCertificateCost);
              }
              final String _tmpHasInfrastructureCost;
              if (_stmt.isNull(_columnIndexOfHasInfrastructureCost)) {
                _tmpHasInfrastructureCost = null;
              } else {
                _tmpHasInfrastructureCost = _stmt.getText(_columnIndexOfHasInfrastructureCost);
              }
              final Boolean _tmpPayable;
              final Integer _tmp_28;
              if (_stmt.isNull(_columnIndexOfPayable)) {
                _tmp_28 = null;
              } else {
                _tmp_28 = (int) (_stmt.getLong(_columnIndexOfPayable));
              }
              if (_tmp_28 == null) {
                _tmpPayable = null;
              } else {
                _tmpPayable = _tmp_28 != 0;
              }
              _tmp_27 = new TermsCreditFacilityDto(_tmpFacilityTrade,_tmpCreditProvider,_tmpHasAllocationCheque,_tmpHasDigitalCertificateCost,_tmpHasInfrastructureCost,_tmpPayable);
              _tmpTermsOfCreditFacility = _tmp_27;
            }
            _tmpServiceOptionsV3.setTermsOfCreditFacility(_tmpTermsOfCreditFacility);
          }
          final UiInfo _tmpUiInfo;
          final boolean _tmp_29;
          final boolean _tmp_30;
          final boolean _tmp_31;
          final boolean _tmp_32;
          final boolean _tmp_33;
          _tmp_29 = _stmt.isNull(_columnIndexOfTextColor);
          _tmp_30 = _stmt.isNull(_columnIndexOfGradientStart);
          _tmp_31 = _stmt.isNull(_columnIndexOfGradientEnd);
          _tmp_32 = _stmt.isNull(_columnIndexOfGradientAngle);
          _tmp_33 = _stmt.isNull(_columnIndexOfOrgLogoUrl);
          final boolean _tmp_34;
          // UiInfo uses the same all-NULL rule over its five columns, whether or not the row has a
          // ServiceOptions.
          if (_tmp_29 && _tmp_30 && _tmp_31 && _tmp_32 && _tmp_33) {
            _tmp_34 = true;
          } else {
            _tmp_34 = false;
          }
          if (_tmp_34) {
            _tmpUiInfo = null;
          } else {
            final UiInfo _tmp_35;
            final String _tmpTextColor;
            if (_stmt.isNull(_columnIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _stmt.getText(_columnIndexOfTextColor);
            }
            final String _tmpGradientStart;
            if (_stmt.isNull(_columnIndexOfGradientStart)) {
              _tmpGradientStart = null;
            } else {
              _tmpGradientStart = _stmt.getText(_columnIndexOfGradientStart);
            }
            final String _tmpGradientEnd;
            if (_stmt.isNull(_columnIndexOfGradientEnd)) {
              _tmpGradientEnd = null;
            } else {
              _tmpGradientEnd = _stmt.getText(_columnIndexOfGradientEnd);
            }
            final String _tmpGradientAngle;
            if (_stmt.isNull(_columnIndexOfGradientAngle)) {
              _tmpGradientAngle = null;
            } else {
              _tmpGradientAngle = _stmt.getText(_columnIndexOfGradientAngle);
            }
            final String _tmpOrgLogoUrl;
            if (_stmt.isNull(_columnIndexOfOrgLogoUrl)) {
              _tmpOrgLogoUrl = null;
            } else {
              _tmpOrgLogoUrl = _stmt.getText(_columnIndexOfOrgLogoUrl);
            }
            _tmp_35 = new UiInfo(_tmpTextColor,_tmpGradientStart,_tmpGradientEnd,_tmpGradientAngle,_tmpOrgLogoUrl);
            _tmpUiInfo = _tmp_35;
          }
          // The constructor's argument order differs from column order. SecretInfo,
          // ServiceOptions, the option list and UiInfo come right after availableBalance and
          // before contractGroupType, so arguments must be matched by meaning, not position, when
          // the DTO changes.
          _item = new AccountDto(_tmpId,_tmpContractId,_tmpAccountNumber,_tmpAccountTitle,_tmpAccountType,_tmpAccountTypeTitle,_tmpExpirationDate,_tmpGroupCode,_tmpEnable,_tmpIsShare,_tmpBalance,_tmpOrder,_tmpAvailableBalance,_tmpSecretInfo,_tmpServiceOptionsV3,_tmpUserOptions,_tmpUiInfo,_tmpContractGroupType,_tmpShowInfo,_tmpSpecialContract,_tmpErrorMessage,_tmpDisableReason,_tmpContractAccountDisabled);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed after the last row, or on any exception while mapping, so a failed emission does
        // not leave the statement open.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<AccountDto>> observeAccountsAscending() {
    // Same query as getAccountsDescending but ascending, so rows with a null order come first.
    final String _sql = "SELECT * FROM accounts ORDER BY `order` ASC";
    // The LiveData runs the query only while it has active observers, and runs it again after each
    // committed change to Accounts. Again, false means no read transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Accounts"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These positions and the row mapping below repeat getAccountsDescending exactly. A change
        // to the table or the DTO has to be made in both reads and in both adapters.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfContractId = 1;
        final int _columnIndexOfAccountNumber = 2;
        final int _columnIndexOfAccountTitle = 3;
        final int _columnIndexOfAccountType = 4;
        final int _columnIndexOfAccountTypeTitle = 5;
        final int _columnIndexOfExpirationDate = 6;
        final int _columnIndexOfGroupCode = 7;
        final int _columnIndexOfEnable = 8;
        final int _columnIndexOfIsShare = 9;
        final int _columnIndexOfBalance = 10;
        final int _columnIndexOfOrder = 11;
        final int _columnIndexOfAvailableBalance = 12;
        final int _columnIndexOfUserOptions = 13;
        final int _columnIndexOfContractGroupType = 14;
        final int _columnIndexOfShowInfo = 15;
        final int _columnIndexOfSpecialContract = 16;
        final int _columnIndexOfErrorMessage = 17;
        final int _columnIndexOfDisableReason = 18;
        final int _columnIndexOfContractAccountDisabled = 19;
        final int _columnIndexOfKey = 20;
        final int _columnIndexOfExpire = 21;
        final int _columnIndexOfService = 22;
        final int _columnIndexOfTaraAccount = 23;
        final int _columnIndexOfShowAmount = 24;
        final int _columnIndexOfProfileLevel = 25;
        final int _columnIndexOfUrlContractCardKyc = 26;
        final int _columnIndexOfType = 27;
        final int _columnIndexOfCompletedStatus = 28;
        final int _columnIndexOfRequired = 29;
        final int _columnIndexOfUrl = 30;
        final int _columnIndexOfFacilityTrade = 31;
        final int _columnIndexOfCreditProvider = 32;
        final int _columnIndexOfHasAllocationCheque = 33;
        final int _columnIndexOfHasDigitalCertificateCost = 34;
        final int _columnIndexOfHasInfrastructureCost = 35;
        final int _columnIndexOfPayable = 36;
        final int _columnIndexOfTextColor = 37;
        final int _columnIndexOfGradientStart = 38;
        final int _columnIndexOfGradientEnd = 39;
        final int _columnIndexOfGradientAngle = 40;
        final int _columnIndexOfOrgLogoUrl = 41;
        // Observers receive an empty list when the table is empty, never null.
        final List<AccountDto> _result = new ArrayList<AccountDto>();
        while (_stmt.step()) {
          final AccountDto _item;
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final String _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getText(_columnIndexOfContractId);
          }
          final String _tmpAccountNumber;
          if (_stmt.isNull(_columnIndexOfAccountNumber)) {
            _tmpAccountNumber = null;
          } else {
            _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber);
          }
          final String _tmpAccountTitle;
          if (_stmt.isNull(_columnIndexOfAccountTitle)) {
            _tmpAccountTitle = null;
          } else {
            _tmpAccountTitle = _stmt.getText(_columnIndexOfAccountTitle);
          }
          final String _tmpAccountType;
          if (_stmt.isNull(_columnIndexOfAccountType)) {
            _tmpAccountType = null;
          } else {
            _tmpAccountType = _stmt.getText(_columnIndexOfAccountType);
          }
          final String _tmpAccountTypeTitle;
          if (_stmt.isNull(_columnIndexOfAccountTypeTitle)) {
            _tmpAccountTypeTitle = null;
          } else {
            _tmpAccountTypeTitle = _stmt.getText(_columnIndexOfAccountTypeTitle);
          }
          final Long _tmpExpirationDate;
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getLong(_columnIndexOfExpirationDate);
          }
          final String _tmpGroupCode;
          if (_stmt.isNull(_columnIndexOfGroupCode)) {
            _tmpGroupCode = null;
          } else {
            _tmpGroupCode = _stmt.getText(_columnIndexOfGroupCode);
          }
          final boolean _tmpEnable;
          final int _tmp;
          // As in the other read, a NULL enable or isShare reads as false because SQLite returns 0
          // for it.
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnable));
          _tmpEnable = _tmp != 0;
          final boolean _tmpIsShare;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsShare));
          _tmpIsShare = _tmp_1 != 0;
          final String _tmpBalance;
          if (_stmt.isNull(_columnIndexOfBalance)) {
            _tmpBalance = null;
          } else {
            _tmpBalance = _stmt.getText(_columnIndexOfBalance);
          }
          final Integer _tmpOrder;
          if (_stmt.isNull(_columnIndexOfOrder)) {
            _tmpOrder = null;
          } else {
            // Narrowed to int here as well; a stored null order stays null.
            _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          }
          final String _tmpAvailableBalance;
          if (_stmt.isNull(_columnIndexOfAvailableBalance)) {
            _tmpAvailableBalance = null;
          } else {
            _tmpAvailableBalance = _stmt.getText(_columnIndexOfAvailableBalance);
          }
          final List<UserOptions> _tmpUserOptions;
          final String _tmp_2;
          // Decoded by fromUserOptions, with the same converter the write side uses.
          _tmp_2 = _stmt.getText(_columnIndexOfUserOptions);
          _tmpUserOptions = converters.fromUserOptions(_tmp_2);
          final String _tmpContractGroupType;
          if (_stmt.isNull(_columnIndexOfContractGroupType)) {
            _tmpContractGroupType = null;
          } else {
            _tmpContractGroupType = _stmt.getText(_columnIndexOfContractGroupType);
          }
          final Boolean _tmpShowInfo;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfShowInfo)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfShowInfo));
          }
          if (_tmp_3 == null) {
            _tmpShowInfo = null;
          } else {
            _tmpShowInfo = _tmp_3 != 0;
          }
          final Boolean _tmpSpecialContract;
          final Integer _tmp_4;
          if (_stmt.isNull(_columnIndexOfSpecialContract)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfSpecialContract));
          }
          if (_tmp_4 == null) {
            _tmpSpecialContract = null;
          } else {
            _tmpSpecialContract = _tmp_4 != 0;
          }
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final String _tmpDisableReason;
          if (_stmt.isNull(_columnIndexOfDisableReason)) {
            _tmpDisableReason = null;
          } else {
            _tmpDisableReason = _stmt.getText(_columnIndexOfDisableReason);
          }
          final Boolean _tmpContractAccountDisabled;
          final Integer _tmp_5;
          if (_stmt.isNull(_columnIndexOfContractAccountDisabled)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfContractAccountDisabled));
          }
          if (_tmp_5 == null) {
            _tmpContractAccountDisabled = null;
          } else {
            _tmpContractAccountDisabled = _tmp_5 != 0;
          }
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final Long _tmpExpire;
          if (_stmt.isNull(_columnIndexOfExpire)) {
            _tmpExpire = null;
          } else {
            _tmpExpire = _stmt.getLong(_columnIndexOfExpire);
          }
          // Always built, so observers can rely on a non-null SecretInfo even for rows with no
          // key.
          final SecretInfo _tmpSecretInfo = new SecretInfo(_tmpKey,_tmpExpire);
          final ServiceOptions _tmpServiceOptionsV3;
          final boolean _tmp_6;
          final String _tmpService;
          final String _tmpTaraAccount;
          final String _tmpShowAmount;
          final String _tmpProfileLevel;
          final ContractCardKyc _tmpContractCardKyc;
          final Agreement _tmpAgreement;
          final TermsCreditFacilityDto _tmpTermsOfCreditFacility;
          _tmp_6 = _stmt.isNull(_columnIndexOfService);
          final boolean _tmp_7;
          _tmp_7 = _stmt.isNull(_columnIndexOfTaraAccount);
          final boolean _tmp_8;
          _tmp_8 = _stmt.isNull(_columnIndexOfShowAmount);
          final boolean _tmp_9;
          _tmp_9 = _stmt.isNull(_columnIndexOfProfileLevel);
          final boolean _tmp_10;
          // Example: a row with only profileLevel set still gets a ServiceOptions, built from
          // toUserInfoServiceObject(null), with the other two direct fields null and profileLevel
          // set.
          if (_tmp_6 && _tmp_7 && _tmp_8 && _tmp_9) {
            _tmp_10 = true;
          } else {
            _tmp_10 = false;
          }
          if (_tmp_10) {
            _tmpServiceOptionsV3 = null;
          } else {
            if (_stmt.isNull(_columnIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _stmt.getText(_columnIndexOfService);
            }
            _tmpServiceOptionsV3 = converters.toUserInfoServiceObject(_tmpService);
            if (_stmt.isNull(_columnIndexOfTaraAccount)) {
              _tmpTaraAccount = null;
            } else {
              _tmpTaraAccount = _stmt.getText(_columnIndexOfTaraAccount);
            }
            _tmpServiceOptionsV3.setTaraAccount(_tmpTaraAccount);
            if (_stmt.isNull(_columnIndexOfShowAmount)) {
              _tmpShowAmount = null;
            } else {
              _tmpShowAmount = _stmt.getText(_columnIndexOfShowAmount);
            }
            _tmpServiceOptionsV3.setShowAmount(_tmpShowAmount);
            if (_stmt.isNull(_columnIndexOfProfileLevel)) {
              _tmpProfileLevel = null;
            } else {
              _tmpProfileLevel = _stmt.getText(_columnIndexOfProfileLevel);
            }
            _tmpServiceOptionsV3.setProfileLevel(_tmpProfileLevel);
            final boolean _tmp_11;
            final boolean _tmp_12;
            final boolean _tmp_13;
            _tmp_11 = _stmt.isNull(_columnIndexOfUrlContractCardKyc);
            _tmp_12 = _stmt.isNull(_columnIndexOfType);
            _tmp_13 = _stmt.isNull(_columnIndexOfCompletedStatus);
            final boolean _tmp_14;
            // A single non-NULL value among urlContractCardKyc, type and completedStatus is enough
            // to create the KYC object; the other two fields stay null.
            if (_tmp_11 && _tmp_12 && _tmp_13) {
              _tmp_14 = true;
            } else {
              _tmp_14 = false;
            }
            if (_tmp_14) {
              _tmpContractCardKyc = null;
            } else {
              final ContractCardKyc _tmp_15;
              final String _tmpUrlContractCardKyc;
              if (_stmt.isNull(_columnIndexOfUrlContractCardKyc)) {
                _tmpUrlContractCardKyc = null;
              } else {
                _tmpUrlContractCardKyc = _stmt.getText(_columnIndexOfUrlContractCardKyc);
              }
              final String _tmpType;
              if (_stmt.isNull(_columnIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _stmt.getText(_columnIndexOfType);
              }
              final String _tmpCompletedStatus;
              if (_stmt.isNull(_columnIndexOfCompletedStatus)) {
                _tmpCompletedStatus = null;
              } else {
                _tmpCompletedStatus = _stmt.getText(_columnIndexOfCompletedStatus);
              }
              _tmp_15 = new ContractCardKyc(_tmpUrlContractCardKyc,_tmpType,_tmpCompletedStatus);
              _tmpContractCardKyc = _tmp_15;
            }
            _tmpServiceOptionsV3.setContractCardKyc(_tmpContractCardKyc);
            final boolean _tmp_16;
            final boolean _tmp_17;
            _tmp_16 = _stmt.isNull(_columnIndexOfRequired);
            _tmp_17 = _stmt.isNull(_columnIndexOfUrl);
            final boolean _tmp_18;
            // Example: required 1 with url NULL gives Agreement(1, null); both NULL leaves the
            // agreement null.
            if (_tmp_16 && _tmp_17) {
              _tmp_18 = true;
            } else {
              _tmp_18 = false;
            }
            if (_tmp_18) {
              _tmpAgreement = null;
            } else {
              final Agreement _tmp_19;
              final Integer _tmpRequired;
              if (_stmt.isNull(_columnIndexOfRequired)) {
                _tmpRequired = null;
              } else {
                _tmpRequired = (int) (_stmt.getLong(_columnIndexOfRequired));
              }
              final String _tmpUrl;
              if (_stmt.isNull(_columnIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _stmt.getText(_columnIndexOfUrl);
              }
              _tmp_19 = new Agreement(_tmpRequired,_tmpUrl);
              _tmpAgreement = _tmp_19;
            }
            _tmpServiceOptionsV3.setAgreement(_tmpAgreement);
            final boolean _tmp_20;
            final boolean _tmp_21;
            final boolean _tmp_22;
            final boolean _tmp_23;
            final boolean _tmp_24;
            final boolean _tmp_25;
            _tmp_20 = _stmt.isNull(_columnIndexOfFacilityTrade);
            _tmp_21 = _stmt.isNull(_columnIndexOfCreditProvider);
            _tmp_22 = _stmt.isNull(_columnIndexOfHasAllocationCheque);
            _tmp_23 = _stmt.isNull(_columnIndexOfHasDigitalCertificateCost);
            _tmp_24 = _stmt.isNull(_columnIndexOfHasInfrastructureCost);
            _tmp_25 = _stmt.isNull(_columnIndexOfPayable);
            final boolean _tmp_26;
            // Example: payable 0 with the five text columns NULL builds terms with only payable
            // false. With payable also NULL, the field stays null.
            if (_tmp_20 && _tmp_21 && _tmp_22 && _tmp_23 && _tmp_24 && _tmp_25) {
              _tmp_26 = true;
            } else {
              _tmp_26 = false;
            }
            if (_tmp_26) {
              _tmpTermsOfCreditFacility = null;
            } else {
              final TermsCreditFacilityDto _tmp_27;
              final String _tmpFacilityTrade;
              if (_stmt.isNull(_columnIndexOfFacilityTrade)) {
                _tmpFacilityTrade = null;
              } else {
                _tmpFacilityTrade = _stmt.getText(_columnIndexOfFacilityTrade);
              }
              final String _tmpCreditProvider;
              if (_stmt.isNull(_columnIndexOfCreditProvider)) {
                _tmpCreditProvider = null;
              } else {
                _tmpCreditProvider = _stmt.getText(_columnIndexOfCreditProvider);
              }
              final String _tmpHasAllocationCheque;
              if (_stmt.isNull(_columnIndexOfHasAllocationCheque)) {
                _tmpHasAllocationCheque = null;
              } else {
                _tmpHasAllocationCheque = _stmt.getText(_columnIndexOfHasAllocationCheque);
              }
              final String _tmpHasDigitalCertificateCost;
              if (_stmt.isNull(_columnIndexOfHasDigitalCertificateCost)) {
                _tmpHasDigitalCertificateCost = null;
              } else {
                _tmpHasDigitalCertificateCost = _stmt.getText(_columnIndexOfHasDigitalCertificateCost);
              }
              final String _tmpHasInfrastructureCost;
              if (_stmt.isNull(_columnIndexOfHasInfrastructureCost)) {
                _tmpHasInfrastructureCost = null;
              } else {
                _tmpHasInfrastructureCost = _stmt.getText(_columnIndexOfHasInfrastructureCost);
              }
              final Boolean _tmpPayable;
              final Integer _tmp_28;
              if (_stmt.isNull(_columnIndexOfPayable)) {
                _tmp_28 = null;
              } else {
                _tmp_28 = (int) (_stmt.getLong(_columnIndexOfPayable));
              }
              if (_tmp_28 == null) {
                _tmpPayable = null;
              } else {
                _tmpPayable = _tmp_28 != 0;
              }
              _tmp_27 = new TermsCreditFacilityDto(_tmpFacilityTrade,_tmpCreditProvider,_tmpHasAllocationCheque,_tmpHasDigitalCertificateCost,_tmpHasInfrastructureCost,_tmpPayable);
              _tmpTermsOfCreditFacility = _tmp_27;
            }
            _tmpServiceOptionsV3.setTermsOfCreditFacility(_tmpTermsOfCreditFacility);
          }
          final UiInfo _tmpUiInfo;
          final boolean _tmp_29;
          final boolean _tmp_30;
          final boolean _tmp_31;
          final boolean _tmp_32;
          final boolean _tmp_33;
          _tmp_29 = _stmt.isNull(_columnIndexOfTextColor);
          _tmp_30 = _stmt.isNull(_columnIndexOfGradientStart);
          _tmp_31 = _stmt.isNull(_columnIndexOfGradientEnd);
          _tmp_32 = _stmt.isNull(_columnIndexOfGradientAngle);
          _tmp_33 = _stmt.isNull(_columnIndexOfOrgLogoUrl);
          final boolean _tmp_34;
          // Same five-column rule as the descending read; a row with only orgLogoUrl set still
          // gets a UiInfo.
          if (_tmp_29 && _tmp_30 && _tmp_31 && _tmp_32 && _tmp_33) {
            _tmp_34 = true;
          } else {
            _tmp_34 = false;
          }
          if (_tmp_34) {
            _tmpUiInfo = null;
          } else {
            final UiInfo _tmp_35;
            final String _tmpTextColor;
            if (_stmt.isNull(_columnIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _stmt.getText(_columnIndexOfTextColor);
            }
            final String _tmpGradientStart;
            if (_stmt.isNull(_columnIndexOfGradientStart)) {
              _tmpGradientStart = null;
            } else {
              _tmpGradientStart = _stmt.getText(_columnIndexOfGradientStart);
            }
            final String _tmpGradientEnd;
            if (_stmt.isNull(_columnIndexOfGradientEnd)) {
              _tmpGradientEnd = null;
            } else {
              _tmpGradientEnd = _stmt.getText(_columnIndexOfGradientEnd);
            }
            final String _tmpGradientAngle;
            if (_stmt.isNull(_columnIndexOfGradientAngle)) {
              _tmpGradientAngle = null;
            } else {
              _tmpGradientAngle = _stmt.getText(_columnIndexOfGradientAngle);
            }
            final String _tmpOrgLogoUrl;
            if (_stmt.isNull(_columnIndexOfOrgLogoUrl)) {
              _tmpOrgLogoUrl = null;
            } else {
              _tmpOrgLogoUrl = _stmt.getText(_columnIndexOfOrgLogoUrl);
            }
            _tmp_35 = new UiInfo(_tmpTextColor,_tmpGradientStart,_tmpGradientEnd,_tmpGradientAngle,_tmpOrgLogoUrl);
            _tmpUiInfo = _tmp_35;
          }
          // Same argument order as in getAccountsDescending; the two calls must change together.
          _item = new AccountDto(_tmpId,_tmpContractId,_tmpAccountNumber,_tmpAccountTitle,_tmpAccountType,_tmpAccountTypeTitle,_tmpExpirationDate,_tmpGroupCode,_tmpEnable,_tmpIsShare,_tmpBalance,_tmpOrder,_tmpAvailableBalance,_tmpSecretInfo,_tmpServiceOptionsV3,_tmpUserOptions,_tmpUiInfo,_tmpContractGroupType,_tmpShowInfo,_tmpSpecialContract,_tmpErrorMessage,_tmpDisableReason,_tmpContractAccountDisabled);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Released in finally, as in the descending read, before the tracker runs the block again
        // on the next change.
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final AccountDto item) {
    // The same transactional write as insertAll, but for one entity.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // INSERT OR REPLACE again. If the entity conflicts with an existing row on a key, that row
      // is replaced, and any column the new object leaves null becomes NULL.
      __insertAdapterOfAccountDto.insert(_connection, item);
      return kotlin.Unit.INSTANCE;
    });
  }
}
