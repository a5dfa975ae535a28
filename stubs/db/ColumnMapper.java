// Stand-in for androidx.room.util.AmbiguousColumnResolver.resolve: finds each entity's columns in a joined result, where names like cid repeat, by position.
package db;

import java.util.Arrays;
import java.util.HashSet;

public final class ColumnMapper {
    // Each mapping takes the first run of columns, not yet taken, that holds exactly its names;
    // a name outside such a run falls back to its first column.
    public static int[][] mapColumns(String[] resultColumns, String[][] mappings) {
        int[][] indices = new int[mappings.length][];
        boolean[] taken = new boolean[resultColumns.length];
        for (int m = 0; m < mappings.length; m++) {
            String[] mapping = mappings[m];
            indices[m] = new int[mapping.length];
            HashSet<String> wanted = new HashSet<>(Arrays.asList(mapping));
            int start = -1;
            for (int s = 0; start < 0 && s + mapping.length <= resultColumns.length; s++) {
                HashSet<String> found = new HashSet<>();
                for (int i = s; i < s + mapping.length && !taken[i]; i++) {
                    found.add(resultColumns[i]);
                }
                if (found.equals(wanted)) {
                    start = s;
                }
            }
            for (int c = 0; c < mapping.length; c++) {
                int from = start < 0 ? 0 : start;
                int to = start < 0 ? resultColumns.length : start + mapping.length;
                indices[m][c] = -1;
                for (int i = from; i < to && indices[m][c] < 0; i++) {
                    if (resultColumns[i].equals(mapping[c])) {
                        indices[m][c] = i;
                    }
                }
            }
            if (start >= 0) {
                Arrays.fill(taken, start, start + mapping.length, true);
            }
        }
        return indices;
    }
}
