package xa;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for kotlinx.serialization.json.JsonArray: a read-only list of elements. {@code d} is
 * the content.
 */
public class e_2 extends m_2 implements List<m_2> {
    public final List<m_2> d;

    public e_2(List<? extends m_2> content) {
        this.d = (List<m_2>) content;
    }

    private List<m_2> view() {
        return java.util.Collections.unmodifiableList(d);
    }

    @Override public int size() { return d.size(); }
    @Override public boolean isEmpty() { return d.isEmpty(); }
    @Override public boolean contains(Object o) { return d.contains(o); }
    @Override public java.util.Iterator<m_2> iterator() { return view().iterator(); }
    @Override public Object[] toArray() { return d.toArray(); }
    @Override public <T> T[] toArray(T[] a) { return d.toArray(a); }
    @Override public boolean add(m_2 e) { return view().add(e); }
    @Override public boolean remove(Object o) { return view().remove(o); }
    @Override public boolean containsAll(java.util.Collection<?> c) { return d.containsAll(c); }
    @Override public boolean addAll(java.util.Collection<? extends m_2> c) { return view().addAll(c); }
    @Override public boolean addAll(int i, java.util.Collection<? extends m_2> c) { return view().addAll(i, c); }
    @Override public boolean removeAll(java.util.Collection<?> c) { return view().removeAll(c); }
    @Override public boolean retainAll(java.util.Collection<?> c) { return view().retainAll(c); }
    @Override public void clear() { view().clear(); }
    @Override public m_2 get(int index) { return d.get(index); }
    @Override public m_2 set(int index, m_2 e) { return view().set(index, e); }
    @Override public void add(int index, m_2 e) { view().add(index, e); }
    @Override public m_2 remove(int index) { return view().remove(index); }
    @Override public int indexOf(Object o) { return d.indexOf(o); }
    @Override public int lastIndexOf(Object o) { return d.lastIndexOf(o); }
    @Override public java.util.ListIterator<m_2> listIterator() { return view().listIterator(); }
    @Override public java.util.ListIterator<m_2> listIterator(int i) { return view().listIterator(i); }
    @Override public List<m_2> subList(int from, int to) { return view().subList(from, to); }

    /**
     * Only another e_2 holding equal elements counts as equal in this stub, unlike
     * kotlinx.serialization's JsonArray, whose equals compares its content with any object, so an
     * equal plain List matches there.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && d.equals(((e_2) other).d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }
}
