/*
 * Holds the two shared composable lambdas used by the context menu, one drawing a menu item and
 * one drawing a divider, built once at class load. It also has an offset clamp.
 */
package o;

public abstract class ContextMenuStyles {
    public static final y0.d_2 menuItemsContent;
    public static final y0.d_2 supportSectionContent;

    static {
        menuItemsContent = new y0.d_2(-1571120048, false, new MenuItemsContent());
        supportSectionContent = new y0.d_2(-1455401925, false, new SupportSectionContent(0));
    }

    /**
     * Start >= end gives 0 when reversed and end - start otherwise. With start 2 and end 10,
     * forward offset 5 returns 3 and forward offset 1 returns 1. Reversed offset 5 returns 5,
     * because 8 > 5, and reversed offset 9 returns 7.
     */
    public static final int clampOffset(int offset, int start, int end, boolean reversed) {
        if(start >= end) {
            if(reversed) {
                return 0;
            }

            return end - start;
        }

        if(!reversed ? start <= offset : end - start > offset) {
            if(!reversed) {
                return offset - start;
            }
        }
        else {
            if(reversed ? start > offset : end - start <= offset) {
                if(!reversed) {
                    return 0;
                }

                return end - start;
            }

            if(reversed) {
                return offset - start;
            }
        }

        return offset;
    }
}
