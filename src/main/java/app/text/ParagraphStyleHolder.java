/*
 * Immutable pair that stores a ParagraphLayoutState and a ProbeWorker exactly as passed, with no
 * checks.
 */
package app.text;

import app.policy.ProbeWorker;

import o0.ParagraphLayoutState;

public final class ParagraphStyleHolder {
    public final ParagraphLayoutState layoutInfo;
    public final ProbeWorker settings;

    public ParagraphStyleHolder(ParagraphLayoutState layoutInfo, ProbeWorker settings) {
        this.layoutInfo = layoutInfo;
        this.settings = settings;
    }
}
