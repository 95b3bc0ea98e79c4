/*
 * Kind 0 hides the section skeleton and submits the received sections, null included, to the
 * section adapter; any other kind stops the loading state on the toolbar alarm.
 */
package acceptor.ui

import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

class SectionHandler(private val fragment: AcceptorFragment, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val sections = p1 as List<Nothing>?
                fragment.sectionSkeleton?.hide()
                fragment.acceptorSectionAdapter.submitList(sections)
            }

            else -> {
                (fragment.binding)?.toolbarAlarm?.hideLoading()
            }
        }
    }
}
