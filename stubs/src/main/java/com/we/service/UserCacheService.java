// Stands in for the platform's user cache service: reads users and their classes from the
// stub_user and stub_user_class tables.
package com.we.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.we.base.user.dto.UserDetailDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.dto.UserInfoDto;

@Service
public class UserCacheService {
    @Autowired
    private JdbcTemplate jdbc;

    private <T> T first(List<T> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public UserDetailDto getUserDetailDto(long userId) {
        return first(jdbc.query("SELECT id, full_name FROM stub_user WHERE id = ?", (rs, i) -> {
            UserDetailDto dto = new UserDetailDto();
            dto.setId(rs.getLong(1));
            dto.setFullName(rs.getString(2));
            return dto;
        }, userId));
    }

    public SchoolInfoDto getSchoolInfo(long userId) {
        UserInfoDto info = getUserInfo(userId);
        return info == null ? null : info.getSchoolInfo();
    }

    public UserInfoDto getUserInfo(long userId) {
        return first(jdbc.query("SELECT id, school_id, area_code FROM stub_user WHERE id = ?", (rs, i) -> {
            UserInfoDto dto = new UserInfoDto();
            dto.setId(rs.getLong(1));
            dto.setSchoolInfo(new SchoolInfoDto());
            dto.getSchoolInfo().setId(rs.getLong(2));
            dto.setLocalPlaceInfo(new UserInfoDto.LocalPlaceInfo());
            dto.getLocalPlaceInfo().setAreaCode(rs.getString(3));
            return dto;
        }, userId));
    }

    /** The ids of the user's classes. */
    public Long[] getUserClass(long userId) {
        return jdbc.queryForList("SELECT class_id FROM stub_user_class WHERE user_id = ?", Long.class, userId)
                .toArray(new Long[0]);
    }
}
