/*
 * Gson writes the private sid field directly from regist_sid, so no setter is needed, and getSid
 * returns null when that key is absent.
 */
package com.veltanor.kori_world.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login answer read by Gson (LoginViewModel.loginSuccess): the user's sid comes under the same key
 * as in the login JSON, {"rows":"Y","regist_sid":"..."}.
 */
public class LoginDTO {

    @SerializedName("regist_sid")
    private String sid;

    public String getSid() {
        return this.sid;
    }
}
