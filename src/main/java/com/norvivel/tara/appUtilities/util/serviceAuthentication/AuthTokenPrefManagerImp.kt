/*
 * Persists auth and notification tokens in SharedPreferences under TokenType keys and reads them
 * back through the typed getPref helper. Missing values fall back to defaults: an empty string for
 * the access and refresh tokens, false for availability, and the key text itself for the
 * notification token. The availability flag is stored separately under IS_TOKEN_AVAILABLE.
 */
package com.norvivel.tara.appUtilities.util.serviceAuthentication

import android.content.SharedPreferences
import androidx.core.content.edit
import auth.AuthTokenPrefManager
import com.norvivel.tara.appUtilities.util.TokenType

class AuthTokenPrefManagerImp(private val prefs: SharedPreferences) : AuthTokenPrefManager {

    override fun saveAccessToken(accessToken: String) {
        prefs.edit { putString(TokenType.ACCESS, accessToken) }
    }

    override fun saveRefreshToken(refreshToken: String) {
        prefs.edit { putString(TokenType.REFRESH, refreshToken) }
    }

    override fun saveNotificationToken(token: String) {
        prefs.edit { putString(TokenType.NOTIFICATION_TOKEN, token) }
    }

    override fun clear() {
        // The notification token and the IS_TOKEN_AVAILABLE flag stay in place, so
        // isAccessTokenAvailable still returns true after clear if it was set.
        prefs.edit().remove(TokenType.ACCESS).remove(TokenType.REFRESH).apply()
    }

    override fun getAccessToken(): String {
        return getPref<String>(TokenType.ACCESS) ?: ""
    }

    override fun getChannelName(): String {
        // Joins the channel name and the active channel with a semicolon. For example, an unset
        // channelName with activeChannel "x" gives "Tara;x".
        return (prefs.getString("channelName", "Tara") ?: "Tara") + ";" + prefs.getString("activeChannel", "")
    }

    override fun isAccessTokenAvailable(): Boolean {
        return getPref<Boolean>("IS_TOKEN_AVAILABLE") ?: false
    }

    override fun setAccessTokenAvailable() {
        prefs.edit {
            putBoolean("IS_TOKEN_AVAILABLE", true)
        }
    }

    override fun getRefreshToken(): String {
        return getPref<String>(TokenType.REFRESH) ?: ""
    }

    override fun getNotificationToken(): String {
        // When unset, this returns the literal key text NotificationToken instead of an empty
        // string.
        return getPref<String>(TokenType.NOTIFICATION_TOKEN)
            ?: TokenType.NOTIFICATION_TOKEN
    }

    // Reads a typed preference; any read failure yields null.
    private inline fun <reified T> getPref(key: String): T? {
        return try {
            when (T::class) {
                // Non-String types return sentinels (-1 or false) when missing, so only a String
                // read yields null on absence; a stored value of another type throws
                // ClassCastException, which the catch below turns into null.
                String::class -> prefs.getString(key, null) as T?
                Int::class -> prefs.getInt(key, -1) as T?
                Boolean::class -> prefs.getBoolean(key, false) as T?
                Float::class -> prefs.getFloat(key, -1f) as T?
                Long::class -> prefs.getLong(key, -1L) as T?
                else -> throw UnsupportedOperationException("Not yet implemented")
            }
        } catch (e: Exception) {
            null
        }
    }
}
