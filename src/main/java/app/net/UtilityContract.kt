package app.net

/** The type [HostUtils] stands under; it adds no members. */
interface UtilityContract
