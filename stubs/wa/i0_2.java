package wa;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlinx-serialization's descriptor helpers under a shortened name: c maps each element name to its index. */
public final class i0_2 {
    private i0_2() {
    }

    public static Map c(ua.e_2 descriptor, String[] names) {
        Map indexes = new LinkedHashMap();
        for (int index = 0; index < names.length; index++) {
            indexes.put(names[index], index);
        }
        return indexes;
    }
}
