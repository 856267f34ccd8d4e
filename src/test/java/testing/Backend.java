package testing;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import api.ApiService;
import runtime.ClickUtils;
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
        // delivers no more, and the last tap's time would make every tap look too fast.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        server = StubServer.start();
        System.setProperty(ApiService.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(ApiService.BASE_URL_PROPERTY);
    }

    /**
     * The server's memory; hold its lock while reading or changing it (routes run under it).
     */
    public State state() {
        return server.state;
    }
}
