package y7;

import modifiers.StyleValue;
import runtime.ComposerEngine;

/** Stand-in for the resource painter under its shortened holder name: M names the drawable resource to paint. */
public final class a_2 {
    private a_2() {
    }

    public static StyleValue M(int drawableId, ComposerEngine composer) {
        return new StyleValue("painterResource", drawableId);
    }

    /** Tasks.await: waits for the task and gives its result; a failed task throws its failure wrapped. */
    public static Object s(i8.q_2 task) throws java.util.concurrent.ExecutionException, InterruptedException {
        synchronized (task.a) {
            while (!task.c) {
                task.a.wait();
            }
        }
        if (task.f != null) {
            throw new java.util.concurrent.ExecutionException(task.f);
        }
        return task.e;
    }

    /** bundleOf(pairs): each pair's value under its key, by its type. */
    public static android.os.Bundle v(j9.j_2[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (j9.j_2 pair : pairs) {
            String key = (String) pair.d;
            Object value = pair.e;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** performBlocking(db, readOnly, inTransaction, block): runs the block on the database and gives its result. */
    public static Object N(Object database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return block.invoke(database);
    }
}
