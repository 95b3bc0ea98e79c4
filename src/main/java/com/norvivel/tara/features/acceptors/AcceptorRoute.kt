/*
 * Declares a class with no members or constructor parameters, so it holds no state.
 */
package com.norvivel.tara.features.acceptors

class AcceptorRoute
