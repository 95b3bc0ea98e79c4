/*
 * Builds the preview screen in code and shares the invoice through the system chooser, as an image
 * stream when there is one and as plain text otherwise.
 */
package com.norvivel.tara.features.share

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The invoice to share: its title and image (none when shared as text), and a share button. */
class InvoicePreviewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val title = args.getString("title").orEmpty()
        // There is no image when asText is true or imageUri is absent; then only the title is
        // shown and shared.
        val image = args.getString("imageUri")?.takeUnless { args.getBoolean("asText") }?.let(Uri::parse)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title })
            image?.let { uri -> addView(ImageView(context).apply { setImageURI(uri) }) }
            addView(Button(context).apply {
                text = context.getString(android.R.string.ok)
                setOnClickListener {
                    val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, title)
                    // With an image, the chosen app gets read access to its content Uri; without
                    // one, the elvis branch marks the intent text/plain. Either way the title
                    // travels as EXTRA_TEXT.
                    image?.let { send.setType("image/*").putExtra(Intent.EXTRA_STREAM, it).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
                        ?: send.setType("text/plain")
                    startActivity(Intent.createChooser(send, title))
                }
            })
        }
    }
}
