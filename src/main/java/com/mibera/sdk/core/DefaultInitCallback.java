/*
 * No-op InitCallback whose success and failure callbacks both ignore their input.
 */
package com.mibera.sdk.core;

import com.mibera.sdk.InitCallback;
import com.mibera.sdk.utils.error.AdTimingError;

public class DefaultInitCallback implements InitCallback {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(AdTimingError error) {

    }
}
