package iteration;

import java.text.CharacterIterator;

/** Stand-in for Compose text's CharSequence character iterator under a renamed name: chars 0 to end. */
public final class CharSequenceIterator implements CharacterIterator {
    private final CharSequence text;
    private final int end;
    private int index;

    public CharSequenceIterator(CharSequence text, int end) {
        this.text = text;
        this.end = end;
    }

    @Override
    public char first() {
        this.index = 0;
        return current();
    }

    @Override
    public char last() {
        this.index = this.end == 0 ? 0 : this.end - 1;
        return current();
    }

    @Override
    public char current() {
        return this.index < this.end ? this.text.charAt(this.index) : DONE;
    }

    @Override
    public char next() {
        if (this.index < this.end) {
            this.index++;
        }
        return current();
    }

    @Override
    public char previous() {
        if (this.index <= 0) {
            return DONE;
        }
        this.index--;
        return current();
    }

    @Override
    public char setIndex(int position) {
        if (position < 0 || position > this.end) {
            throw new IllegalArgumentException("invalid position");
        }
        this.index = position;
        return current();
    }

    /**
     * The start is fixed at 0 in this stub, unlike Compose's character iterator, which takes a
     * start offset and returns it here.
     */
    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return this.end;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }
}
