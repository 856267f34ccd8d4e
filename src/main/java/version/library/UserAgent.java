/*
 * Builds a user-agent string of name/version pairs separated by spaces. The versions given at
 * construction are joined once into userAgentBase. Each getUserAgent call then appends a snapshot
 * of the store's set, copied while holding that set's lock.
 */
package version.library;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Provides a getUserAgent method that joins the registered library versions with the versions
 * currently held by the store.
 */
public final class UserAgent implements MineContract {
  public final String userAgentBase;
  public final UserAgentStore store;

  public UserAgent(Set<LibraryVersion> versions, UserAgentStore store) {
    userAgentBase = joinAgents(versions);
    this.store = store;
  }

  /**
   * For {a 1.0, b 2.0} the result is "a/1.0 b/2.0"; an empty set gives an empty string, and the
   * order follows the set's iterator.
   */
  public static String joinAgents(Set<LibraryVersion> agents) {
    StringBuilder stringBuilder = new StringBuilder();
    for (Iterator<LibraryVersion> it = agents.iterator(); it.hasNext(); ) {
      LibraryVersion versions = it.next();
      stringBuilder.append(versions.libraryName()).append('/').append(versions.version());
      if (it.hasNext()) {
        stringBuilder.append(' ');
      }
    }
    return stringBuilder.toString();
  }

  @Override
  public String getUserAgent() {
    Set<LibraryVersion> agents;
    synchronized (store.libraryVersions) {
      agents = Collections.unmodifiableSet(new LinkedHashSet<>(store.libraryVersions));
    }
    // With an empty store, the base is returned as is, without a trailing space.
    if (agents.isEmpty()) {
      return userAgentBase;
    }
    StringBuilder builder = new StringBuilder().append(userAgentBase).append(' ');
    Set<LibraryVersion> current;
    synchronized (store.libraryVersions) {
      current = agents;
    }
    return builder.append(joinAgents(current)).toString();
  }
}
