package auth;

/** Access and refresh tokens of the signed-in user. */
public interface AuthRepository {
    void saveAccessToken(String accessToken);

    void setAccessTokenAvailable();

    void saveRefreshToken(String refreshToken);

    String getAccessToken();

    String getChannelName();

    boolean isAccessTokenAvailable();

    String getRefreshToken();
}
