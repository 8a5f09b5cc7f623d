package importer;

/**
 * One finding of a core config import preview: a short code and its message.
 */
public final class CoreImportPreviewItem {
    public final String code;
    public final String message;

    public CoreImportPreviewItem(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
