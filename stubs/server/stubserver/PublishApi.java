package stubserver;

/** The backend stand-in's routes for publishing tasks, paying for them from the balance, the publisher's list and status changes. */
public class PublishApi {

    static void register(StubServer s) {
    }
}
