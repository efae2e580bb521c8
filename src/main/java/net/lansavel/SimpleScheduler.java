/*
 * Runs callbacks a given number of client ticks later, counted by onTick, which Main calls each
 * tick.
 */
package net.lansavel;

import java.util.HashMap;

public class SimpleScheduler {
    private static long tick = 0;
    private static HashMap<Long, Runnable> scheduledRunnables = new HashMap<>();
    public static void onTick() {
        tick++;
        scheduledRunnables.forEach((scheduledTick, runnable) -> {
            if (scheduledTick == tick) {
                runnable.run();
            }
        });
    }
    public static void schedule(long ticks, Runnable runnable) {
        // Callbacks due on the same tick are chained and run in the order they were scheduled.
        scheduledRunnables.merge(ticks + tick, runnable, (first, second) -> () -> { first.run(); second.run(); });
    }
}
