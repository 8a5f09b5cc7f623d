package ui;

import modifiers.StyleValue;

/** Stand-in for the alignment constants under a readable holder name (the same values as e1.b_2); also an alignment type. */
public interface Alignment {
    StyleValue CENTER = (StyleValue) e1.b_2.h;
    StyleValue CENTER_START = new StyleValue("CenterStart");
    StyleValue center = CENTER;
    StyleValue origin = (StyleValue) e1.b_2.d;
    StyleValue TOP = (StyleValue) e1.b_2.m;
    StyleValue top = TOP;
    StyleValue centerVertically = (StyleValue) e1.b_2.n;
    StyleValue CenterVertically = centerVertically;
    StyleValue VERTICAL = centerVertically;
    StyleValue start = (StyleValue) e1.b_2.p;
    StyleValue Start = start;
    StyleValue START = start;
    StyleValue CenterHorizontally = (StyleValue) e1.b_2.q;
    StyleValue TOP_START = origin;
    StyleValue CENTER_VERTICALLY = centerVertically;
}
