// Stands in for the question base's knowledge links: the stub_question_knowledge table.
package net.weltato.base.pquestion.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import net.weltato.base.pquestion.dto.PersonKnowledgeRelateDto;

@Service
public class PersonKnowledgeRelateBaseService implements IPersonKnowledgeRelateBaseService {
    @Autowired
    private JdbcTemplate jdbc;

    @Override
    public List<PersonKnowledgeRelateDto> listByQuestionId(long questionId) {
        return jdbc.query("SELECT question_id, knowledge_code FROM stub_question_knowledge WHERE question_id = ?",
                new BeanPropertyRowMapper<>(PersonKnowledgeRelateDto.class), questionId);
    }
}
