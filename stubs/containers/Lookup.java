package containers;

import java.util.HashMap;

/** Stand-in for Compose's scatter map under a renamed name. */
public class Lookup extends HashMap<Object, Object> {
}
