/*
 * Static logger configured once through its Builder. log sends each message to logcat under the
 * shared tag. When the file switch is on and create has run, it also appends the message to a
 * file. The static fields hold the settings read by every call; until create runs they keep their
 * defaults and output goes to logcat only.
 */
package com.zalsalix.yiqilai.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 日志工具: set up once in MvpApplication through getBuilder(..).create(). Nothing is printed when
 * the log switch is off; with the file switch on, each line is also appended to log.txt in the
 * app's cache folder.
 */
public class LogUtils {
    private static boolean logSwitch = true;
    private static boolean log2FileSwitch = false;
    private static String tag = "LogUtils";
    private static File logFile;

    public static Builder getBuilder(Context context) {
        return new Builder(context);
    }

    public static void d(Object msg) {
        log("D", msg);
    }

    public static void e(Object msg) {
        log("E", msg);
    }

    private static void log(String level, Object msg) {
        if (!logSwitch) {
            return;
        }
        String text = String.valueOf(msg);
        // Only level "E" goes to Log.e; "D" and any other level go to Log.d.
        if ("E".equals(level)) {
            Log.e(tag, text);
        } else {
            Log.d(tag, text);
        }
        if (log2FileSwitch && logFile != null) {
            // The file is opened in append mode for each line and closed by try-with-resources, so
            // every entry is on disk when log returns. A line reads like "D/LogUtils: hello".
            try (FileWriter writer = new FileWriter(logFile, true)) {
                writer.write(level + "/" + tag + ": " + text + "\n");
            } catch (IOException e) {
                // A write failure is reported to logcat and not thrown, so logging never breaks
                // the caller.
                Log.e(tag, "log to file failed", e);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private boolean logSwitch = true;
        private boolean log2FileSwitch = false;
        private String tag = "LogUtils";

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Builder setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Copies all three settings into the static fields together and points logFile at log.txt
         * in the cache folder. A later create replaces every earlier setting.
         */
        public void create() {
            LogUtils.logSwitch = logSwitch;
            LogUtils.log2FileSwitch = log2FileSwitch;
            LogUtils.tag = tag;
            LogUtils.logFile = new File(context.getCacheDir(), "log.txt");
        }
    }
}
