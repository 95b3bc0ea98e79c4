package validation

import java.net.URLEncoder

/** The file name as a multipart form sends it: non-ASCII names (Persian ones) percent-encoded. */
fun String.toFormFileName(): String = URLEncoder.encode(this, "UTF-8")
