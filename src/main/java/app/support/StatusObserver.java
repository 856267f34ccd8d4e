/*
 * Turns a request's outcome into one showResult call on the holder's view: a failure passes its
 * error message and false, and a success passes an empty message and true.
 */
package app.support;

import com.taltevex.foundation.network.common.BaseObserver;

public final class StatusObserver extends BaseObserver<Object> {

    public final StatusHolder holder;

    public StatusObserver(StatusHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        holder.view.showResult(errorMsg, false);
    }

    @Override
    public final void onResult(Object o) {
        holder.view.showResult("", true);
    }
}
