// Stands in for the cloud resource service's knowledge tree: the stub_knowledge table.
package net.weltato.zhl.cloud.resource.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import net.weltato.zhl.cloud.resource.dto.NodeBaseDto;

@Service
public class KnowledgeService implements IKnowledgeService {
    @Autowired
    private JdbcTemplate jdbc;

    /** The knowledge nodes under a chapter code. */
    @Override
    public List<NodeBaseDto> queryKnowledgeForTarget(String chapterCode) {
        return jdbc.query("SELECT code, name FROM stub_knowledge WHERE chapter_code = ?",
                new BeanPropertyRowMapper<>(NodeBaseDto.class), chapterCode);
    }
}
