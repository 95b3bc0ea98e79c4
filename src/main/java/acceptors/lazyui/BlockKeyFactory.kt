/*
 * Keys each list index by the block's component type and load state joined with an underscore, so
 * the key changes with state.
 */
package acceptors.lazyui

import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel

class BlockKeyFactory(
    private val items: List<AcceptorBlockUiModel>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        val item = items[index]
        return item.block.componentType + "_" + item.loadState
    }
}
