/*
 * String helpers. join renders a list with a separator, prefix, postfix and optional transform.
 * The other two methods always throw NoSuchElementException or UnsupportedOperationException with
 * the given message.
 */
package app.kontakt.text;

import java.util.List;
import java.util.NoSuchElementException;

import functions.Transform;

public abstract class CollectionJoinKt {
    // Each set bit of flags selects the default for one argument: 1 separator, 2 prefix, 4 postfix, 32 transform.
    public static String join(List list, String separator, Transform transform, int flags) {
        if ((flags & 1) != 0) {
            separator = ", ";
        }
        CharSequence postfix = "";
        CharSequence prefix;
        if ((flags & 2) != 0) {
            prefix = "";
        } else {
            // Without bit 2 the prefix is "[\n\t", and without bit 4 the postfix is "\n]". For
            // example, ["a", "b"] with flags 1|2|4|32 gives "a, b", and with flags 1|32 gives
            // "[\n\ta, b\n]".
            prefix = "[\n\t";
        }
        if ((flags & 4) == 0) {
            postfix = "\n]";
        }
        if ((flags & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            count++;
            if (count > 1) {
                builder.append(separator);
            }
            // A transform must return a CharSequence. Without one, null and CharSequence elements
            // are appended directly (null appends "null"), Characters as a single char, and
            // anything else through toString.
            if (transform != null) {
                builder.append(((CharSequence) transform.transform(obj)));
            } else if (obj == null ? true : obj instanceof CharSequence) {
                builder.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                builder.append(((Character) obj).charValue());
            } else {
                builder.append(obj.toString());
            }
        }
        builder.append(postfix);
        return builder.toString();
    }

    /**
     * Always throws. The Void return type is never produced.
     */
    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
