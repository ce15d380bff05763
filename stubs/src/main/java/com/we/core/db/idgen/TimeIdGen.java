// Stands in for the platform framework's id generator: ids from the clock, in milliseconds times
// a thousand, each above the last.
package com.we.core.db.idgen;

import java.util.concurrent.atomic.AtomicLong;

import org.springframework.stereotype.Component;

@Component
public class TimeIdGen implements IIdGen {
    private final AtomicLong last = new AtomicLong();

    @Override
    public long getId() {
        return last.updateAndGet(p -> Math.max(p + 1, System.currentTimeMillis() * 1000));
    }
}
