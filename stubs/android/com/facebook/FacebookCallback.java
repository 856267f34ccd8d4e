package com.facebook;

/**
 * Stand-in for the Facebook SDK's result callback (facebook-core): the share dialog stand-in
 * tells it whether the Facebook app was started with the content.
 */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
