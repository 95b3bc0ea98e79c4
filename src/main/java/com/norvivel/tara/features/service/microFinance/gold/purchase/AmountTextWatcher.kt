package com.norvivel.tara.features.service.microFinance.gold.purchase

import com.norvivel.tara.appUtilities.util.ui.components.NumberTextWatcherForThousand
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput

/** The thousands watcher reporting the separated amount as typed, or that the field was emptied. */
fun NumberTextWatcherForThousand(taraInput: TaraInput, onNumberChanged: (String) -> Unit, onNumberCleared: () -> Unit) =
    NumberTextWatcherForThousand(taraInput, { empty -> if (empty) onNumberCleared() else onNumberChanged(taraInput.text) }, {})
