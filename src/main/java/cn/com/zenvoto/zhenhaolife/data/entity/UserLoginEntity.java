/*
 * Login reply that pairs the session token with the user's profile; user is null if the reply has
 * no user object.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

/**
 * 登录结果
 */
public class UserLoginEntity {
    private String token;
    private UserInfoEntity user;

    public String getToken() {
        return token;
    }

    public UserInfoEntity getUser() {
        return user;
    }
}
