// Stand-in for the app maker's Uri helper (stark.common, not served by any registry).
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtil {

    /** The file Uri of a path. */
    public static Uri path2Uri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
