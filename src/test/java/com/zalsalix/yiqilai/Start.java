/*
 * Command-line entry point. It runs StartTest through JUnit, prints each failure's stack trace,
 * and reports START OK or START FAILED.
 */
package com.zalsalix.yiqilai;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (mvn -Pstart test): runs StartTest, which starts the shop server stand-in, then the app's
 * launcher activity under Robolectric, and saves a screenshot of the first screen.
 */
public final class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartTest.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        // The exit code that follows, 0 on success and 1 otherwise, lets the calling command see
        // the outcome.
        System.out.println(result.wasSuccessful() ? "START OK" : "START FAILED");
        // Robolectric, OkHttp, Glide and Bugly leave non-daemon threads behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
