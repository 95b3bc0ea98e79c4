package app.net

/** The listener a SnackbarView tells once its hide animation has run. */
fun interface CompleterHolder {
    fun onDismiss()
}
