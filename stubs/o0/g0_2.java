package o0;

import kotlin.jvm.functions.Function0;
import runtime.ComposerEngine;
import runtime.Composition;
import runtime.LocalValues;
import runtime.ScopeUpdateRecord;

/**
 * Stand-in for the Compose composer under its shortened name: its shortened members call the
 * readable bodies of runtime.ComposerEngine. S is inserting and T the compound key hash.
 */
public class g0_2 extends runtime.ComposeContext {
    public boolean S;
    public long T;

    protected g0_2(Composition composition) {
        super(composition);
    }

    @Override
    protected void publishState() {
        super.publishState();
        S = inserting;
        T = compoundKeyHash;
    }

    /** startRestartGroup */
    public g0_2 X(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup */
    public ScopeUpdateRecord r() {
        return endRestartGroup();
    }

    /** shouldExecute */
    public boolean O(int parametersChanged, boolean changed) {
        return shouldExecute(parametersChanged, changed);
    }

    /** skipToGroupEnd */
    public void R() {
        skipToGroupEnd();
    }

    /** startReplaceGroup */
    public void W(int key) {
        startReplaceGroup(key);
    }

    /** end: closes a group, or a node group when isNode. */
    public void p(boolean isNode) {
        end(isNode);
    }

    /** startReusableNode */
    public void Z() {
        startReusableNode();
    }

    /** createNode */
    public void k(Function0 factory) {
        createNode(factory);
    }

    /** useNode */
    public void j0() {
        useNode();
    }

    /** currentCompositionLocalMap */
    public LocalValues l() {
        return currentCompositionLocalMap();
    }

    /** consume */
    public Object j(Object local) {
        return consume(local);
    }

    /** rememberedValue */
    public Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void g0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Object) */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changed(boolean) */
    public boolean g(boolean value) {
        return changed(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(float) */
    public boolean c(float value) {
        return changed(value);
    }

    /** changed(int) */
    public boolean d(int value) {
        return changed(value);
    }

    /** changed(long) */
    public boolean e(long value) {
        return changed(value);
    }

    /** startDefaults */
    public void T() {
        startDefaults();
    }

    /** getDefaultsInvalid */
    public boolean y() {
        return getDefaultsInvalid();
    }

    /** endDefaults */
    public void q() {
        endDefaults();
    }
}
