package maps;

import java.util.HashMap;
import java.util.Map;

/** The encoders library's annotation map builders under another renamed name; see {@link helpers.StringTemplates}. */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static HashMap singleEntryMap(Class type, Object annotation) {
        return helpers.StringTemplates.mapOf(type, annotation);
    }

    public static Map unmodifiable(HashMap annotations) {
        return helpers.StringTemplates.annotationsOf(annotations);
    }
}
