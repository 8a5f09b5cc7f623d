package json;

import java.util.ArrayList;

/**
 * Stand-in for kotlinx.serialization's JSON array builder under a readable name: the elements added
 * so far; the same builder as xa.f_2, whose list items is.
 */
public class JsonRoot extends xa.f_2 {
    public final ArrayList items = a;
}
