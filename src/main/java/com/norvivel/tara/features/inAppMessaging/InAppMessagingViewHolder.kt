/*
 * Binds one in-app message row: a circular logo, an optional rounded image, the message text, an
 * HH:mm time and an optional underlined link that reports its string on tap. create inflates the
 * row for the adapter. bind clears or hides each optional part when its value is absent, so a
 * reused row does not show the previous message's logo, image or link.
 */
package com.norvivel.tara.features.inAppMessaging

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.inAppMessaging.MessageUiModel
import com.norvivel.tara.databinding.ItemMessageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.ui.glide.ImageLoadHelper
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.util.ViewUtils2 as ViewUtils
import java.text.SimpleDateFormat
import java.util.Date

class InAppMessagingViewHolder(
    private val binding: ItemMessageBinding,
    val itemLinkClickListener: ((String) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(messageItem: MessageUiModel.MessageModel) {
        val link = messageItem.link
        val imageUrl = messageItem.imageUrl
        val logoUrl = messageItem.logoUrl

        binding.apply {
            if (logoUrl == null) {
                // Clearing cancels any pending load into this view and empties it. An empty but
                // non-null logoUrl still goes to the loader.
                Glide.with(logo).clear(logo)
            } else {
                ImageLoadHelper.loadImage(
                    logo,
                    logoUrl,
                    0,
                    itemView.context,
                    RequestOptions().transform(CircleCrop())
                )
            }

            if (imageUrl.isNullOrEmpty()) {
                ViewUtils.hide(imageMessage)
            } else {
                ViewUtils.show(imageMessage)
                // The corner radius comes from the ucc_radius_8 dimension, converted to pixels for
                // the current display.
                ImageLoadHelper.loadImage(
                    imageMessage,
                    imageUrl,
                    0,
                    itemView.context,
                    RequestOptions().transform(
                        RoundedCorners(
                            itemView.resources.getDimensionPixelSize(R.dimen.ucc_radius_8)
                        )
                    )
                )
            }

            contentMessage.text = messageItem.content
            // The timestamp is read as epoch milliseconds in the default time zone and locale, and
            // the !! throws if it is null. For example, 0 prints 00:00 when the zone is UTC.
            timeMessage.text =
                SimpleDateFormat("HH:mm").format(Date(messageItem.createTimeTimeStamp!!))

            if (link.isNullOrEmpty()) {
                ViewUtils.hide(linkMessage)
            } else {
                ViewUtils.show(linkMessage)

                // Captures this message's link and replaces any listener left from an earlier
                // bind.
                linkMessage.setOnClickListener { itemLinkClickListener(link) }
                val underlineLink = SpannableString(link)
                // The span covers the whole link, from index 0 to its length, with no flags.
                underlineLink.setSpan(UnderlineSpan(), 0, underlineLink.length, 0)
                linkMessage.text = underlineLink
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView attaches rows itself.
         */
        fun create(
            itemClickListener: ((String) -> Unit), parent: ViewGroup
        ): InAppMessagingViewHolder {
            val binding =
                ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InAppMessagingViewHolder(binding, itemClickListener)
        }
    }
}
