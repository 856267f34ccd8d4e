package testing;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import api.ApiService;
import app.airdrop.ServerTimeSync;
import runtime.ClickUtils;
import stubserver.Account;
import stubserver.State;
import stubserver.StubServer;

/**
 * Test support: the stub backend on a loopback port for one test, with the app pointed at it.
 * Use as {@code @Rule public Backend backend = new Backend();}.
 */
public final class Backend extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        // A fresh app process: Robolectric keeps static state between tests (and restarts its
        // clock), so an event bus whose main-thread delivery was cut off by the last test's end
        // delivers no more, the last tap's time would make every tap look too fast, and the
        // server's clock would count as synced already.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        ServerTimeSync.synced = false;
        server = StubServer.start();
        System.setProperty(ApiService.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        // The process ends with the test: its screens are destroyed, so the timers, tickers and
        // handlers they run stop as their own onDestroy and detach code stops them.
        while (!App.opened.isEmpty()) {
            App.opened.remove(App.opened.size() - 1).close();
        }
        server.stop();
        System.clearProperty(ApiService.BASE_URL_PROPERTY);
    }

    /**
     * The server's memory; hold its lock while reading or changing it (routes run under it).
     */
    public State state() {
        return server.state;
    }

    /** The server's account of the e-mail that signed in. */
    public Account account(String email) {
        synchronized (server.state) {
            return server.state.bySignInKey.get(email);
        }
    }
}
