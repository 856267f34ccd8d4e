/*
 * Immutable value holding a non-null library name and version; the constructor rejects null for
 * either with a NullPointerException naming that field. equals accepts any LibraryVersion,
 * comparing both strings through its accessors. hashCode mixes the two string hashes, so equal
 * values hash alike.
 */
package version.library;

import javax.annotation.Nonnull;

/**
 * A LibraryVersion holding a library name and its version, with value-based hashCode, equals and
 * toString.
 */
public final class AutoLibraryVersion extends LibraryVersion {
  public final String libraryName;
  public final String version;

  public AutoLibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  @Nonnull
  public final String libraryName() {
    return libraryName;
  }

  @Override
  @Nonnull
  public final String version() {
    return version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return libraryName.equals(that.libraryName()) && version.equals(that.version());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplying by 1000003 before the XOR keeps the name and version from contributing
    // symmetrically, so swapping them, as in ("a","b") versus ("b","a"), usually changes the hash.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}
