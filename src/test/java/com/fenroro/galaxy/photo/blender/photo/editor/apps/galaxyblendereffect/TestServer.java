package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-in (stubs/server) once for the test run, on the port that the app's
 * server_url setting names, and runs the main looper until a condition holds.
 */
public final class TestServer {
    static final int PORT = 18431;

    public static synchronized void ensure() throws Exception {
        start(PORT, "stubs/server/www");
    }

    /**
     * Another instance of the stand-in serving the folder root, for answers that the shipped data
     * doesn't give; tests point ChangeConstants.ServerUrl at it.
     */
    public static synchronized void start(int port, String root) throws Exception {
        if (listening(port)) {
            return;
        }
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/StubServer.java", String.valueOf(port), root)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 400 && !listening(port); i++) {
            Thread.sleep(50);
        }
    }

    static boolean listening(int port) {
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * FileProvider keeps the roots it read in a static cache, but Robolectric gives each test its
     * own files folder: tests that share a file clear it first.
     */
    public static void forgetFileRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Lets worker threads deliver to the main looper: sleeps a little, then runs the looper
     * (advancing its clock by 100 ms) until the condition holds or 20 s have passed.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
