// Stands in for the cloud resource service's collections: the stub_res_collect table.
package net.weltato.zhl.cloud.resource.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class ResCollectService implements IResCollectService {
    @Autowired
    private JdbcTemplate jdbc;

    @Override
    public Boolean isCollected(Long userId, long resId, int resType) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM stub_res_collect WHERE user_id = ? AND res_id = ? AND res_type = ?",
                Integer.class, userId, resId, resType) > 0;
    }
}
