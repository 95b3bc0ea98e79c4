/*
 * Lists the six types an app notification can have.
 */
package com.norvivel.tara.appUtilities.util.ui.dialogs

enum class AppNotificationType { SUCCESS, NOTICE, WARNING, ERROR, INFO, DEFAULT }
