package app.profileinstaller;

/** Stand-in for an insertion-ordered map the saved-state registry keeps its providers in (SafeIterableMap), under a renamed name. */
public class g_2 extends java.util.LinkedHashMap {
}
