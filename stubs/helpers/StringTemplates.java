package helpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The string-template helpers under another renamed name (see {@link templates.StringTemplates}),
 * with the encoders library's annotation map builders.
 */
public class StringTemplates extends templates.StringTemplates {
    /** A map holding one annotation under its type. */
    public static HashMap mapOf(Class type, Object annotation) {
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }

    /** The annotations as a read-only map. */
    public static Map annotationsOf(HashMap annotations) {
        return Collections.unmodifiableMap(new HashMap(annotations));
    }
}
