package app.repository

/** A one-shot navigation request a view model sends to its screen. */
interface NavigationEvent
