/*
 * Maps one input to one result, with the kind fixed at construction choosing among 24 branches.
 * The branches format pairs and JSON entries, set JSON options, register JSON element serializers,
 * compute cursor ranges for text editing, build a scroll layout, list text-processing activities,
 * pick ids and messages from app objects, scale scores and paint a gradient band. Each branch
 * casts the input to the type it expects, so a mismatched input throws ClassCastException.
 * Branches with nothing to return give Unit.
 */
package app.routing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.codec.TextLayoutWrapper;
import app.coreconfig.CoreConfigBuildError;
import scrolling.Orientation;
import app.kontakt.support2.TextFieldState;
import app.session.IndexedFunction;
import app.vpn.ui.InstalledRoutingApp;
import app.vpn.ui.RouteSiteGroup;
import app.vpn.ui.SettingsComponents;

import a.CompatHelpers;

import descriptors.SerializerRegistry;

import drawing.CanvasScope;
import drawing.DrawStyle;

import foundation.ScrollbarLayout;
import foundation.TextNavigator;

import graphics.Color2;
import graphics.LinearGradientSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import json.JsonElement;
import json.JsonVisitorState;
import json.LazySerializer;

import jsonwriter.JsonStringWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import textbreak.LineBreaker;

import textinput.TextFieldValue;
import textinput.TextRange;

// One Function1 implementation shared by several lambdas; kind selects the body that runs.
public final class RoutingResultMapper implements functions.Transform {
    /**
     * Set once at construction: values 0 to 22 pick a case, and any other value runs the default
     * branch.
     */
    public final int kind;

    public RoutingResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                RoutingPair pair = (RoutingPair) input;
                // Joins the two parts with a colon and a space; for example, first "x" and second
                // 5 give "x: 5".
                return pair.first + ": " + pair.second;
            }
            case 1: {
                JsonVisitorState obj = (JsonVisitorState) input;
                // Mutates the passed options object in place and returns Unit, so the caller goes
                // on using that same object.
                obj.ignoreUnknownKeys = true;
                obj.explicitNulls = false;
                return Unit.INSTANCE;
            }
            case 2: {
                RoutingPair pair = (RoutingPair) input;
                // Produces the same text as kind 0.
                return pair.first + ": " + pair.second;
            }
            case 3: {
                SerializerRegistry handle = (SerializerRegistry) input;

                // Registers five JSON element names in this order, each wrapped in a
                // LazySerializer over IndexedFunction 14 to 18 respectively.
                SerializerRegistry.register(handle, "JsonPrimitive", new LazySerializer(new IndexedFunction(14)));
                SerializerRegistry.register(handle, "JsonNull", new LazySerializer(new IndexedFunction(15)));
                SerializerRegistry.register(handle, "JsonLiteral", new LazySerializer(new IndexedFunction(16)));
                SerializerRegistry.register(handle, "JsonObject", new LazySerializer(new IndexedFunction(17)));
                SerializerRegistry.register(handle, "JsonArray", new LazySerializer(new IndexedFunction(18)));

                return Unit.INSTANCE;
            }
            case 4: {
                Map.Entry element = (Map.Entry) input;
                String key = (String) element.getKey();
                JsonElement value = (JsonElement) element.getValue();
                StringBuilder result = new StringBuilder();
                // The key is written through printQuoted before the colon, and the value is
                // appended with its own toString, so one entry renders as the printed key, ':' and
                // the value text.
                JsonStringWriter.printQuoted(result, key);
                return result.append(':').append(value).toString();
            }
            case 5: {
                // Kinds 5, 6 and 15 and the default branch only check the input type by casting,
                // then return Unit.
                TextLayoutWrapper entry = (TextLayoutWrapper) input;
                return Unit.INSTANCE;
            }
            case 6: {
                TextFieldValue value = (TextFieldValue) input;
                return Unit.INSTANCE;
            }
            case 7: {
                TextFieldState state = (TextFieldState) input;
                String text = state.originalText.text;
                // The caret offset is the low 32 bits of the packed selection.
                int offset = (int) (state.selection & 0xffffffffL);
                int start = -1;
                int end = offset;
                if (end > 0) {
                    LineBreaker breaker = TextNavigator.getLineBreaker();
                    if (breaker != null) {
                        // Looks for the break before the character left of the caret. If none is
                        // found, or no breaker is available, the step falls back to one code point
                        // back.
                        end = breaker.precedingBreak(text, end - 1);
                        if (end < 0 && offset > 0) end = Character.offsetByCodePoints(text, offset, -1);
                    } else if (offset > 0) {
                        end = Character.offsetByCodePoints(text, offset, -1);
                    }
                    start = end;
                }
                // A caret at offset 0 leaves start at -1, so the result is null.
                if (start == -1) return null;
                // For example, text "ab" with the caret at 2 and no breaker gives start 1 and
                // TextRange(1, 0).
                return new TextRange((int) (state.selection & 0xffffffffL) - start, 0);
            }
            case 8: {
                TextFieldState state = (TextFieldState) input;
                String text = state.originalText.text;
                int offset = (int) (state.selection & 0xffffffffL);
                int next = TextNavigator.nextBreak(text, offset);
                // nextBreak returns -1 when no break follows, which gives null. Otherwise the
                // distance to the break goes second; for example, caret 3 and break 7 give
                // TextRange(0, 4).
                if (next == -1) return null;
                return new TextRange(0, next - (int) (state.selection & 0xffffffffL));
            }
            case 9: {
                TextFieldState state = (TextFieldState) input;
                // Cases 9 to 12 share one pattern: a null offset from the state gives null. An
                // offset behind the caret gives (caret - offset, 0), and an offset ahead of it
                // gives (0, offset - caret).
                Number value = state.getPreviousLineEndOffset();
                if (value == null) return null;
                return new TextRange((int) (state.selection & 0xffffffffL) - value.intValue(), 0);
            }
            case 10: {
                TextFieldState state = (TextFieldState) input;
                Number value = state.getNextLineStartOffset();
                if (value == null) return null;
                return new TextRange(0, value.intValue() - (int) (state.selection & 0xffffffffL));
            }
            case 11: {
                TextFieldState state = (TextFieldState) input;
                Number value = state.getLineStartOffset();
                if (value == null) return null;
                return new TextRange((int) (state.selection & 0xffffffffL) - value.intValue(), 0);
            }
            case 12: {
                TextFieldState state = (TextFieldState) input;
                Number value = state.getLineEndOffset();
                if (value == null) return null;
                return new TextRange(0, value.intValue() - (int) (state.selection & 0xffffffffL));
            }
            case 13: {
                List pair = (List) input;
                Object secondElement = pair.get(1);
                boolean carried = ((Boolean) secondElement).booleanValue();
                // The input is a two-element list: index 1 is a Boolean that chooses Vertical when
                // true, and index 0 is a Float passed on as the second argument.
                Orientation axis = carried ? Orientation.Vertical : Orientation.Horizontal;
                Object firstElement = pair.get(0);
                float residual = (Float) firstElement;
                return new ScrollbarLayout(axis, residual);
            }
            case 14: {
                Context pair = (Context) input;

                PackageManager packageManager = pair.getPackageManager();
                // Asks for every activity that handles PROCESS_TEXT on plain text; the flags
                // argument 0 adds no extra filter.
                Intent resolveIntent = new Intent()
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain");
                List<ResolveInfo> choosers = packageManager.queryIntentActivities(resolveIntent, 0);

                // Sized to the query result, since at most every entry is kept.
                ArrayList target = new ArrayList<>(choosers.size());
                int count = choosers.size();
                for (int i = 0; i < count; i++) {
                    ResolveInfo resolveInfo = choosers.get(i);

                    // Foreign activities must be exported and, if guarded, permitted for this app.
                    if (!pair.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && pair.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue;
                        }
                    }

                    // Activities from this app's own package skip the exported and permission
                    // checks and are always kept.
                    target.add(resolveInfo);
                }

                return target;
            }
            case 15: {
                TextLayoutWrapper action = (TextLayoutWrapper) input;
                return Unit.INSTANCE;
            }
            case 16: {
                Integer value = (Integer) input;
                // Returns the same Integer unchanged; the intValue call forces unboxing, so a null
                // input throws NullPointerException.
                value.intValue();
                return value;
            }
            case 17: {
                InstalledRoutingApp app = (InstalledRoutingApp) input;
                return app.packageName;
            }
            case 18: {
                RouteSiteGroup app = (RouteSiteGroup) input;
                return app.id;
            }
            case 19: {
                Integer score = (Integer) input;

                // Negates before dividing, and Java integer division truncates toward zero: 12
                // gives -2, 3 gives 0 and -7 gives 1.
                return -score.intValue() / 5;
            }
            case 20: {
                Integer score = (Integer) input;

                // Uses the same scaling as kind 19.
                return -score.intValue() / 5;
            }
            case 21: {
                CanvasScope entry = (CanvasScope) input;

                // The size arrives as one long holding two floats: the first in the high 32 bits
                // and the second in the low 32 bits.
                long curvature = entry.getSize();

                // The gradient stops run from the accent color at 0.42 alpha to fully transparent.
                long handleA = Color2.copyWithAlpha(0.42f, SettingsComponents.colorAccent);
                long handleB = Color2.TRANSPARENT;
                List handles = CompatHelpers.listOf(new Color2[]{
                        new Color2(handleA),
                        new Color2(handleB)
                });

                // For a size of 200 by 100, this gives the packed point (100, 92) and the float
                // 144.
                LinearGradientSpec gradient = new LinearGradientSpec(
                        handles,
                        packFloatPair(
                                Float.intBitsToFloat((int) (curvature >> 32)) / 2.0f,
                                Float.intBitsToFloat((int) (curvature & 4294967295L)) * 0.92f
                        ),
                        Float.intBitsToFloat((int) (curvature >> 32)) * 0.72f);

                // The same size gives the pairs (0, 68) and (200, 42). The first x is
                // intBitsToFloat(0) times 0, which is 0.
                entry.drawRect(gradient,
                        packFloatPair(
                                Float.intBitsToFloat(0) * 0.0f,
                                Float.intBitsToFloat((int) (curvature & 4294967295L)) * 0.68f
                        ),
                        packFloatPair(
                                Float.intBitsToFloat((int) (curvature >> 32)),
                                Float.intBitsToFloat((int) (curvature & 4294967295L)) * 0.42f
                        ),
                        DrawStyle.FILL);

                return Unit.INSTANCE;
            }
            case 22: {
                CoreConfigBuildError error = (CoreConfigBuildError) input;
                return error.message;
            }
            default: {
                // Any kind outside 0 to 22 expects a Boolean and ignores its value.
                Boolean flag = (Boolean) input;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Packs x's raw bits into the high 32 bits and y's into the low 32 bits. Masking y stops the
     * sign extension of a negative y, such as -1.0f, from overwriting x.
     */
    private static long packFloatPair(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 4294967295L);
    }
}
