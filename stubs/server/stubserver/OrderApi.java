package stubserver;

/** The backend stand-in's routes for the worker's orders (give up, withdraw, appeal) and the publisher's review of deliveries. */
public class OrderApi {

    static void register(StubServer s) {
    }
}
