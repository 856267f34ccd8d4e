/*
 * Callback that receives a reply request's error text and success flag.
 */
package app.support;

import app.base.LifecycleView;

public interface ReplyView extends LifecycleView {
    void showReply(String errorMsg, boolean cleanErrorMessage);
}
