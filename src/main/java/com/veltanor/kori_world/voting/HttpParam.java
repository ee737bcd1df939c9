/*
 * Mutable key/value string pair, such as one request parameter.
 */
package com.veltanor.kori_world.voting;

public class HttpParam {
    public String key;
    public String val;

    public HttpParam(String key, String val) {
        this.key = key;
        this.val = val;
    }
}
