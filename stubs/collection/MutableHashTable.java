package collection;

import java.util.HashMap;

/** Stand-in for the collection library's mutable hash map. */
public class MutableHashTable extends HashMap {
}
