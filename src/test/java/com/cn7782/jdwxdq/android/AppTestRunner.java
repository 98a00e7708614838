package com.cn7782.jdwxdq.android;

import com.cn7782.jdwxdq.server.AppServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * The one runner of all tests. httpclient's own org.apache.http classes serve the app, not the
 * stripped copies inside android-all. The server stand-in runs once, outside the sandbox, on a free
 * loopback port, and the settings point the app at it.
 */
public class AppTestRunner extends RobolectricTestRunner {

    /**
     * Static, so the server starts once per JVM when this class loads and is shared by every test.
     */
    public static final AppServer SERVER = start();

    private static AppServer start() {
        try {
            // Port 0 lets the system pick any free port.
            AppServer server = AppServer.start(0);
            pointAt(server);
            return server;
        } catch (Exception e) {
            // Wraps the checked failure so it can leave the static initializer; loading the class
            // then fails.
            throw new IllegalStateException(e);
        }
    }

    /** Points the app's settings at the given server stand-in. */
    public static void pointAt(AppServer server) {
        // Set before any activity starts, so the app reads these URLs instead of its defaults.
        System.setProperty("jdwxdq.homeRepairUrl", server.baseUrl() + "/home_repair/");
        System.setProperty("jdwxdq.staticUrl", server.baseUrl() + "/home_repair/static");
        System.setProperty("jdwxdq.terminalUrl", server.baseUrl() + "/phone/terminal/");
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes kept out of instrumentation are shared with the plain JVM, so tests and the app
        // see the same SERVER and Gson.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.")
                .doNotAcquireClass("org.apache.http.conn.ssl.SSLSocketFactory")
                .doNotAcquirePackage("com.cn7782.jdwxdq.server.")
                .doNotAcquirePackage("com.google.gson.")
                .doNotAcquireClass(AppTestRunner.class.getName())
                .build();
    }
}
