/*
 * Factory that, on each create call, asks the extractor for a version from the container's Context
 * and pairs it with the fixed name in a new AutoLibraryVersion.
 */
package version.library;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

import version.library.LibraryVersionRegistrar.VersionExtractor;

/** Creates a LibraryVersion whose version is extracted from the container's Context. */
public final class LibraryVersionComponent implements ComponentFactory {
  public final String name;
  public final VersionExtractor<Context> extractor;

  @Override
  public Object create(ComponentContainer container) {
    // If the extractor returns null, the AutoLibraryVersion constructor throws
    // NullPointerException.
    return new AutoLibraryVersion(name, extractor.extract(container.get(Context.class)));
  }

  public LibraryVersionComponent(String name, VersionExtractor<Context> extractor) {
    this.name = name;
    this.extractor = extractor;
  }
}
