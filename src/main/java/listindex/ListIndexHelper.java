/*
 * Appends a value to a list and returns the index moved by step; for example, value 7, index 3 and
 * step 2 append 7 and return 5.
 */
package listindex;

import java.util.ArrayList;

public final class ListIndexHelper {
    private ListIndexHelper() {
    }

    public static int addAndAdvance(int value, int index, int step, ArrayList<Integer> list) {
        list.add(value);
        return index + step;
    }
}
