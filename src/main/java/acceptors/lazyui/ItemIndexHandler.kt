/*
 * Turns an index into callback(index, block), taking the block from the captured list;
 * out-of-range indexes throw.
 */
package acceptors.lazyui

import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel

class ItemIndexHandler(
    private val callback: (Int, AcceptorBlockUiModel) -> Any?,
    private val items: List<AcceptorBlockUiModel>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val model = items[index]
        return callback(index, model)
    }
}
