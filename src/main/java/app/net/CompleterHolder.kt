package app.net

/** The listener a SnackbarView tells once its hide animation has run. */
interface CompleterHolder {
    fun onDismiss()
}
