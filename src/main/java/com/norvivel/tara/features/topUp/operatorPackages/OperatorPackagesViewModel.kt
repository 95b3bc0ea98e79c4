/*
 * Loads an operator's package list, groups it into category tags, filters packages by tag and
 * checks a chosen package through the charge-net API, publishing each outcome as single-shot
 * LiveData. getPackageList must succeed first, because it fills the shared tags and packages lists
 * that filterPackagesByTag and setLastSelectedTagIndex read. Both network calls run on the IO
 * dispatcher and toggle progress through BaseViewModel. They treat a result code of "0" as success
 * and send any other code to errorResult and to handleFailureExtra as a client failure.
 */
package com.norvivel.tara.features.topUp.operatorPackages

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.observer.Event
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.charge_net.internet.PackageCheckRequestDto
import com.norvivel.tara.data.charge_net.internet.PackageCheckResponseDto
import com.norvivel.tara.data.charge_net.internet.PackageDto
import com.norvivel.tara.data.charge_net.internet.PackageListResponseDto
import com.norvivel.tara.data.charge_net.internet.PackageTagModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import netapi.ChargeNetApi

class OperatorPackagesViewModel(private val topUpRepository: ChargeNetApi) : BaseViewModel() {
    /**
     * Position of the last chosen tag within tags, set by setLastSelectedTagIndex; 0 is the "all"
     * tag that getPackageList always puts first.
     */
    var selectedIndex = 0
    /**
     * Category marker for the synthetic tag that matches every package.
     */
    private val allCategory: String = "all"
    var bundleName = ""
    private val mutablePackageResult = SingleLiveEvent<List<PackageDto>>()
    var packageResult:LiveData<List<PackageDto>> = mutablePackageResult
    /**
     * Full list from the last successful getPackageList. It stays empty before that, so filtering
     * then posts an empty list.
     */
    private val packages = ArrayList<PackageDto>()

    private val mutablePackageTagResult = SingleLiveEvent<List<PackageTagModel>>()
    var packageTagResult:LiveData<List<PackageTagModel>> = mutablePackageTagResult
    /**
     * The same instance is posted to packageTagResult, so observers see later in-place changes to
     * it.
     */
    val tags: MutableList<PackageTagModel> = ArrayList()


    private val mutableCheckResult = SingleLiveEvent<Event<Any>>()
    var checkResult:LiveData<Event<Any>> = mutableCheckResult
    var packageTagList: MutableList<PackageTagModel>? = null

    private val mutableErrorResult = SingleLiveEvent<String>()
    var errorResult:LiveData<String> = mutableErrorResult

    fun checkPackage(request : PackageCheckRequestDto){
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = topUpRepository.checkPackage(request)

            when (result) {
                is ApiResponseWrapperExtra.Success<PackageCheckResponseDto> -> {
                    showProgress(false)
                    // "0" is the server's success code, and only then is the check result
                    // delivered.
                    if(result.value.result == "0"){
                        mutableCheckResult.postValue(Event(result.value))
                    }
                    else {
                        // The server's description reaches the UI twice, directly through
                        // errorResult and through the base failure handling.
                        mutableErrorResult.postValue(result.value.description)
                        handleFailureExtra(ApiResponseWrapperExtra.Failure(
                            ApiErrorExtra.ClientFailureExtra(
                                TopUpResponse(result.value.result, result.value.description, "")
                            )
                        ))
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    // For client failures only the TopUpResponse description is posted. Any other
                    // internal error type posts null.
                    if (result.apiError is ApiErrorExtra.ClientFailureExtra) {
                        val internalError = result.apiError.internalError as? TopUpResponse
                        mutableErrorResult.postValue(
                            internalError?.description
                        )
                    } else {
                        handleFailureExtra(result)
                    }
                }
            }
        }
    }

    fun filterPackagesByTag(tag : PackageTagModel){

        if (tag.category == allCategory){
            // Posts the backing list itself, not a copy.
            mutablePackageResult.postValue(packages)
            return
        }
        // Example: packages with categories A, B, A and tag B give a one-item list.
        val resultPackages = ArrayList<PackageDto>()
        packages.forEach {
            if(it.category == tag.category)
                resultPackages.add(it)
        }

        mutablePackageResult.postValue(resultPackages)
    }

    fun getPackageList(cardId: String, packageSimCardTypeId: String, mobileNumber : String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = topUpRepository.getPackageList(mobileNumber,cardId, packageSimCardTypeId)

            when (result) {
                is ApiResponseWrapperExtra.Success<PackageListResponseDto> -> {
                    showProgress(false)
                    // Switches to Main so tags and packages are rebuilt on the same thread as
                    // filterPackagesByTag and setLastSelectedTagIndex, which read them.
                    if(result.value.result == "0") withContext(Dispatchers.Main) {
                        // "all" tag first, then one tag per distinct package category
                        tags.clear()
                        tags.add(PackageTagModel(allCategory,"همه",true))
                        result.value.packageObjectList.forEach {
                            // Skips categories already present, so the first package's tag label
                            // names each category. Categories A, A, B yield the tags all, A, B.
                            if(tags.any{ o ->o.category == it.category }){
                                return@forEach
                            }
                            tags.add(PackageTagModel(it.category,it.tag))
                        }
                        mutablePackageTagResult.postValue(tags)
                        packages.clear()
                        packages.addAll(result.value.packageObjectList)
                        // Gives each tag its own copy of its matching packages, and the "all" tag
                        // receives every package.
                        tags.forEach { t -> t.packageList = ArrayList(packages.filter { t.category == allCategory || it.category == t.category }) }
                        // Posts the unfiltered server list, matching the "all" tag.
                        mutablePackageResult.postValue(result.value.packageObjectList)
                    }
                    else {
                        mutableErrorResult.postValue(result.value.description)
                        handleFailureExtra(ApiResponseWrapperExtra.Failure(
                            ApiErrorExtra.ClientFailureExtra(
                                TopUpResponse(result.value.result, result.value.description, "")
                            )
                        ))
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(result)
                }
            }
        }
    }


    fun setLastSelectedTagIndex(tag: PackageTagModel?) {
        // indexOf relies on PackageTagModel equality and yields -1 for a tag not in tags. A null
        // tag selects index 0.
        selectedIndex = if(tag!=null) tags.indexOf(tag) else 0
    }
}
