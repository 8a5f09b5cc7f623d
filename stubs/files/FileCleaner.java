package files;

/** Stand-in for kotlin.io's File.deleteRecursively under a renamed name. */
public final class FileCleaner {
    private FileCleaner() {
    }

    public static boolean delete(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
