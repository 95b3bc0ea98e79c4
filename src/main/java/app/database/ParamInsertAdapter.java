/*
 * Writes one ParamDto as a row of the Params table through Room's insert adapter. createQuery
 * supplies an INSERT OR REPLACE statement with 35 placeholders, and bind fills them from the DTO's
 * getters. The column list and the placeholder order must stay in step, because bind addresses
 * each value only by its 1-based position. Nullable fields become SQL NULL when their getter
 * returns null. The key goes through ParamsDaoImpl.toKeyString, Boolean flags become 1 or 0, and
 * nested objects are turned into text by the DAO's shared Converters instance.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.norvivel.tara.appUtilities.dataBase.Converters;
import com.norvivel.tara.data.config.ParamDto;

public final class ParamInsertAdapter extends EntityInsertAdapter<ParamDto> {
    /**
     * The owning DAO, read for its converters field and passed to toKeyString; the adapter keeps
     * no other state.
     */
    public final ParamsDaoImpl paramsDao;

    public ParamInsertAdapter(ParamsDaoImpl paramsDaoImpl) {
        this.paramsDao = paramsDaoImpl;
    }

    @Override // androidx.room.EntityInsertAdapter
    @NonNull
    public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is deleted and the new
        // row is written instead, so inserting a ParamDto with an existing id overwrites that row.
        // Each listed column has a matching ? in the same position, 35 in all, and bind numbers
        // them 1 to 35.
        return "INSERT OR REPLACE INTO `Params` (`id`,`key`,`totpWindowSize`,`maxCashIn`,`minCashIn`,`maxCashInMI`,`minCashInMI`,`maxP2P`,`minP2P`,`barcodePrefix`,`defaultCashIn`,`defaultCashInMI`,`cashInMethod`,`showInvitationButton`,`maxCashOut`,`minCashOut`,`cashOutfee`,`cashOutdescription`,`loyaltyPointTitle`,`loyaltyPointDesc`,`lightLoyaltyIcon`,`darkLoyaltyIcon`,`topupIcon_light`,`internetpackageIcon_light`,`topupIcon_Dark`,`internetpackageIcon_Dark`,`conditionalAuthentication`,`conditionsOfAmountPurchase`,`mellatLoanParam`,`assetBackedFinancing`,`bnplParam`,`searchUrl`,`searchBoxTitle`,`powerPurchase`,`showChatBot`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
    public void bind(@NonNull SQLiteStatement sQLiteStatement, @NonNull ParamDto paramDto) {
        Converters converters;
        Integer num;
        Converters converters2;
        // Position 1 is id; a null id is bound as SQL NULL instead of being unboxed, which would
        // throw NullPointerException.
        if (paramDto.getId() == null) {
            sQLiteStatement.bindNull(1);
        } else {
            sQLiteStatement.bindLong(1, paramDto.getId());
        }
        if (paramDto.getKey() == null) {
            sQLiteStatement.bindNull(2);
        } else {
            // The enum key is stored in its text form; toKeyString throws IllegalArgumentException
            // for any value other than CONFIG or LIMITS, which stops the bind.
            sQLiteStatement.bindText(2, ParamsDaoImpl.toKeyString(this.paramsDao, paramDto.getKey()));
        }
        if (paramDto.getTotpWindowSize() == null) {
            sQLiteStatement.bindNull(3);
        } else {
            // The window size is widened from int to the long that bindLong takes.
            sQLiteStatement.bindLong(3, paramDto.getTotpWindowSize().intValue());
        }
        if (paramDto.getMaxCashIn() == null) {
            sQLiteStatement.bindNull(4);
        } else {
            // Each limit is unboxed only after its null test, so a null limit binds SQL NULL and
            // cannot throw.
            sQLiteStatement.bindLong(4, paramDto.getMaxCashIn());
        }
        if (paramDto.getMinCashIn() == null) {
            sQLiteStatement.bindNull(5);
        } else {
            sQLiteStatement.bindLong(5, paramDto.getMinCashIn());
        }
        if (paramDto.getMaxCashInMI() == null) {
            sQLiteStatement.bindNull(6);
        } else {
            sQLiteStatement.bindLong(6, paramDto.getMaxCashInMI());
        }
        if (paramDto.getMinCashInMI() == null) {
            sQLiteStatement.bindNull(7);
        } else {
            sQLiteStatement.bindLong(7, paramDto.getMinCashInMI());
        }
        if (paramDto.getMaxP2P() == null) {
            sQLiteStatement.bindNull(8);
        } else {
            sQLiteStatement.bindLong(8, paramDto.getMaxP2P());
        }
        if (paramDto.getMinP2P() == null) {
            sQLiteStatement.bindNull(9);
        } else {
            sQLiteStatement.bindLong(9, paramDto.getMinP2P());
        }
        if (paramDto.getBarcodePrefix() == null) {
            sQLiteStatement.bindNull(10);
        } else {
            sQLiteStatement.bindText(10, paramDto.getBarcodePrefix());
        }
        // Both locals read the same field, so converters and converters2 are one Converters
        // instance, and which one a line uses makes no difference to the values bound.
        converters = this.paramsDao.converters;
        converters2 = this.paramsDao.converters;
        // Positions 11 and 12 both go through toChangeLog, each converting its own default cash-in
        // value to text for its column.
        sQLiteStatement.bindText(11, converters.toChangeLog(paramDto.getDefaultCashIn()));
        sQLiteStatement.bindText(12, converters2.toChangeLog(paramDto.getDefaultCashInMI()));
        if (paramDto.getCashInMethod() == null) {
            sQLiteStatement.bindNull(13);
        } else {
            sQLiteStatement.bindText(13, paramDto.getCashInMethod());
        }
        // Flags are stored as integers: TRUE becomes 1, FALSE becomes 0, and a null Boolean stays
        // null, so position 14 gets SQL NULL rather than a default.
        Integer valueOf = paramDto.getShowInvitationButton() == null ? null : Integer.valueOf(paramDto.getShowInvitationButton().booleanValue() ? 1 : 0);
        if (valueOf == null) {
            sQLiteStatement.bindNull(14);
        } else {
            sQLiteStatement.bindLong(14, valueOf.intValue());
        }
        if (paramDto.getMaxCashOut() == null) {
            sQLiteStatement.bindNull(15);
        } else {
            sQLiteStatement.bindLong(15, paramDto.getMaxCashOut());
        }
        if (paramDto.getMinCashOut() == null) {
            sQLiteStatement.bindNull(16);
        } else {
            sQLiteStatement.bindLong(16, paramDto.getMinCashOut());
        }
        if (paramDto.getCashOutfee() == null) {
            sQLiteStatement.bindNull(17);
        } else {
            sQLiteStatement.bindLong(17, paramDto.getCashOutfee());
        }
        if (paramDto.getCashOutdescription() == null) {
            sQLiteStatement.bindNull(18);
        } else {
            sQLiteStatement.bindText(18, paramDto.getCashOutdescription());
        }
        if (paramDto.getLoyaltyPointTitle() == null) {
            sQLiteStatement.bindNull(19);
        } else {
            sQLiteStatement.bindText(19, paramDto.getLoyaltyPointTitle());
        }
        if (paramDto.getLoyaltyPointDesc() == null) {
            sQLiteStatement.bindNull(20);
        } else {
            sQLiteStatement.bindText(20, paramDto.getLoyaltyPointDesc());
        }
        if (paramDto.getLightLoyaltyIcon() == null) {
            sQLiteStatement.bindNull(21);
        } else {
            sQLiteStatement.bindText(21, paramDto.getLightLoyaltyIcon());
        }
        if (paramDto.getDarkLoyaltyIcon() == null) {
            sQLiteStatement.bindNull(22);
        } else {
            sQLiteStatement.bindText(22, paramDto.getDarkLoyaltyIcon());
        }
        if (paramDto.getTopupIcon_light() == null) {
            sQLiteStatement.bindNull(23);
        } else {
            sQLiteStatement.bindText(23, paramDto.getTopupIcon_light());
        }
        if (paramDto.getInternetpackageIcon_light() == null) {
            sQLiteStatement.bindNull(24);
        } else {
            sQLiteStatement.bindText(24, paramDto.getInternetpackageIcon_light());
        }
        if (paramDto.getTopupIcon_Dark() == null) {
            sQLiteStatement.bindNull(25);
        } else {
            sQLiteStatement.bindText(25, paramDto.getTopupIcon_Dark());
        }
        if (paramDto.getInternetpackageIcon_Dark() == null) {
            sQLiteStatement.bindNull(26);
        } else {
            sQLiteStatement.bindText(26, paramDto.getInternetpackageIcon_Dark());
        }
        // This converter result is checked, so a null from toConditionalAuthenticationDto is
        // stored as SQL NULL at position 27.
        String conditionalAuthenticationDto = converters2.toConditionalAuthenticationDto(paramDto.getConditionalAuthentication());
        if (conditionalAuthenticationDto == null) {
            sQLiteStatement.bindNull(27);
        } else {
            sQLiteStatement.bindText(27, conditionalAuthenticationDto);
        }
        // Positions 28 to 31 hold nested objects turned into text by their matching Converters
        // methods, in the same order as the column list.
        sQLiteStatement.bindText(28, converters2.toConditionsOfAmountPurchase(paramDto.getConditionsOfAmountPurchase()));
        sQLiteStatement.bindText(29, converters2.toMellatLoanParam(paramDto.getMellatLoanParam()));
        sQLiteStatement.bindText(30, converters2.toAssetBackedFinancing(paramDto.getAssetBackedFinancing()));
        sQLiteStatement.bindText(31, converters2.toBnplParam(paramDto.getBnplParam()));
        if (paramDto.getSearchUrl() == null) {
            sQLiteStatement.bindNull(32);
        } else {
            sQLiteStatement.bindText(32, paramDto.getSearchUrl());
        }
        if (paramDto.getSearchBoxTitle() == null) {
            sQLiteStatement.bindNull(33);
        } else {
            sQLiteStatement.bindText(33, paramDto.getSearchBoxTitle());
        }
        // powerPurchase is bound at 34, between searchBoxTitle and showChatBot, to match its place
        // in the column list.
        sQLiteStatement.bindText(34, converters2.toPowerPurchase(paramDto.getPowerPurchase()));
        // The same 1, 0 or null mapping as showInvitationButton, written here as an if rather than
        // a conditional expression.
        if (paramDto.getShowChatBot() == null) {
            num = null;
        } else {
            num = Integer.valueOf(paramDto.getShowChatBot().booleanValue() ? 1 : 0);
        }
        if (num == null) {
            sQLiteStatement.bindNull(35);
        } else {
            sQLiteStatement.bindLong(35, num.intValue());
        }
    }
}
