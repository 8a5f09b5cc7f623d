package dispatch;

import android.view.Window;

/** Stand-in for the activity library's edge-to-edge implementation from API 29. */
public class EdgeToEdgeImpl29 extends EdgeToEdgeImpl28 {}
