package modifiers;

import java.util.Arrays;

/**
 * The stand-in's value for everything that only shapes pixels: alignments, arrangements, measure
 * policies, shapes, brushes, borders, paddings, painters. It keeps its name and arguments (so
 * equal calls give equal values); nothing is measured or drawn. It implements every such type name
 * the UI files use.
 */
public class StyleValue implements e1.e_2, e1.f_2, e1.g_2, s.g_2, s.l0_2, b2.r0_2, s.n1_2, s.s_2, x.d_2, l1.l0_2,
        s.h1_2, s.x1_2, ui.VerticalAlignment, ui.HorizontalAlignment, ui.BoxAlign, ui.VerticalAlign, ui.AlignmentValue,
        ui.Alignment, e1.VerticalAlignment, e1.HorizontalAlignment, layout.ColumnPolicy, layout.RowMeasurePolicy,
        layout.RowPolicy, layout.ColumnMeasurePolicy, s.RowMeasurePolicy, s.ColumnMeasurePolicy,
        layout.RowColumnPolicy, measure.MeasureRule, modifiers.HorizontalAlignment, b2.MeasurePolicy, s.LayoutMeasurePolicy,
        s.BoxMeasurePolicy, app.compose.layout.MeasurePolicy, measure.Arrangement, layout.VerticalArrangement,
        app.measure.SampleOrigin, app.layout.ColumnState,
        app.compose.foundation.layout.Arrangement, app.compose.foundation.layout.RowLayout, app.compose.ui.unit.SpacingProvider {
    public final String name;
    public final Object[] args;

    public StyleValue(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleValue && ((StyleValue) other).name.equals(name)
                && Arrays.equals(((StyleValue) other).args, args);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(args);
    }
}
