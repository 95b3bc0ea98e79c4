package viewmodel

import com.norvivel.tara.appUtilities.base.BaseViewModel

/** The tag list screen's view model: its tags come in the screen's arguments. */
class TagDetailViewModel : BaseViewModel()
