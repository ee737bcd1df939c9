/*
 * Single-method callback that hands a request's result back as one string.
 */
package com.veltanor.kori_world.voting;

public interface HttpInterface {
    void onResult(String result);
}
