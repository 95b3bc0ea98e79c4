package com.norvivel.tara.appUtilities.taraExtensions

// Empty configuration block applied to a SimpleDate.
object DateLambda : (SimpleDate) -> Unit {
    /**
     * As a singleton it can be passed wherever a (SimpleDate) -> Unit is required. Calling it
     * leaves the date unchanged.
     */
    override fun invoke(date: SimpleDate) {
    }
}
