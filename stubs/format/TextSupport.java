package format;

/** The string-template and data-class hash helpers under another renamed name; see {@link templates.StringTemplates}. */
public class TextSupport extends templates.StringTemplates {
}
