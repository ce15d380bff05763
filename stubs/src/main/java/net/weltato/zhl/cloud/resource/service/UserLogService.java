// Stands in for the cloud resource service's view log: the stub_user_log table.
package net.weltato.zhl.cloud.resource.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class UserLogService implements IUserLogService {
    @Autowired
    private JdbcTemplate jdbc;

    @Override
    public int countUserViewTimes(Long userId, Long assetId) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM stub_user_log WHERE user_id = ? AND asset_id = ?",
                Integer.class, userId, assetId);
    }
}
