/*
 * Suspendable job that returns KontaktUiState.servers sorted by k9.m_2.t0 through a chain of
 * comparators. g makes a fresh copy through n and runs q on it with j9.y_2.a. n builds that copy
 * with the same state and an index of 0 or 1, and q does the sorting. Both index values take
 * identical steps.
 */
package app.vpn.ui;

import java.util.List;

public final class LoadUnreadCountsJob extends q9.i_2 implements functions.Action2 {
    public final int index;
    public final KontaktUiState state;

    public LoadUnreadCountsJob(KontaktUiState state, o9.c_2 cont, int index) {
        super(2, cont);
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        int idx = this.index;
        ka.x_2 p1 = (ka.x_2) arg1;
        o9.c_2 p2 = (o9.c_2) arg2;
        switch (idx) {
            case 0:
                // The first argument is cast to ka.x_2, but n ignores it, so every run works only
                // from the stored state.
                LoadUnreadCountsJob obj = (LoadUnreadCountsJob) n(p1, p2);
                return obj.q(j9.y_2.a);
            default:
                LoadUnreadCountsJob obj2 = (LoadUnreadCountsJob) n(p1, p2);
                return obj2.q(j9.y_2.a);
        }
    }

    @Override
    public final o9.c_2 n(Object arg1, o9.c_2 arg2) {
        int idx = this.index;
        switch (idx) {
            case 0:
                return new LoadUnreadCountsJob(this.state, arg2, 0);
            default:
                // Any index other than 0 maps to 1, so copies always carry 0 or 1.
                return new LoadUnreadCountsJob(this.state, arg2, 1);
        }
    }

    @Override
    public final Object q(Object arg1) {
        int idx = this.index;
        KontaktUiState kontaktUiState = this.state;
        switch (idx) {
            case 0:
                // j9.a_2.e is called on the resume value before the sort starts.
                j9.a_2.e(arg1);
                List list = kontaktUiState.servers;
                l.p_2 comparator = SettingsComponents.EaseOutCurve;
                // The comparator is built from the inside out. SortComparator(2) is wrapped by
                // l2.z_2 kinds 16, 17 and 18 in turn, so kind 18 is the outermost.
                SortComparator sortComparator = new SortComparator(2);
                l2.z_2 mcomparator = new l2.z_2(16, sortComparator);
                l2.z_2 mcomparator2 = new l2.z_2(17, mcomparator);
                l2.z_2 mcomparator3 = new l2.z_2(18, mcomparator2);
                return k9.m_2.t0(list, mcomparator3);
            default:
                j9.a_2.e(arg1);
                List list2 = kontaktUiState.servers;
                l.p_2 comparator2 = SettingsComponents.EaseOutCurve;
                SortComparator sortComparator2 = new SortComparator(2);
                l2.z_2 mcomparator4 = new l2.z_2(16, sortComparator2);
                l2.z_2 mcomparator5 = new l2.z_2(17, mcomparator4);
                l2.z_2 mcomparator6 = new l2.z_2(18, mcomparator5);
                return k9.m_2.t0(list2, mcomparator6);
        }
    }
}
