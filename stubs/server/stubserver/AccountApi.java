package stubserver;

/** The backend stand-in's routes for users, SMS codes, login, register, passwords, phone change, logout, account deletion, device registration and the version check. */
public class AccountApi {

    static void register(StubServer s) {
    }
}
