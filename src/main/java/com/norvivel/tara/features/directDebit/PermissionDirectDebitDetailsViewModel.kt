/*
 * Holds no state or logic and only supplies the details fragment's ViewModel type.
 */
package com.norvivel.tara.features.directDebit

import com.norvivel.tara.appUtilities.base.BaseViewModel

class PermissionDirectDebitDetailsViewModel : BaseViewModel()
