package app.codec;

import app.kontakt.support3.ConfigValidationError;

/**
 * One-argument steps of the config text parsers, picked by kind: 21 gives a regex match's text,
 * 22 a validation error's message, 25 a line without surrounding whitespace, and 26 accepts a line
 * that is neither blank nor a '#' comment.
 */
public final class ConfigDecoder implements functions.Transform {
    public final int kind;

    public ConfigDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object obj) {
        switch (kind) {
            case 21:
                return ((text.RegexMatch) obj).getValue();
            case 22:
                return ((ConfigValidationError) obj).message;
            case 25:
                return text.StringUtils.trim((String) obj).toString();
            default:
                String line = (String) obj;
                return !text.StringUtils.isBlank(line) && !line.startsWith("#");
        }
    }
}
