package requests;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Requests still running that the home tab disposes when its view goes.
 */
public final class RequestRegistry {
    public static final List<Disposable> disposables = new ArrayList<>();

    private RequestRegistry() {
    }
}
