/*
 * JUnit rule that starts a StubServer before each test and points Api.host at it, so app requests
 * reach the server; after() stops it. started() runs a start helper from a throwaway
 * AllNewsActivity and returns the Intent that helper fired. waitFor() polls a condition and drains
 * the main looper between polls.
 */
package com.wellero.dqxt;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jiang.common.net.Api;
import com.wellero.dqxt.ui.news.AllNewsActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.StubServer;

public class ServerRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer();
        server.start(0);
        // This is set before the test body runs, so every Api call in the test goes to this
        // server.
        Api.host = server.url();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public static Intent started(Consumer<AllNewsActivity> starter) {
        AllNewsActivity host = Robolectric.buildActivity(AllNewsActivity.class).setup().get();
        starter.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    // The server changes its data under this lock; the condition reads it under the same.
    private static boolean met(BooleanSupplier condition) {
        // The lock is the StubServer class object, the one the server is said to hold while it
        // changes its data.
        synchronized (StubServer.class) {
            return condition.getAsBoolean();
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        // Ten-second budget: a condition that is still false after 10000 ms fails the test with
        // "timed out".
        long deadline = System.currentTimeMillis() + 10000;
        while (!met(condition)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Idling delivers callbacks posted to the main thread, such as response handlers, so
            // the condition can become true. The short sleep gives the server thread time to work.
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of a silent return.
                throw new AssertionError(e);
            }
        }
    }
}
