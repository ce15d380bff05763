// Stands in for the platform framework's Redis reading utility.
package com.we.core.redis.util;

import java.util.List;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.we.core.common.util.JsonUtil;
import com.we.core.redis.IRedisDao;

public class RedisDaoUtil {
    /** The items of the JSON array that the key holds; null where the key holds nothing. */
    public static <T> List<T> getObjectListValue(IRedisDao redisDao, String key, Class<T> type) {
        String json = redisDao.get(key);
        if (json == null) {
            return null;
        }
        try {
            return JsonUtil.MAPPER.readValue(json,
                    JsonUtil.MAPPER.getTypeFactory().constructCollectionType(List.class, type));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("key " + key + " holds no JSON array", e);
        }
    }
}
