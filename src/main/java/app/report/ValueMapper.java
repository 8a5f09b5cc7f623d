/*
 * Maps one input to one output, and kind selects among cases 0 to 28 plus a default. Many kinds
 * set flags on a DiagnosticsStatusItem. Others pack or unpack a Vec2 to and from PackedSize,
 * PackedVec or PackedOffset, convert between Length, Dimension and plain numbers, read a
 * ValueReader, or filter a DeliveryStatus. Inputs are cast without checks, so kind and argument
 * type must match. The Owner constructor ignores its argument and fixes kind at 12.
 */
package app.report;

import units.Dimension;

import units.PackedVec;

import tree.Element;

import collection.ObjectSet;

import state.MessageState;

import state.Owner;

import lang.Failure;

import lang.Unit;

import geometry.PackedOffset;

import geometry.PackedSize;

import metrics.LayoutMetrics;

import rows.SettingsRowLambda;

import vector.Length;

import vector.Vec2;

import diagnostics.DiagnosticsStatus;

import delivery.DeliveryStatus;

import reader.ValueReader;

import json.DiagnosticsStatusItem;

import function.Transform;

public final class ValueMapper implements functions.Transform {
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    /**
     * The owner is not stored, and kind 12 always throws.
     */
    public ValueMapper(Owner owner) {
        this.kind = 12;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DiagnosticsStatusItem diagnosticsStatusItem = (DiagnosticsStatusItem) obj;
                diagnosticsStatusItem.getClass();
                // Kinds 0, 5, 9 and 17 set ready and complete and clear active. Kinds 7, 8, 15 and
                // 16 set ready and clear active but leave complete alone. Kind 1 only clears
                // active.
                diagnosticsStatusItem.ready = true;
                diagnosticsStatusItem.active = false;
                diagnosticsStatusItem.complete = true;
                return Unit.INSTANCE;
            case 1:
                DiagnosticsStatusItem diagnosticsStatusItem2 = (DiagnosticsStatusItem) obj;
                diagnosticsStatusItem2.getClass();
                diagnosticsStatusItem2.active = false;
                return Unit.INSTANCE;
            case 2:
                // Kinds 2, 3 and 19 ignore the input entirely and just return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                Element element = (Element) obj;
                element.getClass();
                // This returns the runtime class's simple name, so a subclass instance yields the
                // subclass's name, not Element.
                return element.getClass().getSimpleName();
            case 5:
                DiagnosticsStatusItem diagnosticsStatusItem3 = (DiagnosticsStatusItem) obj;
                diagnosticsStatusItem3.getClass();
                diagnosticsStatusItem3.ready = true;
                diagnosticsStatusItem3.active = false;
                diagnosticsStatusItem3.complete = true;
                return Unit.INSTANCE;
            case 6:
                // Returns Boolean.TRUE for any input, null included.
                return Boolean.TRUE;
            case 7:
                DiagnosticsStatusItem diagnosticsStatusItem4 = (DiagnosticsStatusItem) obj;
                diagnosticsStatusItem4.getClass();
                diagnosticsStatusItem4.ready = true;
                diagnosticsStatusItem4.active = false;
                return Unit.INSTANCE;
            case 8:
                DiagnosticsStatusItem diagnosticsStatusItem5 = (DiagnosticsStatusItem) obj;
                diagnosticsStatusItem5.getClass();
                diagnosticsStatusItem5.ready = true;
                diagnosticsStatusItem5.active = false;
                return Unit.INSTANCE;
            case 9:
                DiagnosticsStatusItem diagnosticsStatusItem6 = (DiagnosticsStatusItem) obj;
                diagnosticsStatusItem6.getClass();
                diagnosticsStatusItem6.ready = true;
                diagnosticsStatusItem6.active = false;
                diagnosticsStatusItem6.complete = true;
                return Unit.INSTANCE;
            case 10:
                PackedSize packedSize = (PackedSize) obj;
                // The mask clears both sign bits before the comparison. When the check fails, the
                // high 32 bits become x and the low 32 bits become y; for example,
                // 0x3F80000040000000 gives Vec2(1.0, 2.0).
                long j = packedSize.packed;
                // both packed floats are NaN
                return (0x7fffffff7fffffffL & j) == 9205357640488583168L ? ObjectSet.NONE : new Vec2(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (packedSize.packed & 4294967295L)));
            case 11:
                Vec2 vec2 = (Vec2) obj;
                float f = vec2.x;
                float f2 = vec2.y;
                // y is masked to its low 32 bits because widening a negative int sign-extends. For
                // example, -1.0f (0xBF800000) would otherwise fill x's upper half with ones.
                return new PackedSize(((long) Float.floatToRawIntBits(f) << 32) | (4294967295L & Float.floatToRawIntBits(f2)));
            case 12:
                ((MessageState) obj).getClass();
                // A null input fails earlier, with NullPointerException from getClass; this branch
                // never returns.
                throw new Failure(0);
            case 13:
                ValueReader reader = (ValueReader) obj;
                reader.getClass();
                // Answers only whether the reader has another value, without consuming anything
                // here.
                return Boolean.valueOf(reader.hasNext());
            case 14:
                ValueReader reader2 = (ValueReader) obj;
                reader2.getClass();
                DiagnosticsStatus diagnosticsStatus = new DiagnosticsStatus();
                while (reader2.hasNext()) {
                    // The (int) cast keeps only the low 32 bits of each long, so 4294967297
                    // becomes 1.
                    diagnosticsStatus.add(Integer.valueOf((int) reader2.getLong(0)));
                }
                return LayoutMetrics.of(diagnosticsStatus);
            case 15:
                DiagnosticsStatusItem diagnosticsStatusItem7 = (DiagnosticsStatusItem) obj;
                diagnosticsStatusItem7.getClass();
                diagnosticsStatusItem7.ready = true;
                diagnosticsStatusItem7.active = false;
                return Unit.INSTANCE;
            case 16:
                DiagnosticsStatusItem diagnosticsStatusItem8 = (DiagnosticsStatusItem) obj;
                diagnosticsStatusItem8.getClass();
                diagnosticsStatusItem8.ready = true;
                diagnosticsStatusItem8.active = false;
                return Unit.INSTANCE;
            case 17:
                DiagnosticsStatusItem diagnosticsStatusItem9 = (DiagnosticsStatusItem) obj;
                diagnosticsStatusItem9.getClass();
                diagnosticsStatusItem9.ready = true;
                diagnosticsStatusItem9.active = false;
                diagnosticsStatusItem9.complete = true;
                return Unit.INSTANCE;
            case 18:
                DeliveryStatus deliveryStatus = (DeliveryStatus) obj;
                // instanceof is false for null, so a null status also yields null.
                if (deliveryStatus instanceof SettingsRowLambda) {
                    return (SettingsRowLambda) deliveryStatus;
                }
                return null;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return new Length(((Float) obj).floatValue());
            case 21:
                return new Length(((Integer) obj).intValue());
            case 22:
                // The (int) cast drops any fractional part, toward zero: 2.9 gives 2 and -2.9
                // gives -2.
                return Integer.valueOf((int) ((Length) obj).value);
            case 23:
                // Kinds 23 and 24 convert in both directions between Dimension and Length by
                // copying value.
                return new Length(((Dimension) obj).value);
            case 24:
                return new Dimension(((Length) obj).value);
            case 25:
                PackedVec packedVec = (PackedVec) obj;
                // Same unpacking as the default branch, without the NaN check that kind 10
                // applies.
                return new Vec2(Float.intBitsToFloat((int) (packedVec.packed >> 32)), Float.intBitsToFloat((int) (packedVec.packed & 4294967295L)));
            case 26:
                Vec2 vec22 = (Vec2) obj;
                float f3 = vec22.x;
                float f4 = vec22.y;
                // Packs x into the high half and y into the low half, masked as in kind 11; kind
                // 28 does the same for PackedOffset.
                return new PackedVec(((long) Float.floatToRawIntBits(f3) << 32) | (4294967295L & Float.floatToRawIntBits(f4)));
            case 27:
                PackedOffset packedOffset = (PackedOffset) obj;
                return new Vec2(Float.intBitsToFloat((int) (packedOffset.packed >> 32)), Float.intBitsToFloat((int) (packedOffset.packed & 4294967295L)));
            case 28:
                Vec2 vec23 = (Vec2) obj;
                float f5 = vec23.x;
                float f6 = vec23.y;
                return new PackedOffset(((long) Float.floatToRawIntBits(f5) << 32) | (4294967295L & Float.floatToRawIntBits(f6)));
            default:
                PackedSize packedSize2 = (PackedSize) obj;
                // Kind 29 and above, and any negative kind, land here.
                return new Vec2(Float.intBitsToFloat((int) (packedSize2.packed >> 32)), Float.intBitsToFloat((int) (packedSize2.packed & 4294967295L)));
        }
    }
}
