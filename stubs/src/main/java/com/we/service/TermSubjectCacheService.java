// Stands in for the platform's term and subject cache: reads the stub_term_subject table.
package com.we.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class TermSubjectCacheService {
    @Autowired
    private JdbcTemplate jdbc;

    /** The code of the term and subject; null where none is stored. */
    public String getTermSubjectCode(long termId, long subjectId) {
        return jdbc.query("SELECT code FROM stub_term_subject WHERE term_id = ? AND subject_id = ?",
                (rs, i) -> rs.getString(1), termId, subjectId).stream().findFirst().orElse(null);
    }
}
