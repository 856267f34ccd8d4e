package com.facebook.internal;

import com.facebook.CallbackManager;

/**
 * Stand-in for the Facebook SDK's callback manager (facebook-core): the share dialog stand-in
 * tells its callback directly, and no activity result passes through here, so it holds nothing.
 */
public final class CallbackManagerImpl implements CallbackManager {
}
