package com.norvivel.tara.features.activeSession

/** A session's state as the server lists it; revoked sessions are not shown. */
enum class StatusEnum { ACTIVE, REVOKED }
