/*
 * Closed set of acceptor effects: show a message, request location permission, or open search.
 */
package com.norvivel.tara.features.acceptors

sealed interface AcceptorEffect {
    data class ShowMessage(val message: String) : AcceptorEffect
    data object RequestLocationPermission : AcceptorEffect
    data object NavigateToSearch : AcceptorEffect
}
