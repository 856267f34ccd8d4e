/*
 * Builds components that provide a LibraryVersion. One kind wraps a version known up front in a
 * ValueFactory. The other declares a Context dependency and leaves extraction to
 * LibraryVersionComponent until the container creates it.
 */
package version.library;

import android.content.Context;

import components.Component;
import components.Dependency;
import components.ValueFactory;

/** Registrar to register automatic and Context-based LibraryVersions. */
public final class LibraryVersionRegistrar {

  /** VersionExtractor extracts version value from Context. */
  public interface VersionExtractor<T> {
    String extract(Context context);
  }

  public static Component<?> createVersionComponent(String name, String version) {
    AutoLibraryVersion libraryVersion = new AutoLibraryVersion(name, version);
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.type = 1;
    builder.factory = new ValueFactory(libraryVersion);
    return builder.build();
  }

  public static Component<?> createContextComponent(
      String name, VersionExtractor<Context> VersionExtractor) {
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.type = 1;
    // Declaring the Context dependency is what lets container.get(Context.class) inside
    // LibraryVersionComponent be satisfied.
    builder.add(new Dependency(1, 0, Context.class));
    builder.factory = new LibraryVersionComponent(name, VersionExtractor);
    return builder.build();
  }
}
