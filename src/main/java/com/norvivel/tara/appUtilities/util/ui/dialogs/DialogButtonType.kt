/*
 * Marks a dialog button as primary or secondary.
 */
package com.norvivel.tara.appUtilities.util.ui.dialogs

enum class DialogButtonType { PRIMARY, SECONDARY }
