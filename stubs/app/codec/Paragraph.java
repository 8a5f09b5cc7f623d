package app.codec;

import java.util.ArrayList;

/** Stand-in for a laid-out multi-paragraph text: its paragraphs top to bottom. The stand-in lays out no text. */
public class Paragraph {
    public final ArrayList paragraphInfoList = new ArrayList();
}
