package stubserver;

/** The backend stand-in's routes for task types, the public task market, task detail, claims (receives) and their submission. */
public class TaskApi {

    static void register(StubServer s) {
    }
}
