/*
 * Creates a toast model from a mutable Builder whose type, context and text all start null. The
 * init block branches on the builder's notification type, with a null type going to the else
 * branch.
 */
package com.norvivel.tara.appUtilities.util.ui.dialogs

import android.content.Context

class SimpleToast(val builder: Builder) {

    companion object {}

    init {
        when (builder.appNotificationType) {
            AppNotificationType.SUCCESS -> {
            }

            AppNotificationType.NOTICE -> {
            }

            AppNotificationType.WARNING -> {
            }

            AppNotificationType.ERROR -> {
            }

            AppNotificationType.DEFAULT -> {
            }

            else -> {
            }
        }
    }

    class Builder {
        var appNotificationType: AppNotificationType? = null
        var context: Context? = null
        var text: String? = null

        /**
         * The builder itself is passed, not a copy, so later changes to its fields show through
         * SimpleToast.builder.
         */
        fun build(): SimpleToast {
            return SimpleToast(this)
        }
    }
}
