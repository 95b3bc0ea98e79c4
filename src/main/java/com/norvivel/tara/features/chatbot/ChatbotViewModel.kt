/*
 * Declares a view model with no members beyond BaseViewModel.
 */
package com.norvivel.tara.features.chatbot

import com.norvivel.tara.appUtilities.base.BaseViewModel

class ChatbotViewModel : BaseViewModel()
