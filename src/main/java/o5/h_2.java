/*
 * Builds a tab-separated text table of work specs for diagnostics output: one header line, then
 * one line per spec holding its id, the value under Class Name, a looked-up system id, the state
 * name, the names and the tags. Each row makes three calls to y7.a_2.N against the a fields of the
 * given objects.
 */
package o5;

import app.kontakt.vpn.ServerMatcher;

import d5.w_2;

import java.util.List;

import k9.m_2;

import app.dispatch2.i_2;
import app.dispatch2.j_2;
import app.dispatch2.l_2;
import app.dispatch2.o_2;
import app.dispatch2.v_2;

public abstract class h_2 {
    public static final String a = w_2.g("DiagnosticsWrkr");

    public static final String a(l_2 tagDao, v_2 nameDao, i_2 systemIdInfoDao, List workSpecs) {
        StringBuilder appendTo = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (Object w : workSpecs) {
            o_2 workSpec = (o_2) w;
            j_2 id = k8.b_2.B(workSpec);
            String workSpecId = workSpec.a;
            Integer systemId = null;
            l5.g_2 systemIdInfo = (l5.g_2) y7.a_2.N(systemIdInfoDao.a, true, false, new l5.h_2(id.b, 0, id.a));
            // When no record is returned, the Job Id column prints the text null, because string
            // concatenation renders a null Integer that way.
            if (systemIdInfo != null) {
                systemId = Integer.valueOf(systemIdInfo.c);
            }
            ServerMatcher singleQuery = new ServerMatcher(workSpecId, 8);
            List<String> tagsForWorkSpecId = (List) y7.a_2.N(tagDao.a, true, false, singleQuery);
            String joinedTags = m_2.n0(tagsForWorkSpecId, ",", null, null, null, 62);
            ServerMatcher singleQuery2 = new ServerMatcher(workSpecId, 21);
            List<String> names = (List) y7.a_2.N(nameDao.a, true, false, singleQuery2);
            String joinedNames = m_2.n0(names, ",", null, null, null, 62);
            // Names fill the Unique Name column and tags fill the Tags column, matching the header
            // order; an empty workSpecs list yields only the header.
            appendTo.append(
                    "\n" + workSpecId + "\t " + workSpec.c + "\t " + systemId + "\t " + workSpec.b.name() + "\t " + joinedNames + "\t " + joinedTags + "\t");
        }
        String sb = appendTo.toString();
        return sb;
    }
}
