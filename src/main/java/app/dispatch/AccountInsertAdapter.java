/*
 * Turns one AccountDto into the 42 parameters of an INSERT OR REPLACE on Accounts. bind walks the
 * DTO in column order and stores each nested object in its own range of columns: SecretInfo in
 * 21–22, ServiceOptions with its KYC, agreement and credit terms in 23–37, and UiInfo in 38–42. A
 * null nested object fills its whole range with NULL, which the DAO's reads turn back into a null
 * object, and booleans become 1 or 0. The option list and the service value are encoded through
 * the DAO's Converters, so this class has to stay in step with the reads in AccountDaoImpl.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.data.config.Agreement;
import com.norvivel.tara.data.profile.AccountDto;
import com.norvivel.tara.data.profile.ContractCardKyc;
import com.norvivel.tara.data.profile.SecretInfo;
import com.norvivel.tara.data.profile.ServiceOptions;
import com.norvivel.tara.data.profile.TermsCreditFacilityDto;
import com.norvivel.tara.data.profile.UiInfo;

/**
 * EntityInsertAdapter prepares the createQuery text and calls bind for each entity before running
 * the statement.
 */
public final class AccountInsertAdapter extends EntityInsertAdapter<AccountDto> {
  /**
   * Kept only to reach dao.converters at bind time.
   */
  public final AccountDaoImpl dao;

  public AccountInsertAdapter(final AccountDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    // The order of the column list fixes the bind positions: the nth name gets placeholder n, and
    // SELECT * returns columns in this same order to the DAO's reads. With OR REPLACE, a row that
    // conflicts on a unique key is deleted and the new row inserted, so no old values survive.
    return "INSERT OR REPLACE INTO `Accounts` (`id`,`contractId`,`accountNumber`,`accountTitle`,`accountType`,`accountTypeTitle`,`expirationDate`,`groupCode`,`enable`,`isShare`,`balance`,`order`,`availableBalance`,`userOptions`,`contractGroupType`,`showInfo`,`specialContract`,`errorMessage`,`disableReason`,`contractAccountDisabled`,`key`,`expire`,`service`,`taraAccount`,`showAmount`,`profileLevel`,`urlContractCardKyc`,`type`,`completedStatus`,`required`,`url`,`facilityTrade`,`creditProvider`,`hasAllocationCheque`,`hasDigitalCertificateCost`,`hasInfrastructureCost`,`payable`,`textColor`,`gradientStart`,`gradientEnd`,`gradientAngle`,`orgLogoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SQLiteStatement statement,
      @NonNull final AccountDto entity) {
    // Positions are 1-based; position 1 is id, and a null id is bound as NULL, not skipped.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    if (entity.getContractId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getContractId());
    }
    if (entity.getAccountNumber() == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.getAccountNumber());
    }
    if (entity.getAccountTitle() == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.getAccountTitle());
    }
    if (entity.getAccountType() == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, entity.getAccountType());
    }
    if (entity.getAccountTypeTitle() == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, entity.getAccountTypeTitle());
    }
    if (entity.getExpirationDate() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getExpirationDate());
    }
    if (entity.getGroupCode() == null) {
      statement.bindNull(8);
    } else {
      statement.bindText(8, entity.getGroupCode());
    }
    // enable and isShare are primitives, so these two columns always get 1 or 0 and never NULL.
    final int _tmp = entity.getEnable() ? 1 : 0;
    statement.bindLong(9, _tmp);
    final int _tmp_1 = entity.isShare() ? 1 : 0;
    statement.bindLong(10, _tmp_1);
    if (entity.getBalance() == null) {
      statement.bindNull(11);
    } else {
      statement.bindText(11, entity.getBalance());
    }
    if (entity.getOrder() == null) {
      statement.bindNull(12);
    } else {
      // The Integer order is widened to long; the reads narrow it back to int.
      statement.bindLong(12, entity.getOrder().longValue());
    }
    if (entity.getAvailableBalance() == null) {
      statement.bindNull(13);
    } else {
      statement.bindText(13, entity.getAvailableBalance());
    }
    // The option list goes into one text column through the DAO's shared Converters. The read path
    // turns it back with fromUserOptions, so both must agree on the format.
    final String _tmp_2 = dao.converters.toUserOptions(entity.getUserOptions());
    statement.bindText(14, _tmp_2);
    if (entity.getContractGroupType() == null) {
      statement.bindNull(15);
    } else {
      statement.bindText(15, entity.getContractGroupType());
    }
    // Nullable Boolean flags keep three states: null binds NULL, true binds 1 and false binds 0.
    final Integer _tmp_3;
    if (entity.getShowInfo() == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = (entity.getShowInfo() ? 1 : 0);
    }
    if (_tmp_3 == null) {
      statement.bindNull(16);
    } else {
      statement.bindLong(16, _tmp_3.longValue());
    }
    final Integer _tmp_4;
    if (entity.getSpecialContract() == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = (entity.getSpecialContract() ? 1 : 0);
    }
    if (_tmp_4 == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, _tmp_4.longValue());
    }
    if (entity.getErrorMessage() == null) {
      statement.bindNull(18);
    } else {
      statement.bindText(18, entity.getErrorMessage());
    }
    if (entity.getDisableReason() == null) {
      statement.bindNull(19);
    } else {
      statement.bindText(19, entity.getDisableReason());
    }
    final Integer _tmp_5;
    if (entity.getContractAccountDisabled() == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = (entity.getContractAccountDisabled() ? 1 : 0);
    }
    if (_tmp_5 == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, _tmp_5.longValue());
    }
    // Unlike the groups below, SecretInfo has no all-NULL branch. Its key and expire go to 21 and
    // 22, and the reads rebuild a SecretInfo for every row.
    final SecretInfo _tmpSecretInfo = entity.getSecretInfo();
    if (_tmpSecretInfo.getKey() == null) {
      statement.bindNull(21);
    } else {
      statement.bindText(21, _tmpSecretInfo.getKey());
    }
    if (_tmpSecretInfo.getExpire() == null) {
      statement.bindNull(22);
    } else {
      statement.bindLong(22, _tmpSecretInfo.getExpire());
    }
    final ServiceOptions _tmp_6 = entity.getServiceOptionsV3();
    if (_tmp_6 != null) {
      // The service value is encoded by toUserInfoService, and a null result binds NULL. If this
      // result and the next three values are all null, the reads treat the group as absent and
      // return a null ServiceOptions, whatever positions 27–37 hold.
      final String _tmp_7 = dao.converters.toUserInfoService(_tmp_6.getService());
      if (_tmp_7 == null) {
        statement.bindNull(23);
      } else {
        statement.bindText(23, _tmp_7);
      }
      if (_tmp_6.getTaraAccount() == null) {
        statement.bindNull(24);
      } else {
        statement.bindText(24, _tmp_6.getTaraAccount());
      }
      if (_tmp_6.getShowAmount() == null) {
        statement.bindNull(25);
      } else {
        statement.bindText(25, _tmp_6.getShowAmount());
      }
      if (_tmp_6.getProfileLevel() == null) {
        statement.bindNull(26);
      } else {
        statement.bindText(26, _tmp_6.getProfileLevel());
      }
      final ContractCardKyc _tmpContractCardKyc = _tmp_6.getContractCardKyc();
      if (_tmpContractCardKyc != null) {
        if (_tmpContractCardKyc.getUrlContractCardKyc() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmpContractCardKyc.getUrlContractCardKyc());
        }
        if (_tmpContractCardKyc.getType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmpContractCardKyc.getType());
        }
        if (_tmpContractCardKyc.getCompletedStatus() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmpContractCardKyc.getCompletedStatus());
        }
      } else {
        // A missing KYC object binds NULL to all three of its positions, which the reads map back
        // to a null ContractCardKyc.
        statement.bindNull(27);
        statement.bindNull(28);
        statement.bindNull(29);
      }
      final Agreement _tmpAgreement = _tmp_6.getAgreement();
      if (_tmpAgreement != null) {
        if (_tmpAgreement.getRequired() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmpAgreement.getRequired());
        }
        if (_tmpAgreement.getUrl() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmpAgreement.getUrl());
        }
      } else {
        // A missing Agreement clears both of its positions; required and url both NULL reads back
        // as null.
        statement.bindNull(30);
        statement.bindNull(31);
      }
      final TermsCreditFacilityDto _tmpTermsOfCreditFacility = _tmp_6.getTermsOfCreditFacility();
      if (_tmpTermsOfCreditFacility != null) {
        if (_tmpTermsOfCreditFacility.getFacilityTrade() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, _tmpTermsOfCreditFacility.getFacilityTrade());
        }
        if (_tmpTermsOfCreditFacility.getCreditProvider() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, _tmpTermsOfCreditFacility.getCreditProvider());
        }
        if (_tmpTermsOfCreditFacility.getHasAllocationCheque() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmpTermsOfCreditFacility.getHasAllocationCheque());
        }
        if (_tmpTermsOfCreditFacility.getHasDigitalCertificateCost() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, _tmpTermsOfCreditFacility.getHasDigitalCertificateCost());
        }
        if (_tmpTermsOfCreditFacility.getHasInfrastructureCost() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, _tmpTermsOfCreditFacility.getHasInfrastructureCost());
        }
        final Integer _tmp_8;
        if (_tmpTermsOfCreditFacility.getPayable() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = (_tmpTermsOfCreditFacility.getPayable() ? 1 : 0);
        }
        if (_tmp_8 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_8.longValue());
        }
      } else {
        // Six NULLs for missing credit terms. The reads return null terms only when all six are
        // NULL.
        statement.bindNull(32);
        statement.bindNull(33);
        statement.bindNull(34);
        statement.bindNull(35);
        statement.bindNull(36);
        statement.bindNull(37);
      }
    } else {
      // A null ServiceOptions binds NULL to all 15 positions 23–37, nested groups included. Every
      // position is bound on every call; SQLite keeps old bindings when a statement is reset, so a
      // skipped position could carry over the previous entity's value in a list insert.
      statement.bindNull(23);
      statement.bindNull(24);
      statement.bindNull(25);
      statement.bindNull(26);
      statement.bindNull(27);
      statement.bindNull(28);
      statement.bindNull(29);
      statement.bindNull(30);
      statement.bindNull(31);
      statement.bindNull(32);
      statement.bindNull(33);
      statement.bindNull(34);
      statement.bindNull(35);
      statement.bindNull(36);
      statement.bindNull(37);
    }
    // UiInfo fills the last five positions; its fields are independent of ServiceOptions.
    final UiInfo _tmpUiInfo = entity.getUiInfo();
    if (_tmpUiInfo != null) {
      if (_tmpUiInfo.getTextColor() == null) {
        statement.bindNull(38);
      } else {
        statement.bindText(38, _tmpUiInfo.getTextColor());
      }
      if (_tmpUiInfo.getGradientStart() == null) {
        statement.bindNull(39);
      } else {
        statement.bindText(39, _tmpUiInfo.getGradientStart());
      }
      if (_tmpUiInfo.getGradientEnd() == null) {
        statement.bindNull(40);
      } else {
        statement.bindText(40, _tmpUiInfo.getGradientEnd());
      }
      if (_tmpUiInfo.getGradientAngle() == null) {
        statement.bindNull(41);
      } else {
        statement.bindText(41, _tmpUiInfo.getGradientAngle());
      }
      if (_tmpUiInfo.getOrgLogoUrl() == null) {
        statement.bindNull(42);
      } else {
        statement.bindText(42, _tmpUiInfo.getOrgLogoUrl());
      }
    } else {
      // Five NULLs, which the reads turn back into a null UiInfo.
      statement.bindNull(38);
      statement.bindNull(39);
      statement.bindNull(40);
      statement.bindNull(41);
      statement.bindNull(42);
    }
  }
}
