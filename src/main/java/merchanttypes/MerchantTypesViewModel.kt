package merchanttypes

import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.config.daos.MerchantTypesDao

/** The merchant types that the app's configuration saved (ConfigRepository.saveMerchantTypesInfo). */
class MerchantTypesViewModel(merchantTypesDao: MerchantTypesDao) : BaseViewModel() {
    @JvmField val merchantTypeList = merchantTypesDao.fetchMerchantTypes()
}
