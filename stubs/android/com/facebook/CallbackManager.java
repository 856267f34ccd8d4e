package com.facebook;

/**
 * Stand-in for the Facebook SDK's callback manager (facebook-core; the share SDK is not rebuilt
 * here).
 */
public interface CallbackManager {
}
