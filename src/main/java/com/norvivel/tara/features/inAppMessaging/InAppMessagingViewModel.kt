/*
 * Wraps each paged message from the use case in a MessageModel and inserts date separators between
 * them. A separator always opens the list. Another separator appears wherever two neighbouring
 * messages have different createTime values. Each separator's label comes from getLabel. cachedIn
 * keeps the loaded pages in viewModelScope, so collectors that re-subscribe reuse them instead of
 * reloading.
 */
package com.norvivel.tara.features.inAppMessaging

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.inAppMessaging.MessageUiModel
import com.norvivel.tara.data.inAppMessaging.MessageUiModel.MessageModel
import com.norvivel.tara.domain.GetInAppMessagesUseCase
import app.date.CacheUtil
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InAppMessagingViewModel(private val useCase: GetInAppMessagesUseCase) :
    BaseViewModel() {

    private fun getLabel(model: MessageModel?): String {
        val todayTime = CacheUtil.formatLocaleDate(Calendar.getInstance().time, false)
        // Both dates are formatted with the same false flag, so the strings can be compared
        // directly. A null model or timestamp never equals today, so it falls back to createTime,
        // or to an empty string when that is null too.
        return if (model?.createTimeTimeStamp?.run { CacheUtil.formatTimestamp(this, false) } == todayTime) "امروز"
        else model?.createTime ?: ""
    }

    /**
     * Grouping is by exact text equality of createTime, so messages join one group only when their
     * createTime strings match.
     */
    private fun shouldSeparate(model: MessageModel, other: MessageModel) =
        model.createTime != other.createTime

    fun getAllMessages(): Flow<PagingData<MessageUiModel>> = useCase.invoke()
        .map { pagingData ->
            pagingData.map { MessageModel(it) }
                .insertSeparators { before, after ->
                    when {
                        // A null before means the top of the loaded list, so the first message
                        // always gets a header.
                        before == null -> MessageUiModel.SeparatorModel(getLabel(after))
                        // A null after means the end of the list, so no trailing separator is
                        // added.
                        after == null -> null
                        // check date
                        shouldSeparate(before, after) ->
                            MessageUiModel.SeparatorModel(getLabel(after))
                        // no separator
                        else -> null
                    }
                } // convert MessageModel out to MessageUiModel (base class is needed)
        }.cachedIn(viewModelScope)
}
