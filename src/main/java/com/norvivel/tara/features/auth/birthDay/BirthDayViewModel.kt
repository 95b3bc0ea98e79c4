/*
 * Holds birthday text that BirthDayFragment shows when no birthDay argument is passed; when empty,
 * nothing is shown.
 */
package com.norvivel.tara.features.auth.birthDay

import com.norvivel.tara.appUtilities.base.BaseViewModel

class BirthDayViewModel : BaseViewModel() {
    var birthday: String = ""
}
