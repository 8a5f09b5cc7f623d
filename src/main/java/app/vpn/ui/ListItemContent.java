/*
 * Item content for lazy lists, called with a scope, an index, the composer and change flags. It
 * works out which inputs changed and lets the composer skip the item when no run is needed.
 * Otherwise it renders the element at that index. Case 0 renders an InstalledRoutingApp through
 * PlanItem and passes onSelect along. Any other classId renders a RouteSiteGroup as a settings
 * section whose click runs an EntryToggleAction. Each case wraps its row in a group with a fixed
 * key.
 */
package app.vpn.ui;

import base.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function4;
import java.util.ArrayList;
import java.util.List;
import lazy.ItemScope;
import runtime.ComposerCore;
import runtime.SlotMarker;

public final class ListItemContent implements Function4 {
    /**
     * 0 selects the app rendering and every other value the site-group rendering, so items must
     * hold the matching element type.
     */
    public final int classId;
    public final List items;
    public final Function1 onSelect;

    public ListItemContent(List items, Function1 onSelect, int classId) {
        this.classId = classId;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                ComposerCore composer = (ComposerCore) obj3;
                int flags = ((Number) obj4).intValue();
                int changed;
                // When the caller left the scope bits (6) unset, the composer is asked: 4 if the
                // scope changed, 2 if not. The index bits (0x30) are filled the same way with 32
                // or 16. Bits the caller already set are kept as given.
                if ((flags & 6) == 0) {
                    changed = (composer.changed(scope) ? 4 : 2) | flags;
                } else {
                    changed = flags;
                }
                if ((flags & 0x30) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                // The test is false only when bits 0x93 read exactly 146: bits 1 and 4 set (both
                // inputs unchanged), bit 7 set by the caller and bit 0 clear. Flags 128 with
                // nothing changed give 128|2|16 = 146, so the item may be skipped. Flags 0 give
                // 18, and the test is true.
                if (composer.shouldRun(changed & 1, (changed & 0x93) != 146)) {
                    // items must be an ArrayList in this case or the cast fails; an index outside
                    // the list throws.
                    InstalledRoutingApp app = (InstalledRoutingApp) ((ArrayList) items).get(index);
                    composer.startGroup(1964224744);
                    SettingsComponents.PlanItem(app, this.onSelect, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                ComposerCore composer = (ComposerCore) obj3;
                int flags = ((Number) obj4).intValue();
                int changed;
                if ((flags & 6) == 0) {
                    changed = (composer.changed(scope) ? 4 : 2) | flags;
                } else {
                    changed = flags;
                }
                if ((flags & 0x30) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldRun(changed & 1, (changed & 0x93) != 146)) {
                    // The entry's name and subtitle become the section texts, and its direct flag
                    // becomes the section's boolean state.
                    RouteSiteGroup entry = (RouteSiteGroup) items.get(index);
                    composer.startGroup(272702453);
                    String label = entry.name;
                    String detail = entry.subtitle;
                    boolean enabled = entry.direct;
                    Function1 onSelect = this.onSelect;
                    boolean inputsChanged = composer.changed(onSelect) | composer.changed(entry);
                    Object action = composer.nextSlot();
                    // The stored action is reused until onSelect or the entry changes, so
                    // showSettingsSection keeps receiving the same callback instance.
                    if (inputsChanged || action == SlotMarker.EMPTY) {
                        action = new EntryToggleAction(onSelect, entry);
                        composer.storeSlot(action);
                    }
                    SettingsComponents.showSettingsSection(label, detail, enabled, null, (Function0) action, composer, 0, 8);
                    composer.endGroup(false);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
