/*
 * Feeds each message page to the adapter and clears the unseen flag. collectLatest drops an older
 * emission when a newer one arrives.
 */
package inappmessaging.flow

import com.norvivel.tara.features.inAppMessaging.InAppMessagingFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun collectAllMessages(fragment: InAppMessagingFragment) {
    fragment.viewModel.allMessages.collectLatest { list ->
        (fragment.activity as MainActivity).unseenStatus = false
        fragment.adapter.submitData(list)
    }
}
