/*
 * Load stage of an acceptor block: not started, loading, loaded or failed.
 */
package com.norvivel.tara.features.acceptors.ui.model

enum class AcceptorBlockLoadState { Idle, Loading, Loaded, Failed }
