/*
 * f casts the composer it is given and emits the date through Nodes.text. It then calls
 * SettingsComponents.SectionBlock for each section in list order, passing 0 as the change flags.
 */
package h0;

import app.vpn.ui.LegalDocument;
import app.vpn.ui.Section;
import runtime.Nodes;

/** The legal document sheet's content (kind 6): the document's date, then each of its sections. */
public final class h_2 implements y9.q_2 {
    public final int kind;
    public final LegalDocument document;

    public h_2(int kind, LegalDocument document) {
        this.kind = kind;
        this.document = document;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        o0.g0_2 c = (o0.g0_2) composer;
        // A null document composes nothing, and a null updatedAt skips only the date line.
        if (document != null) {
            if (document.updatedAt != null) {
                Nodes.text(c, document.updatedAt, null);
            }
            for (Object section : document.sections) {
                app.vpn.ui.SettingsComponents.SectionBlock((Section) section, c, 0);
            }
        }
        return j9.y_2.a;
    }
}
