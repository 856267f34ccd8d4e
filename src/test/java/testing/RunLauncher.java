package testing;

import android.app.Activity;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The README's run command: the stub server on loopback, the launcher activity started, the app
 * left to go as far as it goes by itself; then the screen it reached, its visible texts and a PNG
 * of it under target/run/. Skipped unless -Dtaltevex.run=true.
 */
@RunWith(RobolectricTestRunner.class)
public class RunLauncher {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void run() throws Exception {
        Assume.assumeTrue("run with -Dtaltevex.run=true", Boolean.getBoolean("taltevex.run"));
        System.out.println("Stub server: " + backend.server.baseUrl());
        Activity screen = App.launchAndSettle();
        System.out.println("Screen reached: " + screen.getClass().getName());
        for (String text : App.visibleTexts(screen)) {
            System.out.println("  | " + text);
        }
        File png = new File("target/run/" + screen.getClass().getSimpleName() + ".png");
        Screenshot.write(screen, png);
        System.out.println("PNG: " + png.getAbsolutePath());
    }
}
