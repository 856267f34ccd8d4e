package stubserver;

/**
 * A group of endpoints (accounts, wallet, mining, ...) that registers its routes on the server.
 */
public interface Area {
    void register(StubServer server);
}
