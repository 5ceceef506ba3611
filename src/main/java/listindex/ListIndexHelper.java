package listindex;

import java.util.ArrayList;

/** Adds a value to a list and steps an index on. */
public final class ListIndexHelper {
    private ListIndexHelper() {
    }

    public static int addAndAdvance(int value, int index, int step, ArrayList<Integer> list) {
        list.add(value);
        return index + step;
    }
}
