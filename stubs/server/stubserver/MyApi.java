package stubserver;

/** The backend stand-in's routes for the My tab dashboard, settings, profile, real-name verification, Alipay and WeChat binding, invitation and team. */
public class MyApi {

    static void register(StubServer s) {
    }
}
