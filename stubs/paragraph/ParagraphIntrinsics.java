package paragraph;

/** Stand-in for a paragraph's intrinsics: the font family resolver it uses and the typefaces it resolved. */
public class ParagraphIntrinsics {
    public final Object fontFamilyResolver;
    public font.TypefaceChain resolvedTypefaces;

    public ParagraphIntrinsics(Object fontFamilyResolver) {
        this.fontFamilyResolver = fontFamilyResolver;
    }
}
