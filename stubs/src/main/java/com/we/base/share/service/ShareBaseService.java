// Stands in for the share service: school shares in the stub_share table, their chapter codes in
// stub_share_chapter.
package com.we.base.share.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

import com.we.base.share.dto.SchoolMicroLectureDto;
import com.we.base.share.dto.ShareDto;
import com.we.base.share.param.ShareAppendAddParam;
import com.we.base.share.param.ShareSelectParam;
import com.we.base.share.param.ShareUpdateParam;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;

@Service
public class ShareBaseService implements IShareBaseService, IShareAppendBaseService {
    private static final String SELECT = "SELECT s.id, s.content_id, s.creater_id, s.create_time, s.scope_id,"
            + " s.click_count, s.micro_lecture_type FROM stub_share s WHERE 1 = 1";

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Override
    public void updateClickCount(ShareUpdateParam param) {
        jdbc.update("UPDATE stub_share SET click_count = click_count + 1 WHERE id = :id", Map.of("id", param.getId()));
    }

    @Override
    public ShareDto get(Long shareId) {
        return jdbc.query(SELECT + " AND s.id = :id", Map.of("id", shareId), new BeanPropertyRowMapper<>(ShareDto.class))
                .stream().findFirst().orElse(null);
    }

    @Override
    public ShareAppendAddParam getShareAppendByShareId(Long shareId) {
        return jdbc.query("SELECT id AS share_id, micro_lecture_type FROM stub_share WHERE id = :id", Map.of("id", shareId),
                new BeanPropertyRowMapper<>(ShareAppendAddParam.class)).stream().findFirst().orElse(null);
    }

    @Override
    public List<String> queryChapterCode(Long shareId) {
        return jdbc.queryForList("SELECT chapter_code FROM stub_share_chapter WHERE share_id = :id",
                Map.of("id", shareId), String.class);
    }

    /** The shares of the given contents, scope, sharer and chapter code, newest first. */
    @Override
    public List<SchoolMicroLectureDto> listBySelectParam(ShareSelectParam param, Page page) {
        StringBuilder sql = new StringBuilder(SELECT);
        Map<String, Object> args = new HashMap<>();
        if (!Util.isEmpty(param.getContentIds())) {
            sql.append(" AND s.content_id IN (:contentIds)");
            args.put("contentIds", param.getContentIds());
        }
        if (param.getScopeId() != null) {
            sql.append(" AND s.scope_id = :scopeId");
            args.put("scopeId", param.getScopeId());
        }
        if (param.getCreaterId() != null) {
            sql.append(" AND s.creater_id = :createrId");
            args.put("createrId", param.getCreaterId());
        }
        if (!Util.isEmpty(param.getNavCode())) {
            sql.append(" AND EXISTS (SELECT 1 FROM stub_share_chapter c WHERE c.share_id = s.id AND c.chapter_code = :navCode)");
            args.put("navCode", param.getNavCode());
        }
        sql.append(" ORDER BY s.create_time DESC, s.id DESC");
        List<SchoolMicroLectureDto> list = jdbc.query(sql.toString(), args, new BeanPropertyRowMapper<>(SchoolMicroLectureDto.class));
        page.setList(list);
        return list;
    }
}
