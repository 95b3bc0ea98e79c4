/*
 * Relative config-service paths built on rootPath; braced segments such as {group} and {build} are
 * placeholders filled per request.
 */
package com.norvivel.tara.data.config

class ConfigApiUrls {
    companion object {
        const val rootPath = "club/ellazo/v1/config"
        const val configUrl = "$rootPath/scope/app/group/{group}/key/{key}/build/{build}"
        const val scopeUrl = "$rootPath/scope/{scope}/build/{build}"
        const val termsConditionUrl =
            "$rootPath/scope/app/group/terms_and_conditions/key/agreement/build/{build}"
    }
}
