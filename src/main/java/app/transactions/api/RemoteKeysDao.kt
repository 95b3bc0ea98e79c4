/*
 * An empty DAO interface with no queries of its own.
 */
package app.transactions.api

interface RemoteKeysDao
