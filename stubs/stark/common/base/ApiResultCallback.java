// Stand-in for the app maker's result callback of its remote APIs (stark.common, not served by any registry).
package stark.common.base;

import androidx.annotation.Nullable;

/** Receives a remote API's answer on the main thread: success, a message and the result (or null). */
public interface ApiResultCallback {
    void onResult(boolean success, String msg, @Nullable Object data);
}
