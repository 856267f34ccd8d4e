/*
 * Callback that receives a request's error text and success flag.
 */
package app.support;

import app.base.LifecycleView;

public interface StatusView2 extends LifecycleView {
    void showResult(String errorMsg, boolean cleanErrorMessage);
}
