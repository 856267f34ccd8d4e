/*
 * Observer for requests whose result and failure are both ignored.
 */
package app.promo;

import com.taltevex.foundation.network.common.BaseObserver;

public final class NoopObserver extends BaseObserver<Object> {
    @Override
    public final void onResult(Object data) {
    }

    @Override
    public final void onFailure(int code, String message) {
    }
}
