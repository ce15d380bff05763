// Stands in for the platform framework's Redis access.
package com.we.core.redis;

import java.util.Set;

public interface IRedisDao {
    Set<String> keys(String pattern);

    void del(String key);

    boolean exists(String key);

    String get(String key);
}
