/*
 * Two record extensions on LookupTracker, one taking a class scope owner and one taking a root
 * package owner; both return before recording anything, so calling them leaves the tracker
 * unchanged.
 */
package app.lookup

import app.analytics.ClassDescriptor
import app.analytics.RootPackageDescriptor
import app.classid.Name
import app.resolution.LookupLocation
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker

fun LookupTracker.record(
    from: LookupLocation,
    scopeOwner: ClassDescriptor,
    name: Name
) {
    // Lookups are not recorded
    if (this === LookupTracker.DO_NOTHING) return
}

fun LookupTracker.record(
    from: LookupLocation,
    scopeOwner: RootPackageDescriptor,
    name: Name
) {
    val scopeFqName = scopeOwner.fqName.asString()
    val nameString = name.asString()
    // Lookups are not recorded
    if (this === LookupTracker.DO_NOTHING) return
}
