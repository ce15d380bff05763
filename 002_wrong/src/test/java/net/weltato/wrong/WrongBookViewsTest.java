/*
 * Seeds four wrong books before each test (three of student 7, one of student 8) together with a
 * self-entered answer, knowledge codes, an error type name and a micro-lecture tied to question
 * 101. The tests then check WrongBookBaseService's lists, per-student views, focus marks, filing
 * and delete queries against that fixture. The book helper writes one bw_wrong_book row whose
 * creation time rises with the id, so newest-first results read as descending ids. Tests add rows
 * and delete fixture books as they go, so each expectation holds for the rows present at that
 * point in its test.
 */
package net.weltato.wrong;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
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

/** Wrong books: lists, a student's views, focus marks, filing and upkeep. */
class WrongBookViewsTest extends ContextTest {
    @Autowired
    WrongBookBaseService books;

    /** A wrong book: id, student, question, then more columns and values; created in id order. */
    private void book(long id, long student, long question, Object... more) {
        // Seconds are 10 plus the id, so a valid time needs ids from 1 to 49, and a higher id is
        // always newer.
        List<Object> cells = new ArrayList<>(List.of("id", id, "creater_id", student, "question_id", question,
                "create_time", "2026-03-01 10:00:" + (10 + id)));
        cells.addAll(List.of(more));
        row("bw_wrong_book", cells.toArray());
    }

    private static List<Long> ids(List<WrongBookDto> list) {
        return list.stream().map(WrongBookDto::getId).collect(Collectors.toList());
    }

    @BeforeEach
    void books() {
        // Books 1 to 3 are student 7's in class 30, subject 3; book 4 is student 8's in class 31,
        // subject 4. Books 1 and 3 share question 100, books 3 and 4 share parent 99.
        book(1, 7, 100, "release_id", 50, "work_id", 60, "class_id", 30, "subject_id", 3, "object_type", 1, "error_type_id", 5);
        book(2, 7, 101, "release_id", 50, "work_id", 60, "class_id", 30, "subject_id", 3, "object_type", 3, "order_number", 1, "question_type", 2);
        book(3, 7, 100, "release_id", 51, "work_id", 61, "class_id", 30, "subject_id", 3, "object_type", 1, "parent_id", 99);
        book(4, 8, 102, "release_id", 50, "work_id", 60, "class_id", 31, "subject_id", 4, "object_type", 1, "parent_id", 99);
        // The self-entered row hangs on book 2 (object type 3) and supplies its file path and key
        // word.
        row("bw_self_wrong", "id", 1, "wrong_id", 2, "file_path", "/self.png", "key_word", "分数");
        row("bw_wrong_knowledge", "id", 1, "wrong_id", 1, "knowledge_code", "K1");
        row("bw_wrong_knowledge", "id", 2, "wrong_id", 1, "knowledge_code", "K2");
        row("bw_wrong_knowledge", "id", 3, "wrong_id", 4, "knowledge_code", "K2");
        row("bw_error_type", "id", 5, "name", "粗心");
        // This micro-lecture is tied by question id, so it reaches book 2 through question 101.
        row("bw_wrong_microlecture", "id", 1, "question_id", 101, "asset_id", 501);
    }

    @Test
    void listsOfWrongBooks() {
        // Two system rows for book 1; the version-2 one, inserted first, holds the path
        // getWrongBook is expected to return.
        row("bw_system_wrong", "id", 1, "wrong_id", 1, "version", 2, "file_path", "/v2.png");
        row("bw_system_wrong", "id", 2, "wrong_id", 1, "version", 1, "file_path", "/v1.png");
        assertEquals(List.of(2L), ids(books.list(Map.of("question_type", 2), null)));
        // By ids the result keeps the order given, 3 then 1, while findWrongBookIds below comes
        // back ascending.
        assertEquals(List.of(3L, 1L), ids(books.list(List.of(3L, 1L), null)));
        assertEquals(List.of(3L, 2L, 1L), ids(books.list(Map.of("creater_id", 7L), null)));
        // Student 7's release-50 books are 2 and 1; a page of one keeps the newer, book 2.
        assertEquals(List.of(2L), ids(books.list(Map.of("creater_id", 7L, "release_id", 50L), new Page<>(1, 1))));

        WrongBookListForm form = new WrongBookListForm();
        form.setUserId(7);
        form.setOrderBy("frequency");
        // Frequency order puts question 100 first (books 3 and 1, number 2), the newer book
        // leading, then book 2, whose file path comes from its self-entered row.
        List<WrongBookDto> wrongs = books.listWrong(form, null);
        assertEquals(List.of(3L, 1L, 2L), ids(wrongs));
        assertEquals(2, wrongs.get(0).getNumber());
        assertEquals("/self.png", wrongs.get(2).getFilePath());
        form.setOrderBy("time");
        // Excluding object type 3 and filtering on K1 leaves book 1 alone.
        form.setExceptObjectType(new Integer[] {3});
        form.setKnowledgeCode("K1");
        assertEquals(List.of(1L), ids(books.listWrong(form, null)));
        WrongBookListForm recent = new WrongBookListForm();
        // dayNum 3 is expected to match none of the fixed creation times, while 0 sets no day
        // limit, so the id filters alone pick book 4.
        recent.setDayNum(3);
        assertTrue(books.listWrong(recent, null).isEmpty());
        recent.setDayNum(0);
        recent.setCreaterIds(List.of(8L));
        recent.setQuestionIds(List.of(102L));
        recent.setClassIds(List.of(31L));
        assertEquals(List.of(4L), ids(books.listWrong(recent, null)));
        // Release 50 spans both students, newest first.
        assertEquals(List.of(4L, 2L, 1L), ids(books.listReleaseWrongs(50, null)));

        // K2 is on books 1 and 4.
        assertEquals(List.of(4L, 1L), ids(books.listByCodeList(Map.of("knowledge_codes", List.of("K2")), null)));
        WrongBookDto whole = books.getWrongBook(1L);
        // Codes are joined with commas, the error type id is resolved to its name, and the path
        // comes from the version-2 system row.
        assertEquals("K1,K2", whole.getKnowledgeCodes());
        assertEquals("粗心", whole.getErrorTypeName());
        assertEquals("/v2.png", whole.getFilePath());
        assertEquals(List.of(1L, 4L), ids(books.findWrongBookIds(List.of(4L, 1L))));
        // Work 60 of student 7, oldest first.
        assertEquals(List.of(1L, 2L), ids(books.queryList(60, 7)));
        WrongBookListForm byRelease = new WrongBookListForm();
        byRelease.setReleaseId(50);
        byRelease.setSubjectId(3);
        // Subject 3 drops book 4, which is subject 4.
        assertEquals(List.of(1L, 2L), ids(books.findWrongBook(byRelease)));
    }

    @Test
    void aStudentsViews() {
        // A mutable map, because question_ids is put into it further down.
        Map<String, Object> student = new HashMap<>(Map.of("creater_id", 7L));
        StudentWrongMicroFilter filter = new StudentWrongMicroFilter();
        assertEquals(List.of(3L, 2L, 1L), ids(books.listStudentWrongs(student, filter, null)));
        assertEquals(3, books.listStudentAllWrongs(student).size());
        filter.setObjectTypes(List.of(1));
        // Returns ids rather than books: the object-type-1 books, newest first.
        assertEquals(List.of(3L, 1L), books.listStudentWrongsCount(student, filter));
        filter.setObjectTypes(null);
        // hasMicro 1 keeps book 2, whose question 101 has asset 501; hasMicro 0 leaves books 1 and
        // 3.
        filter.setHasMicro(1);
        List<WrongBookDto> withMicro = books.listStudentWrongsFilterMicro(student, filter, new Page<>(1, 5));
        assertEquals(List.of(2L), ids(withMicro));
        assertEquals(501, withMicro.get(0).getAssetId());
        filter.setHasMicro(0);
        assertEquals(2, books.listStudentWrongsFilterMicroCount(student, filter));
        assertEquals("分数", books.findlistStudentSelfWrongs(student, new StudentWrongMicroFilter(), null).get(0).getKeyWord());
        assertEquals(List.of(3L, 2L, 1L), ids(books.listStudentForExercise(student, new StudentWrongMicroFilter())));

        // Neither a missing question_ids key nor an empty list yields a row; with 100 and 101 the
        // counts follow the given order, 2 for question 100 (books 1 and 3), then 1.
        assertTrue(books.getOccurrencNumber(student).isEmpty());
        student.put("question_ids", List.of());
        assertTrue(books.getOccurrencNumber(student).isEmpty());
        student.put("question_ids", List.of(100L, 101L));
        assertEquals(List.of(2L, 1L), books.getOccurrencNumber(student));
        filter.setHasMicro(null);
        // Only book 1 has error type 5, so question 100 counts 1 here instead of 2; hasMicro is
        // cleared first so it does not narrow the count.
        filter.setErrorTypeId(5L);
        assertEquals(List.of(1L), books.getOccurrencNumberAndParam(student, filter));
        assertEquals(2, books.getErrorNumber(Map.of("creater_id", 7L, "question_id", 100L)));

        // Two self-entered books on question 0; the micro-lecture row below links to book 5 by
        // wrong id instead of question id.
        book(5, 7, 0, "object_type", 3);
        book(6, 7, 0, "object_type", 3);
        row("bw_wrong_microlecture", "id", 2, "wrong_id", 5, "asset_id", 502);
        Map<String, Object> seven = Map.of("creater_id", 7L);
        StudentWrongMicroFilter micro = new StudentWrongMicroFilter();
        micro.setHasMicro(1);
        // Both links count: book 5 through its wrong id (asset 502) and book 2 through question
        // 101.
        List<WrongBookDto> withOwn = books.listStudentWrongsFilterMicro(seven, micro, null);
        assertEquals(List.of(5L, 2L), ids(withOwn));
        assertEquals(502, withOwn.get(0).getAssetId());
        micro.setHasMicro(0);
        assertEquals(List.of(6L, 3L, 1L), ids(books.listStudentWrongsFilterMicro(seven, micro, null)));
        micro.setHasMicro(null);
        micro.setObjectTypes(List.of(3));
        List<WrongBookDto> selfEntered = books.listStudentForExercise(seven, micro);
        // Books 5 and 6 share question 0, yet each is expected with number 1, unlike question 100,
        // which counts 2 elsewhere.
        assertEquals(List.of(6L, 5L, 2L), ids(selfEntered));
        assertEquals(List.of(1, 1, 1), selfEntered.stream().map(WrongBookDto::getNumber).collect(Collectors.toList()));
    }

    @Test
    void focusMarksAndFiling() {
        WrongFocusForm focus = new WrongFocusForm();
        focus.setWrongId(1);
        focus.setUserId(7);
        focus.setFocusType(1);
        // addWrongFocus writes the new id back into the form, and saving the same form again
        // inserts a second mark with another id rather than updating the first.
        books.addWrongFocus(focus);
        long first = focus.getId();
        books.addWrongFocus(focus);
        assertNotEquals(first, focus.getId());
        WrongFocusForm query = new WrongFocusForm();
        query.setUserIds(List.of(7L, 8L));
        // Both marks are student 7's on book 1; wrong_id is read through Number so its boxed type
        // does not matter.
        List<Map<String, Object>> marks = books.listWrongFocus(query);
        assertEquals(2, marks.size());
        assertEquals(1L, ((Number) marks.get(0).get("wrong_id")).longValue());

        // Returns the number of books updated.
        assertEquals(2, books.updateStudentPigeonhole(List.of(1L, 2L), 1));
        assertEquals(1, books.getWrongBook(1L).getFiling());
        StudentWrongMicroFilter unfiled = new StudentWrongMicroFilter();
        unfiled.setFiling(0);
        // With books 1 and 2 filed, filing 0 leaves only book 3 of student 7.
        assertEquals(List.of(3L), ids(books.listStudentWrongs(Map.of("creater_id", 7L), unfiled, null)));
        assertEquals(3, books.countUserTotalWrongNumber(7));
        // Record ids come back ascending, unlike the newest-first lists.
        assertEquals(List.of(1L, 2L, 3L), books.queryUserAllWrongBookRecordId(7));
        // The class of book 4.
        assertEquals(31, books.findByStudentGroup(List.of(4L)));
    }

    @Test
    void upkeep() {
        // A filter that matches nothing deletes 0 rows.
        assertEquals(0, books.delete(Map.of("question_type", 999)));
        // Student 0 owns no book, so nothing goes; with student 7, release 50 loses books 1 and 2.
        books.deleteStudentWrongBook(50, 0);
        assertEquals(4, books.list(Map.of(), null).size());
        books.deleteStudentWrongBook(50, 7);
        assertEquals(List.of(4L, 3L), ids(books.list(Map.of(), null)));
        // Book 4 is the only book left of student 8.
        assertEquals(1, books.delete(Map.of("creater_id", 8L)));
        book(5, 7, 103, "work_id", 61);
        // Work 61 now holds books 3 and 5.
        assertEquals(2, books.deleteByWorkId(Map.of("work_id", 61L)));
        book(6, 7, 104, "work_id", 62, "parent_id", 98);
        book(7, 9, 105, "work_id", 62, "parent_id", 98);
        row("bw_wrong_knowledge", "id", 9, "wrong_id", 6, "knowledge_code", "K3");
        // With false only book 7, which has no knowledge row, comes back; true also returns book
        // 6, which has K3.
        assertEquals(List.of(7L), ids(books.findAll(false)));
        assertEquals(List.of(6L, 7L), ids(books.findAll(true)));
        // The questions under question 105's parent 98, 105 itself included.
        assertEquals(List.of(104L, 105L), books.findQuestionIdsByQuestionId(105L));

        WrongBookUpdateForm type = new WrongBookUpdateForm();
        type.setQuestionId(104L);
        type.setQuestionType(4);
        type.setAnswer("A|B");
        // Updates by question id, so book 6 (question 104) gets the new answer.
        books.updateQuestionType(type);
        assertEquals("A|B", books.get(6L).getAnswer());
        WrongBookListForm work = new WrongBookListForm();
        work.setWorkId(62);
        List<WrongBookDto> questions = books.qryWrongQuestionId(work);
        assertEquals(List.of(104L, 105L), questions.stream().map(WrongBookDto::getQuestionId).collect(Collectors.toList()));
        assertEquals(4, questions.get(0).getQuestionType());

        // Work 0 matches no book, so book 7 keeps its unset error type, read as 0.
        books.updateWorkWrongErrorType(0, 5);
        assertEquals(0, books.get(7L).getErrorTypeId());
        books.updateWorkWrongErrorType(62, 5);
        assertEquals(5, books.get(7L).getErrorTypeId());
    }
}
