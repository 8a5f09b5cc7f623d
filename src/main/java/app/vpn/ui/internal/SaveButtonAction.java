package app.vpn.ui.internal;

import app.compose.runtime.MutableBoolState;
import app.functions.SuspendFunction4;

/**
 * The add-rule sheet's Save click (kind 2): hands the typed site, the chosen group's id and the new
 * group's name to the save callback, with whether a new group is made.
 */
public final class SaveButtonAction implements functions.Action0 {
    public final SuspendFunction4 onSave;
    public final MutableBoolState site;
    public final MutableBoolState groupId;
    public final MutableBoolState newGroupName;
    public final int kind;

    public SaveButtonAction(SuspendFunction4 onSave, MutableBoolState site, MutableBoolState groupId, MutableBoolState newGroupName, int kind) {
        this.onSave = onSave;
        this.site = site;
        this.groupId = groupId;
        this.newGroupName = newGroupName;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        String group = (String) this.groupId.getValue();
        return this.onSave.invoke(this.site.getValue(), group, this.newGroupName.getValue(), "__new".equals(group));
    }
}
