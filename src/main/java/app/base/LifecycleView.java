package app.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * bindUntilDestroy ties Rx streams to the owner's DESTROY event. The network callbacks default to
 * no-ops in the base classes.
 */
public interface LifecycleView {
   <T> LifecycleTransformer<T> bindUntilDestroy();

   <T> LifecycleTransformer<T> bindToLifecycle();

   void onNetworkConnected();

   void onNetworkDisconnected();

   /**
    * A request of this view has started (the merged Rx hooks in app.tasks call it on subscribe).
    */
   default void onRequestStarted() {
   }
}
