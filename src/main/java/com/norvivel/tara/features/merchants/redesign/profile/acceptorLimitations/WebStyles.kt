package com.norvivel.tara.features.merchants.redesign.profile.acceptorLimitations

/** Wraps an HTML fragment in a right-to-left page in the app's font, fitted to the device width. */
object WebStyles {
    fun getHtmlFormatted(body: String?): String = """
        <html><head>
          <meta name="viewport" content="width=device-width, initial-scale=1.0"/>
          <style>
            @font-face { font-family:'CustomFont'; src:url('file:///android_asset/fonts/iran_sans_regular.ttf'); }
            body { font-family:'CustomFont'; direction:rtl; text-align:justify; margin:0; padding:0 4px; }
            ul { padding-inline-start:20px; }
          </style>
        </head>
        <body>${body.orEmpty()}</body>
        </html>
    """.trimIndent()
}
