package v4;

import android.content.Context;

/** Stand-in for the framework SQLite open helper's settings under a shortened name: d context, e name, f callback, g no-backup directory, h multi-instance invalidation, j write-ahead logging. */
public class g_2 {
    public Context d;
    public String e;
    public Object f;
    public boolean g;
    public boolean h;
    public boolean j;
}
