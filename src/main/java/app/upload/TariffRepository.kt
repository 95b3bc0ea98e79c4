/*
 * An empty interface: it declares no members, so any class can implement it as it is.
 */
package app.upload

interface TariffRepository
