/*
 * Checks the read queries of the record services against rows inserted straight into the tables:
 * error types by user, subject and id, files, prints and print links by key, and self and system
 * wrongs by map filters, id lists and pages. Page(n, size) reads as page number then page size, so
 * Page(2, 1) yields the second match.
 */
package net.weltato.wrong;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.we.core.db.page.Page;

import net.weltato.wrong.dto.*;
import net.weltato.wrong.param.*;
import net.weltato.wrong.service.*;

class ListsTest extends ContextTest {
    @Autowired
    ErrorTypeBaseService errorTypes;
    @Autowired
    FileBaseService files;
    @Autowired
    PrintBaseService prints;
    @Autowired
    PrintWrongBaseService printWrongs;
    @Autowired
    SelfWrongBaseService selfWrongs;
    @Autowired
    SystemWrongBaseService systemWrongs;
    @Autowired
    WrongBookBaseService wrongBooks;

    private static List<String> names(List<ErrorTypeDto> types) {
        return types.stream().map(ErrorTypeDto::getName).collect(Collectors.toList());
    }

    @Test
    void errorTypesOfAUserComeBeforeTheSystemOnes() {
        // Rows 1 and 2 are system types (from_type 0) of subjects 5 and 6; rows 3 and 4 belong to
        // users 77 and 78, both in subject 5.
        row("bw_error_type", "id", 1, "name", "系统5", "subject_id", 5, "from_type", 0, "create_time", "2026-01-01");
        row("bw_error_type", "id", 2, "name", "系统6", "subject_id", 6, "from_type", 0, "create_time", "2026-01-02");
        row("bw_error_type", "id", 3, "name", "我的5", "subject_id", 5, "from_type", 1, "creater_id", 77, "create_time", "2026-01-03");
        row("bw_error_type", "id", 4, "name", "别人5", "subject_id", 5, "from_type", 1, "creater_id", 78, "create_time", "2026-01-04");
        UserErrorTypeListForm form = new UserErrorTypeListForm();
        form.setUserId(77);
        form.setSubjectId(5);
        // User 77's own type comes before the system one, and user 78's is left out; subject 0
        // then lifts the subject filter and adds subject 6.
        assertEquals(List.of("我的5", "系统5"), names(errorTypes.list(form)));
        form.setSubjectId(0);
        assertEquals(List.of("我的5", "系统5", "系统6"), names(errorTypes.list(form)));
        assertEquals(List.of("系统6", "别人5"), names(errorTypes.list(List.of(2L, 4L))));
        assertEquals(List.of("系统5", "我的5", "别人5"), names(errorTypes.list(Map.of("subject_id", 5L))));
        assertTrue(errorTypes.list(Map.of("creater_id", 77L, "upload", true)).isEmpty());
        // Subject 5 matches ids 1, 3 and 4, and page 2 of size 1 is id 3.
        assertEquals(List.of("我的5"), names(errorTypes.list(Map.of("subject_id", 5L), new Page<>(2, 1))));
        // A default Page returns all four rows; page size 2 caps the other overload at two.
        assertEquals(4, errorTypes.list(1, new Page<>()).size());
        assertEquals(2, errorTypes.list(1, "x", new Page<>(1, 2)).size());
    }

    @Test
    void filesAndPrintsByTheirKeys() {
        row("bw_file", "id", 1, "wrong_id", 10, "file_path", "/a.png");
        row("bw_file", "id", 2, "wrong_id", 11, "file_path", "/b.png");
        HashMap<String, Object> map = new HashMap<>(Map.of("wrong_id", 10L));
        assertEquals("/a.png", files.listAndParam(map).get(0).getFilePath());
        assertEquals(1, files.listAndParam(map).size());

        // Prints 1 and 2 share creator 9 and identify id 50 but differ in type, with print 2 a
        // week newer; print 3 belongs to creator 8.
        row("bw_print", "id", 1, "creater_id", 9, "type", 1, "identify_id", 50, "subject_id", 2, "create_time", "2026-03-02 10:00:00");
        row("bw_print", "id", 2, "creater_id", 9, "type", 2, "identify_id", 50, "subject_id", 2, "create_time", "2026-03-09 10:00:00");
        row("bw_print", "id", 3, "creater_id", 8, "type", 1, "identify_id", 50, "subject_id", 2, "create_time", "2026-03-03 10:00:00");
        PrintUniqueParam unique = new PrintUniqueParam();
        unique.setCreaterId(9);
        unique.setType(2);
        unique.setIdentifyId(50);
        // Creator, type and identify id together pick print 2 alone.
        assertEquals(2, prints.getUniqueOne(unique).getId());
        StudentWeekPrintForm week = new StudentWeekPrintForm();
        week.setStudentId(9);
        week.setBeginTime("2026-03-02");
        week.setEndTime("2026-03-08");
        // Print 2 lies past the week's end date and print 3 belongs to another creator, which
        // leaves print 1.
        assertEquals(List.of(1L), prints.query(week).stream().map(PrintDto::getId).collect(Collectors.toList()));

        row("bw_print_wrong", "id", 1, "print_id", 1, "wrong_id", 70);
        row("bw_print_wrong", "id", 2, "print_id", 2, "wrong_id", 71);
        row("bw_print_wrong", "id", 3, "print_id", 3, "wrong_id", 72);
        // Print 3's link to wrong 72 stays out, and the other two come back in id order.
        assertEquals(List.of(70L, 71L), printWrongs.getByPrintIdList(List.of(1L, 2L)).stream()
                .map(PrintWrongDto::getWrongId).collect(Collectors.toList()));
    }

    @Test
    void selfAndSystemWrongsByTheirKeys() {
        row("bw_error_type", "id", 5, "name", "粗心");
        row("bw_wrong_book", "id", 20, "subject_id", 3, "error_type_id", 5, "question_type", 2);
        row("bw_wrong_book", "id", 21, "subject_id", 4);
        row("bw_self_wrong", "id", 1, "wrong_id", 20, "file_path", "/s1.png", "creater_id", 7);
        row("bw_self_wrong", "id", 2, "wrong_id", 21, "file_path", "/s2.png", "creater_id", 8);
        assertEquals("/s2.png", selfWrongs.getByWrongId(21).getFilePath());
        // The self wrong comes back with book 20's subject and question type and the name of its
        // error type 5.
        SelfWrongDto withBook = selfWrongs.listByWrongIds(List.of(20L)).get(0);
        assertEquals(3, withBook.getSubjectId());
        assertEquals("粗心", withBook.getErrorTypeName());
        assertEquals(2, withBook.getQuestionType());
        // Book 21's self wrong is listed too, although its book has no error type.
        assertEquals(2, selfWrongs.listByWrongIds(List.of(20L, 21L)).size());
        assertEquals(1, selfWrongs.list(Map.of("creater_id", 8L), new Page<>(1, 5)).size());
        // A null page is accepted.
        assertEquals(1, selfWrongs.list(Map.of("file_path", "/s1.png"), null).size());
        assertEquals(2, selfWrongs.list(1, null).size());
        // Page 2 of size 1 holds one of the two self wrongs.
        assertEquals(1, selfWrongs.list(1, "x", new Page<>(2, 1)).size());

        row("bw_system_wrong", "id", 1, "wrong_id", 20, "teacher_id", 6, "review_state", 1);
        row("bw_system_wrong", "id", 2, "wrong_id", 21, "teacher_id", 6);
        // Only system wrong 1 has review_state 1, so the match is wrong 20.
        assertEquals(20, systemWrongs.list(Map.of("teacher_id", 6L, "review_state", 1), null).get(0).getWrongId());
        assertEquals(1, systemWrongs.list(Map.of("teacher_id", 6L), new Page<>(2, 1)).size());
        // Neither system wrong was inserted with a version, and version 1 matches none.
        assertTrue(systemWrongs.list(Map.of("teacher_id", 6L, "version", 1), null).isEmpty());
        assertEquals(2, systemWrongs.list(1, new Page<>()).size());
        // An empty string narrows nothing, so both rows return.
        assertEquals(2, systemWrongs.list(1, "", null).size());
        assertEquals(2, wrongBooks.list(1, null).size());
        assertEquals(1, wrongBooks.list(1, "x", new Page<>(1, 1)).size());
    }
}
