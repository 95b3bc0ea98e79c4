package im.crisp.client.internal.image;

import okhttp3.ResponseBody;

import app.net.coroutines.b;
import zf.f_2;
import zf.s;
import zf.t_2;

/**
 * Paths resolve against AvatarLoader's base URL, and each ends in a slash like the URLs it builds.
 */
public interface AvatarApi {

    @f_2("avatar/website/{WEBSITE_ID}/{AVATAR_SIZE}/")
    b<ResponseBody> getWebsiteAvatar(
            @s("WEBSITE_ID") String websiteId,
            @s("AVATAR_SIZE") int avatarSize,
            @t_2("") long sessionId);

    @f_2("avatar/operator/{USER_ID}/{AVATAR_SIZE}/")
    b<ResponseBody> getOperatorAvatar(
            @s("USER_ID") String userId,
            @s("AVATAR_SIZE") int avatarSize,
            @t_2("") long timeStamp);
}
