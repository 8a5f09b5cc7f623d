package cores;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Puts the core stand-ins where RuntimeInstaller and the naive runtime look for the packaged
 * cores: libsingbox.so, libxray.so and libnaive.so in the app's nativeLibraryDir. Each is a
 * shell launcher that runs CoreProcessStandIn on this JVM's class path. Robolectric reports no
 * nativeLibraryDir, so one under the app's data directory is set, as a package install would.
 * RuntimeInstaller also wants arm64-v8a among Build.SUPPORTED_ABIS, which a test sets.
 */
public final class CoreStandIns {
    private CoreStandIns() {
    }

    public static void install(Context context) throws IOException {
        if (context.getApplicationInfo().nativeLibraryDir == null) {
            context.getApplicationInfo().nativeLibraryDir = new File(context.getDataDir(), "lib").getAbsolutePath();
        }
        File dir = new File(context.getApplicationInfo().nativeLibraryDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String java = new File(System.getProperty("java.home"), "bin/java").getAbsolutePath();
        String classPath = System.getProperty("java.class.path");
        String[][] cores = {{"libsingbox.so", "sing-box"}, {"libxray.so", "xray"}, {"libnaive.so", "naive"}};
        for (String[] core : cores) {
            File launcher = new File(dir, core[0]);
            String script = "#!/bin/sh\nexec '" + java + "' -Xshare:auto -XX:TieredStopAtLevel=1 -cp '" + classPath
                    + "' cores.CoreProcessStandIn " + core[1] + " \"$@\"\n";
            Files.write(launcher.toPath(), script.getBytes(StandardCharsets.UTF_8));
            launcher.setExecutable(true, true);
        }
    }
}
