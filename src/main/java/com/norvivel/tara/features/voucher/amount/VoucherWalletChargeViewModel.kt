/*
 * Exposes the signed-in user's info as LiveData and builds a display name from that user's
 * profile.
 */
package com.norvivel.tara.features.voucher.amount

import androidx.lifecycle.LiveData
import app.dispatch.ProfileRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.profile.UserDto

class VoucherWalletChargeViewModel(
    profileRepository: ProfileRepository,
) : BaseViewModel() {

    /**
     * The fetch is requested once, when the ViewModel is constructed.
     */
    var userInfoResult: LiveData<UserDto?> =
        profileRepository.fetchUserInfo()

    /**
     * Joins name and family with one space only when both are non-empty. Name "A" and family "B"
     * give "A B", while an empty or null family gives null.
     */
    fun getUserFullName(user: UserDto): String? {
        return if (user.profile?.name.isNullOrEmpty()
                .not() && user.profile?.family.isNullOrEmpty()
                .not()
        ) {
            "${
                user.profile?.name
            } ${
                user.profile?.family
            }"
        } else {
            null
        }
    }

}
