// Stands in for the platform framework's Redis access, over Spring Data Redis.
package com.we.core.redis;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class RedisDao implements IRedisDao {
    @Autowired
    private StringRedisTemplate redis;

    @Override
    public Set<String> keys(String pattern) {
        return redis.keys(pattern);
    }

    @Override
    public void del(String key) {
        redis.delete(key);
    }

    @Override
    public boolean exists(String key) {
        return Boolean.TRUE.equals(redis.hasKey(key));
    }

    @Override
    public String get(String key) {
        return redis.opsForValue().get(key);
    }
}
