// Stands in for the question service: the stub_question table.
package net.weltato.common.question.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import net.weltato.common.question.dto.CqQuestionDto;

@Service
public class QuestionService implements IQuestionService {
    @Autowired
    private JdbcTemplate jdbc;

    @Override
    public CqQuestionDto queryQuestionBaseDto(long questionId) {
        return jdbc.query("SELECT id, parent_id FROM stub_question WHERE id = ?",
                new BeanPropertyRowMapper<>(CqQuestionDto.class), questionId).stream().findFirst().orElse(null);
    }
}
