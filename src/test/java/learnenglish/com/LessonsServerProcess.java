package learnenglish.com;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: runs the lessons server stand-in (stubs/server) on a copy of its data, on a
 * loopback port, and points the JVM's HTTP proxy at it, as the README does for a run.
 */
public class LessonsServerProcess {
    public final Path data;
    private final Process process;

    public LessonsServerProcess() throws Exception {
        data = Files.createTempDirectory("lessons-data");
        for (File f : new File("stubs/server/data").listFiles()) {
            Files.copy(f.toPath(), data.resolve(f.getName()));
        }
        process = new ProcessBuilder("java", "stubs/server/LessonsServer.java", data.toString(), "0")
                .redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", line.substring(line.lastIndexOf(' ') + 1));
    }

    public void write(String file, String text) throws Exception {
        Files.write(data.resolve(file), text.getBytes("UTF-8"));
    }

    public void stop() {
        process.destroy();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the main looper until done holds, for 20 s at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
