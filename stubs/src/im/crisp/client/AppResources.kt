// Stands in for the Crisp chat SDK's resource class (im.crisp.client.AppResources), which Maven Central does not
// serve: the chat screen's layout, ids, colours and strings, kept in the app's res (layout/crisp_fragment_chat.xml,
// values/crisp.xml).
package im.crisp.client

import com.norvivel.tara.R

/**
 * Maps the chat screen's layout, view ids, alert colours and strings onto the app's own R
 * resources, so each field holds the id of the app resource of the same name.
 */
object AppResources {
    object layout {
        @JvmField val crisp_fragment_chat = R.layout.crisp_fragment_chat
    }

    object Ids {
        @JvmField val crisp_fragment_chat_placeholder = R.id.crisp_fragment_chat_placeholder
        @JvmField val crisp_fragment_header_placeholder = R.id.crisp_fragment_header_placeholder
        @JvmField val crisp_fragment_messages_placeholder = R.id.crisp_fragment_messages_placeholder
        @JvmField val crisp_fragment_compose_placeholder = R.id.crisp_fragment_compose_placeholder
        @JvmField val crisp_fragment_media_selection_placeholder = R.id.crisp_fragment_media_selection_placeholder
        @JvmField val crisp_fragment_gallery = R.id.crisp_fragment_gallery
        @JvmField val crisp_banner_status_dead = R.id.crisp_banner_status_dead
        @JvmField val crisp_link_banner_dead = R.id.crisp_link_banner_dead
        @JvmField val crisp_separator_banner_dead = R.id.crisp_separator_banner_dead
        @JvmField val crisp_banner_offline = R.id.crisp_banner_offline
        @JvmField val crisp_separator_banner_offline = R.id.crisp_separator_banner_offline
        @JvmField val crisp_alert = R.id.crisp_alert
        @JvmField val crisp_fab_debug = R.id.crisp_fab_debug
    }

    object color {
        @JvmField val crisp_chat_alert_red_background = R.color.crisp_chat_alert_red_background
        @JvmField val crisp_chat_alert_yellow_background = R.color.crisp_chat_alert_yellow_background
    }

    object string {
        @JvmField val crisp_chat_chat_alerts_email_invalid = R.string.crisp_chat_chat_alerts_email_invalid
        @JvmField val crisp_chat_chat_alerts_warn_reply_phone_force = R.string.crisp_chat_chat_alerts_warn_reply_phone_force
        @JvmField val crisp_chat_chat_alerts_warn_reply_phone_default = R.string.crisp_chat_chat_alerts_warn_reply_phone_default
        @JvmField val crisp_chat_chat_alerts_warn_reply_email_force = R.string.crisp_chat_chat_alerts_warn_reply_email_force
        @JvmField val crisp_chat_chat_alerts_warn_reply_email_default = R.string.crisp_chat_chat_alerts_warn_reply_email_default
        @JvmField val crisp_chat_compose_hint = R.string.crisp_chat_compose_hint
        @JvmField val crisp_chat_compose_send = R.string.crisp_chat_compose_send
        @JvmField val crisp_chat_media_gallery = R.string.crisp_chat_media_gallery
        @JvmField val crisp_chat_gallery_close = R.string.crisp_chat_gallery_close
    }
}
