/*
 * Marker view type that extends LifecycleView and has no members of its own.
 */
package app.base;

public interface ViewContract extends LifecycleView {
}
