package com.facebook;

/**
 * Stand-in for the Facebook SDK's callback manager (facebook-core), which the share dialog
 * stand-in is registered with.
 */
public interface CallbackManager {
}
