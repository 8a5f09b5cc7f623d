package dispatch;

import android.view.Window;

/** Stand-in for the activity library's edge-to-edge implementation from API 35. */
public class EdgeToEdgeImpl35 extends EdgeToEdgeImpl30 {}
