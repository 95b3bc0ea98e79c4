/*
 * Adds nothing to BaseViewModel; it only gives the permission sheet its view-model type.
 */
package com.norvivel.tara.features.permission

import com.norvivel.tara.appUtilities.base.BaseViewModel

class PermissionViewModel : BaseViewModel()
