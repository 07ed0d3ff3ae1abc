// Stand-in for the app maker's remote API entry (stark.common, not served by any registry).
package stark.common.apis;

/** Hands out the remote APIs the app calls. */
public class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }
}
