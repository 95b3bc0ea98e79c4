package com.norvivel.tara.data.profile

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity(tableName = "Accounts")
data class AccountDto(
    @PrimaryKey
    val id: Long? = 0,
    var contractId: String?,
    var accountNumber: String,
    val accountTitle: String?,
    val accountType: String?,
    val accountTypeTitle: String?,
    val expirationDate: Long?,
    val groupCode: String,
    var enable: Boolean = false,
    val isShare: Boolean,
    val balance: String?,
    val order: Int?,
    val availableBalance: String?,
    @SerializedName("secret")
    @Embedded val secretInfo: SecretInfo,
    @Embedded var serviceOptionsV3: ServiceOptions?,
    var userOptions: List<UserOptions>,
    @Embedded val uiInfo: UiInfo?,
    val contractGroupType: String?,
    val showInfo: Boolean?,
    val specialContract: Boolean?,
    val errorMessage: String?,
    val disableReason: String?,
    val contractAccountDisabled: Boolean?
) : Parcelable {
    /** The number a card payment is charged to: the account's number. */
    val cardNumber: String get() = accountNumber
    /** The card a top-up is charged to. */
    val defaultCardId: String get() = accountNumber
    val services get() = serviceOptionsV3?.service
    /** Whether the account may top up SIMs of other operators (inter-SIM switching); sent by the server. */
    @Ignore var isInterSimSw: Boolean? = null
}
