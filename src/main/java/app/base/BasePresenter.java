/*
 * Holds the view it serves, given once at construction and publicly reachable.
 */
package app.base;

public class BasePresenter<V extends LifecycleView> {
   public V view;

   public BasePresenter(V view) {
      this.view = view;
   }
}
