/*
 * Base class for the integration tests: it boots the whole application on a MariaDB test schema
 * and runs the drop, schema and stubs-schema scripts at start-up. Subclasses get a JdbcTemplate to
 * seed and check rows and a StringRedisTemplate for cache keys.
 */
package net.weltato.wrong;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/** Runs against the started context on a database of its own, emptied before each test. */
@SpringBootTest(classes = WrongApplication.class,
        properties = {"spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/wrong_test?createDatabaseIfNotExist=true",
                "spring.sql.init.schema-locations=classpath:drop-tables.sql,classpath:schema.sql,classpath:stubs-schema.sql"})
public abstract class ContextTest {
    @Autowired
    protected JdbcTemplate jdbc;
    @Autowired
    protected StringRedisTemplate redis;

    @BeforeEach
    void emptyTables() {
        // Truncates every table that SHOW TABLES reports, the stub_ tables too; Redis keys are not
        // touched here.
        jdbc.queryForList("SHOW TABLES", String.class).forEach(t -> jdbc.execute("TRUNCATE TABLE " + t));
    }

    /** Inserts a row: the table, then its columns and values in turn. */
    protected void row(String table, Object... columnsAndValues) {
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        // Pairs up each name with its value: ("id",1,"name","x") gives columns id,name, marks ?,?
        // and values [1,"x"]. Names go into the SQL text, and values are bound.
        Object[] values = new Object[columnsAndValues.length / 2];
        for (int i = 0; i < values.length; i++) {
            columns.append(i > 0 ? "," : "").append(columnsAndValues[2 * i]);
            marks.append(i > 0 ? ",?" : "?");
            values[i] = columnsAndValues[2 * i + 1];
        }
        jdbc.update("INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")", values);
    }
}
