/*
 * Builds relative settings API paths; paramsUrl resolves to settings/api/v1/parameter.
 */
package com.norvivel.tara.data.params

class ParamsApiUrls {
    companion object {
        const val rootPath = "settings/api/v1"
        const val paramsUrl = "$rootPath/parameter"
    }
}
