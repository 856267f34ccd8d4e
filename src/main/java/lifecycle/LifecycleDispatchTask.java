/*
 * Runnable that calls b() on each element of owner.h, which it treats as a CopyOnWriteArrayList,
 * so the loop walks a snapshot even if the list changes meanwhile.
 */
package lifecycle;

import com.ironsource.lifecycle.c_2;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleDispatchTask implements Runnable {

    public d_2 owner;

    public LifecycleDispatchTask(d_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        for (c_2 listener : (CopyOnWriteArrayList<c_2>) owner.h) {
            listener.b();
        }
    }

}
