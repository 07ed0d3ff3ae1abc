/*
 * Static entry points over one shared rb1 instance, rb1.c.a: getValue reads a configuration value
 * by key, init prepares that instance's state, and providerCall forwards calls to it. init fills
 * the package name and version prefix, reads stored preferences into map c, and starts one
 * background task guarded by a latch.
 */
package com.huawei.hms.network.conf.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.PLSharedPreferences;
import com.huawei.hms.network.embedded.r3;
import com.huawei.hms.videoeditor.ui.p.dc1;
import com.huawei.hms.videoeditor.ui.p.rb1;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class ConfigAPI {
    // Keys may carry a type prefix in the form "type|name".
    public static Object getValue(String key) {
        rb1 configManager = rb1.c.a;
        r3 configType = r3.DEFAULT;
        Object obj = null;
        // Null or empty keys skip every lookup and return null.
        if (key != null && key.length() != 0) {
            Logger.d("ConfigManager", "getValue:" + key);
            if (!key.contains("|")) {
                // A key listed in rb1.k goes to d unchanged; any other key is looked up through f
                // with r3.DEFAULT.
                if (!rb1.k.contains(key)) {
                    obj = configManager.f(key, r3.DEFAULT);
                } else {
                    obj = configManager.d(key);
                }
            } else {
                // split takes a regex, so the pipe is escaped; "restful|timeout" gives ["restful",
                // "timeout"] and looks up "timeout" as RESTFUL, while "a|b|c" or "a|" (trailing
                // empty parts are dropped) leaves obj null.
                String[] split = key.split("\\|");
                if (split.length == 2) {
                    if (TextUtils.equals(split[0], "restful")) {
                        obj = configManager.f(split[1], r3.RESTFUL);
                    } else if (TextUtils.equals(split[0], "file_manager")) {
                        obj = configManager.f(split[1], r3.FILE_MANAGER);
                    } else if (!rb1.k.contains(key)) {
                        obj = configManager.f(split[1], configType);
                    } else {
                        obj = configManager.d(key);
                    }
                }
            }
        }
        if (obj == null) {
            return null;
        }
        // Any non-null result is returned as its String form.
        return String.valueOf(obj);
    }

    public static void init(Context context) {
        rb1 configManager = rb1.c.a;
        Context appContext = ContextHolder.getAppContext();
        // The package name is set only once, preferring the application context's.
        if (configManager.d == null || configManager.d.length() == 0) {
            configManager.d = appContext != null ? appContext.getPackageName() : context.getPackageName();
        }
        try {
            if (!(configManager.d == null || appContext == null)) {
                // A version name "1.2.3" becomes the prefix "1_2_3_"; failures are only logged and
                // leave e unchanged.
                configManager.e = appContext.getPackageManager().getPackageInfo(configManager.d, 0).versionName.replace(".", "_") + "_";
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("ConfigManager", "get app version failed for NameNotFoundException");
        } catch (Exception e) {
            Logger.e("ConfigManager", "get app version failed!");
        }
        Map<String, Object> map = dc1.a;
        // The preferences object is created once, named by i, and reused on later calls.
        if (configManager.g == null) {
            configManager.g = new PLSharedPreferences(context, configManager.i);
        }
        Map<String, ?> all = null;
        // If reading fails, b receives a Bundle with retCode 10060004 and c is left as it was.
        try {
            all = configManager.g.getAll();
        } catch (RuntimeException e) {
            Bundle bundle = new Bundle();
            Logger.e("ConfigManager", "sharedPreferences get failed");
            bundle.putInt("retCode", 10060004);
            bundle.putString("retDesc", "sharedPreferences get failed");
            configManager.b(bundle);
        } catch (Exception e) {
            Bundle bundle2 = new Bundle();
            Logger.e("ConfigManager", "sharedPreferences get failed");
            bundle2.putInt("retCode", 10060004);
            bundle2.putString("retDesc", "sharedPreferences get failed");
            configManager.b(bundle2);
        }
        if (all != null) {
            // Stored entries are merged into c, replacing values under equal keys.
            configManager.c.putAll(all);
        }
        CountDownLatch countDownLatch = configManager.h;
        // A new task starts only when no latch exists or the last one reached zero, so repeat
        // calls don't start a second task while one is pending.
        if (countDownLatch == null || countDownLatch.getCount() == 0) {
            configManager.h = new CountDownLatch(1);
            configManager.f.execute(configManager.new d(context));
        }
    }

    public static Bundle providerCall(Context context, String method, String arg, Bundle bundle) {
        return rb1.c.a.a(context, method, arg, bundle);
    }
}
