// Stand-in for the client framework's call monitor: times each call under its label and logs it at FINE.
package com.teamcenter.soa.internal.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class Monitor {
    private static final Logger LOG = Logger.getLogger(Monitor.class.getName());
    private static final Map<String, Long> STARTS = new ConcurrentHashMap<>();

    private Monitor() {
    }

    public static void markStart(String label) {
        STARTS.put(label, System.nanoTime());
    }

    public static void markEnd(String label) {
        long nanos = System.nanoTime() - STARTS.remove(label);
        LOG.fine(() -> label + " took " + nanos / 1_000_000 + " ms");
    }
}
