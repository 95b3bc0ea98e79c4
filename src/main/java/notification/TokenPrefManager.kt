/*
 * Abstraction for persisting the push notification token.
 */
package notification

interface TokenPrefManager {
    fun saveNotificationToken(token: String)
}
