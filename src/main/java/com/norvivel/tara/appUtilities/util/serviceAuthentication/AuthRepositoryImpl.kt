/*
 * Implements AuthRepository by delegating token storage and lookup to an AuthTokenPrefManager. The
 * save methods drop null arguments rather than forward them, so a null never overwrites a stored
 * token. Getters and clear pass straight through. The notification-token methods and clear are not
 * overrides, so callers reach them only through this concrete type.
 */
package com.norvivel.tara.appUtilities.util.serviceAuthentication

import auth.AuthRepository
import auth.AuthTokenPrefManager

class AuthRepositoryImpl(private val tokenPrefManager: AuthTokenPrefManager) : AuthRepository {

    override fun saveAccessToken(accessToken: String?) {
        accessToken?.let {
            tokenPrefManager.saveAccessToken(it)
        }
    }

    /**
     * This only sets the availability flag and does not check that a token was saved.
     */
    override fun setAccessTokenAvailable() {
        tokenPrefManager.setAccessTokenAvailable()
    }

    override fun saveRefreshToken(refreshToken: String?) {
        refreshToken?.let {
            tokenPrefManager.saveRefreshToken(it)
        }
    }

    fun saveNotificationToken(token: String?) {
        token?.let {
            tokenPrefManager.saveNotificationToken(it)
        }
    }

    fun clear() {
        tokenPrefManager.clear()
    }

    override fun getAccessToken(): String {
        return tokenPrefManager.getAccessToken()
    }

    override fun getChannelName(): String {
        return tokenPrefManager.getChannelName()
    }

    override fun isAccessTokenAvailable(): Boolean {
        return tokenPrefManager.isAccessTokenAvailable()
    }

    override fun getRefreshToken(): String {
        return tokenPrefManager.getRefreshToken()
    }

    fun getNotificationToken(): String {
        return tokenPrefManager.getNotificationToken()
    }

}
