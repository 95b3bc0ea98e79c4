package com.norvivel.tara.appUtilities.util

/** The server's "<code><<>>text" code for a rejected request (HTTP 400); such screens show the text and close. */
const val BAD_REQUEST_ERROR_CODE = "400-1"
