package d5;

/** The string-template helpers under another renamed name; see {@link templates.StringTemplates}. */
public class StringTemplates extends templates.StringTemplates {
}
