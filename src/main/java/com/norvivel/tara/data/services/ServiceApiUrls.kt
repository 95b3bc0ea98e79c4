/*
 * Holds relative endpoint paths for the services feature as compile-time constants. In all but
 * serviceList, the {id} segment is a placeholder that each request fills with an identifier.
 */
package com.norvivel.tara.data.services

class ServiceApiUrls {
    companion object {
        /** Services **/
        const val serviceList = "club/ellazo/category-service/v1/list"
        const val dynamicServiceForm = "club/ellazo/v1/dynamic-category/input/{id}"
        const val submitDynamicInfo = "club/ellazo/v1/dynamic-category/{id}"
        const val activatePensionFund = "club/ellazo/v1/pension-fund/add/{id}"
        const val activateCharity = "club/ellazo/v1/charity/{id}"
        const val kindnessMatching = "club/ellazo/v1/kindness/{id}"
    }
}
