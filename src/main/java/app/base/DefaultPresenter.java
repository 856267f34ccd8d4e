/*
 * Presenter that adds nothing beyond storing a ViewContract as its view.
 */
package app.base;

public final class DefaultPresenter extends BasePresenter {
   public DefaultPresenter(ViewContract view) {
      super(view);
   }
}
