package tagclicks

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel
import com.norvivel.tara.features.merchants.redesign.tag.TagDetailFragment

/** A tag picked on the tag list: it becomes the acceptor filter's tag and the list closes. */
class TagClickHandler(private val fragment: TagDetailFragment) : (TagItem) -> Unit {
    override fun invoke(tag: TagItem) {
        ViewModelProvider(fragment.requireActivity())[FilteringAcceptorsSharedViewModel::class.java].filterStateOnSelectTagFromMore(tag)
        fragment.findNavController().navigateUp()
    }
}
