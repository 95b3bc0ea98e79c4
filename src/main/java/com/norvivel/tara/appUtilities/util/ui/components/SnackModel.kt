package com.norvivel.tara.appUtilities.util.ui.components

/** A message for the screen's snackbar: its text and the text of its button. */
data class SnackModel(val title: String, val buttonText: String)
