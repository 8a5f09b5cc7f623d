package app.kontakt.core;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class CoreRuntimeConfigHandleTest {
    @Test
    public void deleteFileRemovesTheConfigAndIgnoresAMissingOne() throws Exception {
        File config = Files.createTempFile("core", ".json").toFile();
        CoreRuntimeConfigHandle handle = new CoreRuntimeConfigHandle(config);
        handle.deleteFile();
        assertFalse(config.exists());
        handle.deleteFile();
        assertFalse(config.exists());
    }
}
