package stubserver;

/** The backend stand-in's routes for banners, notices, help items, articles and the info pages (/contens/...). */
public class ContentApi {

    static void register(StubServer s) {
    }
}
