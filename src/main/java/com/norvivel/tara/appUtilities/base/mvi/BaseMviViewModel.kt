/*
 * Holds screen state in a StateFlow and feeds updates through two unlimited channels that are
 * collected in viewModelScope. Actions from sendAction or onAction are reduced one at a time by
 * reduceAction. States passed to submitNewState are applied in the order they are received.
 */
package com.norvivel.tara.appUtilities.base.mvi

import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mvi.MviAction
import mvi.UiState

@Suppress("OPT_IN_USAGE")
abstract class BaseMviViewModel<State : UiState, Action : MviAction>(initState: State) :
    BaseViewModel() {

    /**
     * Only the mutation collector below writes this, and state exposes it as read-only.
     */
    private val mutableState = MutableStateFlow(initState)
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val actionChannel = Channel<Action>(Channel.UNLIMITED)
    private val mutationChannel = Channel<State>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            // Collection is sequential, so the next action is reduced only after reduceAction
            // returns for the previous one.
            actionChannel.receiveAsFlow().collect { action -> reduceAction(action) }
        }
        viewModelScope.launch {
            mutationChannel.receiveAsFlow().collect { newState -> mutableState.value = newState }
        }
    }

    fun submitNewState(reducer: State) {
        val res = mutationChannel.trySend(reducer)
        if (res.isFailure) {
            viewModelScope.launch {
                mutationChannel.send(reducer)
            }
        }
    }

    fun sendAction(action: Action) {
        // sendAction returns at once, and the action is queued when the launched coroutine runs.
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    fun onAction(action: Action) = sendAction(action)

    abstract fun reduceAction(action: Action)
}
