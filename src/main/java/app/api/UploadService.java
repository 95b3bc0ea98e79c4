/*
 * Declares network calls shaped as Kotlin suspend functions: each takes a Continuation and returns
 * Object. They fetch a statuses hub and video text, update a profile, and upload files. Each
 * result comes wrapped in an ApiResponseWrapper.
 */
package app.api;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.auth.DocInfo;
import com.norvivel.tara.data.auth.StatusesHubDto;
import com.norvivel.tara.data.auth.UpdateProfileBodyDto;
import com.norvivel.tara.data.auth.UploadFileResponseDto;
import com.norvivel.tara.data.auth.UploadFileStep2BodyDto;
import com.norvivel.tara.data.auth.VideoTextDto;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public interface UploadService {
    Object statusesHub(Continuation<? super ApiResponseWrapper<StatusesHubDto>> continuation);
 
    Object uploadProfile(UpdateProfileBodyDto updateProfileBodyDto, Continuation<? super ApiResponseWrapper<Unit>> continuation);
 
    Object getVideoText(Continuation<? super ApiResponseWrapper<VideoTextDto>> continuation);

    /**
     * Takes the file as one multipart part, plus a type, a description and DocInfo entries keyed
     * by string. uploadFileStep2 instead takes a list of body objects and returns no payload.
     */
    Object uploadFile(String type, String description, MultipartBody.Part part, Map<String, DocInfo> docInfos, Continuation<? super ApiResponseWrapper<UploadFileResponseDto>> continuation);

    Object uploadFileStep2(List<UploadFileStep2BodyDto> list, Continuation<? super ApiResponseWrapper<Unit>> continuation);
}
