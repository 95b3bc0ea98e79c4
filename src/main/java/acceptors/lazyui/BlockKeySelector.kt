package acceptors.lazyui

import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel

/** The lazy-list content type of a block: its component type, so blocks of one kind reuse each other's layouts. */
class BlockKeySelector(private val kind: Int) : (Int, AcceptorBlockUiModel) -> Any? {
    override fun invoke(index: Int, model: AcceptorBlockUiModel): Any? = model.block.componentType
}
