package com.facebook.internal;

import com.facebook.CallbackManager;

/**
 * Stand-in for the Facebook SDK's callback manager (facebook-core; the share SDK is not rebuilt
 * here): no Facebook activity ever answers, so it holds nothing.
 */
public final class CallbackManagerImpl implements CallbackManager {
}
