/*
 * Reads key values from the config properties asset and lists the asset paths of the splash
 * images. The config is loaded once and kept for the rest of the process, so the context matters
 * only on the first lookup.
 */
package com.zenravex.sdkall.frame.utils;

import android.content.Context;

import com.zenravex.sdkall.frame.util.LogUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Reads the SDK config and the splash images that ship in the app's assets.
 */
public class ConfigUtil {
    public static final String CONFIG_FILE = "sdkall_config.properties";

    public static final String SPLASH_DIR = "splash";

    private static Properties config;

    /**
     * Returns the value of key in the config file, or null when the key or the file is missing.
     * The file ships with the app, so it is read once.
     */
    public static synchronized String getConfig(Context ctx, String key) {
        // After the first call the cache answers every lookup; an empty cache left by a failed
        // load is kept too, so the load is never retried.
        if (config != null) {
            return config.getProperty(key);
        }
        Properties props = new Properties();
        try (Reader reader = new InputStreamReader(ctx.getAssets().open(CONFIG_FILE),
                StandardCharsets.UTF_8)) {
            props.load(reader);
        } catch (IOException e) {
            LogUtil.log("no config " + CONFIG_FILE);
        }
        config = props;
        return props.getProperty(key);
    }

    /**
     * Returns the asset paths of the splash images, a blank list when there are none.
     */
    public static List<String> getSplashImages(Context ctx) {
        List<String> paths = new ArrayList<>();
        try {
            for (String name : ctx.getAssets().list(SPLASH_DIR)) {
                // Each name is joined under the splash folder, so a.png becomes splash/a.png, in
                // the order the asset list returns the names.
                paths.add(SPLASH_DIR + "/" + name);
            }
        } catch (IOException e) {
            LogUtil.log("no splash folder");
        }
        return paths;
    }
}
