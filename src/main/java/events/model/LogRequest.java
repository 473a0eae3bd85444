/*
 * Bundles Limits, a list of LogBatch, a Context2 and a label into one request, storing each
 * reference as given with no copying or checks. Builder starts with null limits and context, an
 * empty label and an empty ArrayList of batches.
 */
package events.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogRequest {

    public final Limits limits;

    public final List<LogBatch> batches;

    public final Context2 context;

    public final String label;

    public static final int ZERO = 0;

    static {
        Collections.unmodifiableList(new Builder().batches);
    }

    public LogRequest(Limits limits, List<LogBatch> batches, Context2 context, String label) {
        this.limits = limits;
        this.batches = batches;
        this.context = context;
        this.label = label;
    }

    public static final class Builder {
        public Limits limits = null;

        public ArrayList<LogBatch> batches = new ArrayList<>();

        public Context2 context = null;

        public String label = "";
    }
}
