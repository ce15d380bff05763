/*
 * Every expectation is traced from five books seeded before each test, plus their self wrongs,
 * system wrongs, knowledge links and one micro-lecture. Student 7 owns books 1 to 3 in class 30
 * and student 8 owns books 4 and 5 in class 31, all in school 100 and, except book 4, in subject
 * 3. The helpers build rows by column name and read result maps as longs.
 */
package net.weltato.wrong;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.we.core.db.page.Page;

import net.weltato.wrong.dto.*;
import net.weltato.wrong.param.*;
import net.weltato.wrong.service.*;

/** Wrong books: counts, correction progress, summaries and teachers' views. */
class WrongBookCountsTest extends ContextTest {
    @Autowired
    WrongBookBaseService books;

    /** A wrong book: id, student, question, class, then more columns and values; created in id order. */
    private void book(long id, long student, long question, long classId, Object... more) {
        // The create day equals the id, so ids must stay single digits, and a higher id is a newer
        // book.
        List<Object> cells = new ArrayList<>(List.of("id", id, "creater_id", student, "question_id", question,
                "class_id", classId, "school_id", 100, "create_time", "2026-03-0" + id + " 10:00:00"));
        cells.addAll(List.of(more));
        if (!cells.contains("subject_id")) {
            cells.addAll(List.of("subject_id", 3));
        }
        row("bw_wrong_book", cells.toArray());
    }

    private static List<Object> column(List<Map<String, Object>> rows, String key) {
        // Ids and counts are read through Number and widened to long, so they compare with Long
        // lists whatever numeric type the driver returns.
        return rows.stream().map(r -> ((Number) r.get(key)).longValue()).collect(Collectors.toList());
    }

    @BeforeEach
    void books() {
        // Books 1 and 4 are work 60 with module_type 1, and books 2 and 3 are work 61; books 3 and
        // 5 have object_type 3, and book 5 has question 0.
        book(1, 7, 100, 30, "work_id", 60, "module_type", 1, "submit_time", "2026-03-07");
        book(2, 7, 100, 30, "work_id", 61, "module_type", 2);
        book(3, 7, 101, 30, "work_id", 61, "object_type", 3, "filing", 1, "submit_time", "2026-03-09");
        book(4, 8, 100, 31, "work_id", 60, "module_type", 1, "subject_id", 4);
        book(5, 8, 0, 31, "object_type", 3, "submit_time", "2026-03-08");
        // Book 5 has a self wrong; book 1 has a reviewed and an unreviewed system wrong, and book
        // 3 a reviewed one; K1 links books 1 and 4, and K2 links book 3.
        row("bw_self_wrong", "id", 1, "wrong_id", 5);
        row("bw_system_wrong", "id", 1, "wrong_id", 1, "review_state", 1);
        row("bw_system_wrong", "id", 2, "wrong_id", 1, "review_state", 0);
        row("bw_system_wrong", "id", 3, "wrong_id", 3, "review_state", 1);
        row("bw_wrong_knowledge", "id", 1, "wrong_id", 1, "knowledge_code", "K1");
        row("bw_wrong_knowledge", "id", 2, "wrong_id", 4, "knowledge_code", "K1");
        row("bw_wrong_knowledge", "id", 3, "wrong_id", 3, "knowledge_code", "K2");
        row("bw_wrong_microlecture", "id", 1, "question_id", 100, "asset_id", 501);
    }

    @Test
    void countsGroupedByTheNamedColumn() {
        List<Map<String, Object>> byClass = books.countByKeys(Map.of("subject_id", 3L), "class_id");
        assertEquals(List.of(30L, 31L), column(byClass, "class_id"));
        // Class 30 has books 1 to 3 in subject 3, and class 31 only book 5, because book 4 is
        // subject 4.
        assertEquals(List.of(3L, 1L), column(byClass, "number"));
        // A group column that the table lacks falls back to grouping by creator.
        assertEquals(List.of(7L, 8L), column(books.countByKeys(Map.of(), "no such column"), "creater_id"));
        assertEquals(List.of(0L, 1L), column(books.countByKeys(Map.of(), "filing"), "filing"));
        WrongBookListForm form = new WrongBookListForm();
        form.setClassIds(List.of(31L));
        // The class list keeps class 31, whose books carry questions 0 and 100.
        assertEquals(List.of(0L, 100L), column(books.countByKeys(Map.of(), "question_id", form), "question_id"));
        assertEquals(1, books.countSingleByKeys(Map.of("subject_id", 4L), form));
        List<Map<String, Object>> bySubject = books.countByKeysAndSubjectId(Map.of("creater_id", 8L), "class_id", new WrongBookListForm());
        assertEquals(List.of(3L, 4L), column(bySubject, "subject_id"));
        List<Map<String, Object>> byStudent = books.countByKeysStudent(Map.of(), "class_id", form);
        assertEquals(List.of(8L), column(byStudent, "student_id"));
        assertEquals(List.of(2L), column(byStudent, "number"));

        assertEquals(1, books.countStudentDistinctWrongNumber(List.of(30L, 31L), 3, "2026-03-01", "2026-03-05"));
        assertEquals(0, books.countStudentDistinctWrongNumber(List.of(30L), 3, "2026-03-03", "2026-03-05"));
        assertEquals(1, books.countStudentDistinctWrongNumber(7, "2026-03-01", "2026-03-09"));
        WrongBookTeacherFindFrom school = new WrongBookTeacherFindFrom();
        school.setSchoolId(100L);
        List<WrongCountDto> counts = books.getWrongBookCountBySchoolId(school);
        // 3 and 2 match the books of classes 30 and 31, and class 30's books are all student 7's.
        assertEquals(List.of(3, 2), counts.stream().map(WrongCountDto::getWrongNumber).collect(Collectors.toList()));
        assertEquals(1, counts.get(0).getStudentNumber());
    }

    @Test
    void correctionProgressOfAUsersWrongs() {
        CountNumberDto sent = books.spreadOver(Map.of("creater_id", 7L));
        // Student 7 has three books and two knowledge codes, K1 and K2.
        assertEquals(3, sent.getErrorsNumber());
        assertEquals(3, sent.getCounts());
        assertEquals(2, sent.getKnowledgePointNumber());
        // Book 5, which has the only self wrong, gives student 8 one offline error.
        assertEquals(1, books.spreadOver(Map.of("creater_id", 8L)).getOfflineErrorsNumber());
        List<CountNumberDto> corrected = books.corrected(Map.of("creater_id", 7L));
        // Only reviewed system wrongs count, one each on book 1 (question 100) and book 3
        // (question 101); book 1's unreviewed row adds nothing.
        assertEquals(List.of(100L, 101L), corrected.stream().map(CountNumberDto::getQuestionId).collect(Collectors.toList()));
        assertEquals(List.of(1, 1), corrected.stream().map(CountNumberDto::getCounts).collect(Collectors.toList()));
        CountNumberDto done = books.finishingUp(Map.of("creater_id", 7L));
        // Student 7's two distinct questions both have a reviewed system wrong, and student 8 has
        // none.
        assertEquals(2, done.getErrorsNumber());
        assertEquals(2, done.getRepairedErrorsNumber());
        assertEquals(0, books.finishingUp(Map.of("creater_id", 8L)).getRepairedErrorsNumber());
    }

    @Test
    void historyAndSummaries() {
        WrongBookListForm form = new WrongBookListForm();
        form.setUserId(7);
        List<WrongBookDto> byQuestion = books.listWrongGropuByQuestion(form, null);
        // Question 101, on student 7's newest book, comes first by default, and question 100
        // counts books 1 and 2.
        assertEquals(List.of(101L, 100L), byQuestion.stream().map(WrongBookDto::getQuestionId).collect(Collectors.toList()));
        assertEquals(2, byQuestion.get(1).getNumber());
        assertEquals(1, books.listWrongGropuByQuestion(form, new Page<>(2, 1)).size());
        form.setOrderBy("frequency");
        // Frequency order puts question 100, with two books, first.
        assertEquals(List.of(100L, 101L), questions(books.listWrongGropuByQuestion(form, null)));
        List<WrongBookDto> byStudent = books.listWrongGropuByCreateId(new WrongBookListForm(), null);
        assertEquals(List.of(7L, 8L), byStudent.stream().map(WrongBookDto::getCreaterId).collect(Collectors.toList()));
        assertEquals(2, byStudent.get(0).getQuestionNumber());
        List<WrongBookDto> summary = books.wrongBookSummer(new WrongBookListForm(), null);
        assertEquals(List.of(4, 1), summary.stream().map(WrongBookDto::getNumber).collect(Collectors.toList()));
    }

    @Test
    void teachersViews() {
        WrongBookTeacherFindFrom form = new WrongBookTeacherFindFrom();
        form.setClassIds("30,31");
        // In these classes question 100 has three books, and questions 0 and 101 one each; sort
        // values 1, 2 and 3 each give their own order, pinned by these lists.
        assertEquals(List.of(100L, 0L, 101L), questions(books.findTeacherWrongBooks(form, null)));
        form.setSort(1);
        assertEquals(List.of(0L, 101L, 100L), questions(books.findTeacherWrongBooks(form, null)));
        form.setSort(2);
        assertEquals(List.of(101L, 0L, 100L), questions(books.findTeacherWrongBooks(form, new Page<>())));
        form.setSort(3);
        assertEquals(List.of(100L), questions(books.findTeacherWrongBooks(form, new Page<>(1, 1))));
        form.setPatternType(1);
        // Pattern type 1 leaves work 60, whose books 1 and 4 are the module_type 1 ones.
        assertEquals(List.of(60L), books.findWrongWorkIdsByParam(form));
        form.setQuestionId(100L);
        WrongBookDto one = books.findTeacherWrongBook(form);
        // Under that pattern question 100 has books 1 and 4, one per student.
        assertEquals(2, one.getNumber());
        assertEquals(2, one.getStudentNumber());
        List<Map<String, Object>> detail = books.errorWrongStudentDetail(form);
        assertEquals(List.of(7L, 8L), column(detail, "creater_id"));
        form.setPatternType(null);
        form.setQuestionId(null);
        // K3 is linked to book 1 but is not in the code list, so only K1, on books 1 and 4, and K2
        // come back.
        row("bw_wrong_knowledge", "id", 4, "wrong_id", 1, "knowledge_code", "K3");
        form.setKnowledgeCodes("K1,K2");
        List<WrongBookDto> weak = books.findTeacherWrongBookAndKnowledgeCode(form, null);
        assertEquals(List.of("K1", "K2"), weak.stream().map(WrongBookDto::getKnowledgeCode).collect(Collectors.toList()));
        assertEquals(2, weak.get(0).getNumber());
        form.setClassId(31L);
        assertEquals(List.of(8L), books.listWrongGropuByCreateIds(form).stream().map(WrongBookDto::getCreaterId).collect(Collectors.toList()));
        form.setClassId(30L);
        form.setKnowledgeCodes(null);
        form.setKnowledgeCode("K3");
        // The single code K3 in class 30 finds one row.
        assertEquals(1, books.findTeacherWrongBookAndKnowledgeCode(form, null).size());
    }

    @Test
    void microLectureLinksOfWrongBooks() {
        List<WrongBookDto> links = books.getWrongBookAndQuestionId(Map.of("work_id", 60L));
        // Books 1 and 4 of work 60 both have question 100, whose micro-lecture has asset 501.
        assertEquals(List.of(1L, 4L), links.stream().map(WrongBookDto::getId).collect(Collectors.toList()));
        assertEquals(501, links.get(0).getAssetId());
        List<WrongBookDto> byCode = books.getWrongBookAndQuestionIdByName(Map.of("knowledge_codes", List.of("K1", "K2"), "creater_id", 8L));
        // Of student 8's books, only book 4 carries K1 or K2.
        assertEquals(List.of(4L), byCode.stream().map(WrongBookDto::getId).collect(Collectors.toList()));
        assertEquals("K1", byCode.get(0).getKnowledgeCode());
    }

    private static List<Long> questions(List<WrongBookDto> list) {
        return list.stream().map(WrongBookDto::getQuestionId).collect(Collectors.toList());
    }
}
