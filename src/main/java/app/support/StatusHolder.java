package app.support;

import app.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the StatusView2 that StatusObserver reports to through view.
 */
public final class StatusHolder extends BasePresenter<StatusView2> {

    public StatusHolder(StatusView2 view) {
        super(view);
    }

    /** The running requests, kept from their subscription until they finish. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** How many tracked requests have started and not yet finished. */
    private int running;

    /**
     * A request of this holder's view started (its doOnSubscribe hook).
     */
    public void addDisposable(Disposable disposable) {
        synchronized (this) {
            running++;
            disposables.add(disposable);
        }
        view.onRequestStarted();
    }

    /**
     * The request finished, either way (its doFinally hook).
     */
    public void onRequestFinished() {
        synchronized (this) {
            if (running > 0) {
                running--;
            }
            if (running == 0) {
                disposables.clear();
            }
        }
        view.onNetworkConnected();
    }
}
