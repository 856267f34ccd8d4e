package com.taltevex.taltevex.model.http.resp;

import com.google.gson.annotations.SerializedName;
import com.taltevex.taltevex.model.User;
import java.io.Serializable;

/**
 * Answer of POST v1/user/login: the session token and the account.
 */
public class LoginResp implements Serializable {

    @SerializedName("token")
    public String token;

    @SerializedName("new_user")
    public int newUser;

    @SerializedName("user")
    public User user;
}
