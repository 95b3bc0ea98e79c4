/*
 * Declares storage for access, refresh and notification tokens, plus clear(). Its getters return a
 * non-null String even before anything is saved.
 */
package auth

interface AuthTokenPrefManager {
    fun saveAccessToken(accessToken: String)
    fun saveRefreshToken(refreshToken: String)
    fun saveNotificationToken(token: String)
    fun clear()
    fun getAccessToken(): String
    fun getChannelName(): String
    fun isAccessTokenAvailable(): Boolean
    fun setAccessTokenAvailable()
    fun getRefreshToken(): String
    fun getNotificationToken(): String
}
