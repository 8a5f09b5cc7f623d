package json;

import java.util.ArrayList;

/** Stand-in for kotlinx.serialization's JSON array builder under a readable name: the elements added so far. */
public class JsonRoot {
    public final ArrayList items = new ArrayList();
}
