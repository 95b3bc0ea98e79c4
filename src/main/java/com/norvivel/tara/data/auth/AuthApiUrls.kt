/*
 * Groups the relative endpoint paths for the auth-level and profile requests; uploadFileUrl holds
 * the {chanel} and {catName} placeholders.
 */
package com.norvivel.tara.data.auth

class AuthApiUrls {
    companion object {
        const val getVideoText = "club/api/v1/authLevel/videoText"
        const val lastStatusesToHub = "club/api/v1/authLevel/lastStatuses"

        const val uploadFileUrl = "club/ellazo/doc/upload/{chanel}/{catName}"
        const val uploadFileStep2Url = "club/api/v1/authLevel/authLevelUpload"
        const val updateProfileUrl = "club/ellazo/v1/user-profile/individual/update"
    }
}
