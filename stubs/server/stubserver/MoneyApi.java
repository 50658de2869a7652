package stubserver;

/** The backend stand-in's routes for balances, capital records, withdrawals and recharge orders. */
public class MoneyApi {

    static void register(StubServer s) {
    }
}
