/*
 * Retrofit declarations for the two avatar image GETs. Each returns the raw response body. The id
 * and the pixel size fill path segments, and a numeric value is sent as a query parameter.
 */
package im.crisp.client.internal.image;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AvatarApi {

    @GET("avatar/website/{WEBSITE_ID}/{AVATAR_SIZE}/")
    Call<ResponseBody> getWebsiteAvatar(
            @Path("WEBSITE_ID") String websiteId,
            @Path("AVATAR_SIZE") int avatarSize,
            @Query("") long sessionId);

    @GET("avatar/operator/{USER_ID}/{AVATAR_SIZE}/")
    Call<ResponseBody> getOperatorAvatar(
            @Path("USER_ID") String userId,
            @Path("AVATAR_SIZE") int avatarSize,
            @Query("") long timeStamp);
}
