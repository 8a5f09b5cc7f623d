/*
 * Sorts ScoredNode elements by score, highest first; any other element type fails the cast.
 */
package routing;

import a.CompatHelpers;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    // Orders by score, highest first.
    @Override
    public final int compare(Object first, Object second) {
        return CompatHelpers.compareValues(((ScoredNode) second).score, ((ScoredNode) first).score);
    }
}
