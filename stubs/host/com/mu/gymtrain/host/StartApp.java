/*
 * Stand-in for the Android host: starts the backend stand-in on loopback, points the app's server
 * setting at it, then has Robolectric create TrainApplication and the manifest's launcher activity
 * (LaunchScreen), print the texts the screen shows and write a PNG of it.
 * Run with: mvn -B test-compile exec:exec
 */
package com.mu.gymtrain.host;

import com.mu.gymtrain.host.server.BackendServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class StartApp {

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("gymtrain.port", 18080);
        BackendServer server = new BackendServer(port);
        server.start();
        System.setProperty("gymtrain.server", server.baseUrl());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.out.println("Backend stand-in on " + server.baseUrl());
        Result result = new JUnitCore().run(LaunchScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
