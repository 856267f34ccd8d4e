/*
 * Declares lookup, check and open operations for sessions keyed by id.
 */
package nativecrash;

import o9.f_2;

public interface NativeSessionBridge {

    Session getSession(String sessionId);

    boolean isAvailable();

    void openSession(String sessionId, String sessionDirectory, long startedAtSeconds, f_2 sessionCallback);

    boolean hasSession(String sessionId);
}
