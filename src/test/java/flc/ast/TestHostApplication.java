package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The test host's application: Robolectric starts no content providers, so it initialises blankj's
 * utils as their provider (UtilsFileProvider) does on a device.
 */
public class TestHostApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
