/*
 * Pairs a name with a list of RejectionRecord values. The constructor keeps the list reference it
 * is given, so later changes to that list show through. Builder starts with an empty name and an
 * empty ArrayList.
 */
package events.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogBatch {

    public final String name;

    public final List<RejectionRecord> records;

    public static final int ZERO = 0;

    static {
        Collections.unmodifiableList(new Builder().records);
    }

    public LogBatch(String name, List<RejectionRecord> records) {
        this.name = name;
        this.records = records;
    }

    public static final class Builder {
        public String name = "";

        public List<RejectionRecord> records = new ArrayList<>();
    }
}
