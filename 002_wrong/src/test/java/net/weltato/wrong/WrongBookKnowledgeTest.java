/*
 * Seeds four subject-3 wrong books across students 7 and 8 and classes 30 and 31 before each test,
 * then checks the knowledge-point loss queries of WrongBookBaseService against counts worked out
 * by hand from that fixture. The book helper writes one bw_wrong_book row and one
 * bw_wrong_knowledge row per code, and by and all turn results into maps and ordered lists so that
 * one assertion pins a whole result, order included. Two tests add books of their own after the
 * shared four. Most rates follow from exactly this fixture, so changing one seed row shifts many
 * numbers at once.
 */
package net.weltato.wrong;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.we.core.db.page.Page;

import net.weltato.wrong.dto.*;
import net.weltato.wrong.param.*;
import net.weltato.wrong.service.*;

/** Wrong books: knowledge points, loss rates and the four changes. */
class WrongBookKnowledgeTest extends ContextTest {
    @Autowired
    WrongBookBaseService books;

    /** A wrong book of subject 3: id, student, question, class, its knowledge codes, then more columns and values. */
    private void book(long id, long student, long question, long classId, List<String> codes, Object... more) {
        // The day of the month is the id itself, so creation order follows id and only
        // single-digit ids give a well-formed timestamp.
        List<Object> cells = new ArrayList<>(List.of("id", id, "creater_id", student, "question_id", question,
                "class_id", classId, "subject_id", 3, "create_time", "2026-03-0" + id + " 10:00:00"));
        cells.addAll(List.of(more));
        row("bw_wrong_book", cells.toArray());
        // Knowledge row ids are id*10 plus the code's position, so book 1's K1 and K2 become rows
        // 10 and 11; indexOf finds the first match, so a code listed twice would reuse one id, and
        // ten or more codes would run into the next book's ids.
        codes.forEach(code -> row("bw_wrong_knowledge", "id", id * 10 + codes.indexOf(code), "wrong_id", id, "knowledge_code", code));
    }

    private static <T, K> Map<K, T> by(List<T> list, Function<T, K> key) {
        // Collectors.toMap throws IllegalStateException on a repeated key, so a result keyed this
        // way must hold each key once.
        return list.stream().collect(Collectors.toMap(key, t -> t));
    }

    private static <T, V> List<V> all(List<T> list, Function<T, V> value) {
        // Keeps the result order, which the list assertions compare exactly.
        return list.stream().map(value).collect(Collectors.toList());
    }

    @BeforeEach
    void books() {
        // Books 1 to 3 are class 30 (students 7, 7 and 8) and book 4 is class 31; book 2 has no
        // error type and book 3's lies above the int range.
        book(1, 7, 100, 30, List.of("K1", "K2"), "diff_code", "D1", "ability_code", "A1", "method_code", "M1", "error_type_id", 5);
        book(2, 7, 101, 30, List.of("K1.1"), "diff_code", "D2", "ability_code", "A1", "method_code", "M2", "filing", 1);
        book(3, 8, 100, 30, List.of("K1"), "diff_code", "D1", "ability_code", "A2", "method_code", "M1", "error_type_id", 3000000000L);
        book(4, 8, 102, 31, List.of("K3"), "diff_code", "D3", "ability_code", "A2", "method_code", "M1", "error_type_id", 5);
    }

    @Test
    void aClassesLossByKnowledgePoint() {
        ClassKnowledgeLoginScoreForm form = new ClassKnowledgeLoginScoreForm();
        form.setClassId(30);
        form.setSubjectId(3);
        // Class 30 holds books 1 to 3; student 7 has three knowledge rows there (K1 and K2 on book
        // 1, K1.1 on book 2), so one K1 matches 1/3 = 33.33, and student 8's single K1 gives
        // 100.0.
        List<UserLosingScore> users = books.queryClassLosingScore(form);
        assertEquals(List.of("7:K1:1", "7:K1.1:1", "7:K2:1", "8:K1:1"),
                all(users, u -> u.getUserId() + ":" + u.getKnowledgeCode() + ":" + u.getNumber()));
        assertEquals(33.33, users.get(0).getRate());
        assertEquals(100.0, users.get(3).getRate());
        // A1 is on books 1 and 2 of the class's three, so 2/3 = 66.67.
        List<AbilityMethodLosingScore> ability = books.queryClassKnowledgeAbilityLosingScore(form);
        assertEquals(List.of("A1", "A2"), all(ability, AbilityMethodLosingScore::getCode));
        assertEquals(66.67, ability.get(0).getRate());
        assertEquals(List.of("M1", "M2"), all(books.queryClassKnowledgeMethodLosingScore(form), AbilityMethodLosingScore::getCode));
        // Diff codes come back in the order asked for, with D3 listed at 0 although no class-30
        // book has it; D1 is on books 1 and 3, again 2/3 = 66.67.
        List<DiffLosingScore> diff = books.queryClassKnowledgeDiffLosingScore(form, List.of("D3", "D1", "D2"));
        assertEquals(List.of("D3", "D1", "D2"), all(diff, DiffLosingScore::getDiffCode));
        assertEquals(List.of(0, 2, 1), all(diff, DiffLosingScore::getNumber));
        assertEquals(66.67, diff.get(1).getRate());
        // With K1 set only two per-student rates are expected, 50.0 then 100.0; the form is
        // reused, so the filter is cleared again afterwards.
        form.setKnowledgeCode("K1");
        assertEquals(List.of(50.0, 100.0), all(books.queryClassLosingScore(form), UserLosingScore::getRate));
        assertEquals(List.of("A1", "A2"), all(books.queryClassKnowledgeAbilityLosingScore(form), AbilityMethodLosingScore::getCode));
        form.setKnowledgeCode(null);

        // Ids -1 and 0 are expected as fixed named groups although this fixture writes no
        // bw_error_type row; type 5 is book 1 only here (book 4 is class 31), one of three books,
        // expected as 33.0 rather than 33.33.
        Map<Long, ErrorTypeNumberDto> types = by(books.queryClassKnowledgeErrorType(form), ErrorTypeNumberDto::getErrorTypeId);
        assertEquals("其他", types.get(-1L).getErrorTypeName());
        assertEquals("尚未分类", types.get(0L).getErrorTypeName());
        assertEquals(1, types.get(5L).getNumber());
        assertEquals(33.0, types.get(5L).getRate());
        // An unknown class must give an empty list, not even the fixed named groups.
        form.setClassId(99);
        assertTrue(books.queryClassKnowledgeErrorType(form).isEmpty());
    }

    @Test
    void aSubjectsLossRates() {
        WrongBookListForm form = new WrongBookListForm();
        form.setSubjectId(3);
        // All four books carry five knowledge rows (K1, K2, K1.1, K1, K3); K1 is on two of them,
        // so 2/5 = 40.0.
        List<KnowledgeCodeAnalyzeDto> knowledge = books.findKnowledgeLosin(form);
        assertEquals("K1", knowledge.get(0).getCode());
        assertEquals(2, knowledge.get(0).getNumber());
        assertEquals(5, knowledge.get(0).getTotalNumber());
        assertEquals(40.0, knowledge.get(0).getRate());
        // A1 and A2 are each on two of the four books, 50.0 apiece.
        assertEquals(List.of(50.0, 50.0), all(books.findAbilityLosing(form), KnowledgeCodeAnalyzeDto::getRate));
        // M1 is on books 1, 3 and 4, so 3/4 = 75.0.
        assertEquals(75.0, books.findMethodLosing(form).get(0).getRate());
        assertEquals(List.of("D1", "D2", "D3"), all(books.findDiffCodeLosing(form), KnowledgeCodeAnalyzeDto::getCode));
        // Error type 5 is on books 1 and 4, and its id comes back as the string code "5".
        assertEquals("5", books.errorTypeLosing(form).get(0).getCode());
        form.setKnowledgeCode("K1");
        // The K1 scope counts books 1, 2 and 3, so K1.1 counts as under K1: 3 of 4 books = 75.0.
        KnowledgeCodeAnalyzeDto scope = books.findWrongBookScopeRate(form);
        assertEquals(3, scope.getNumber());
        assertEquals(75.0, scope.getRate());
        assertEquals(List.of("A1", "A2"), all(books.findAbilityLosing(form), KnowledgeCodeAnalyzeDto::getCode));
    }

    @Test
    void knowledgePoints() {
        // K1 is on books of students 7 and 8, giving a student number of 2.
        List<WrongBookDto> weak = books.weakKnowledgePoints(Map.of("class_id", 30L));
        assertEquals(List.of("K1", "K1.1", "K2"), all(weak, WrongBookDto::getKnowledgeCode));
        assertEquals(2, weak.get(0).getStudentNumber());
        List<Map<String, Object>> counted = books.countClassKnowledgeNumber(Map.of());
        assertEquals(List.of("K1", "K1.1", "K2", "K3"), all(counted, m -> m.get("knowledge_code")));
        // The count is read through Number so the assertion does not depend on which boxed type
        // the row map holds.
        assertEquals(2L, ((Number) counted.get(0).get("number")).longValue());
        // Of K2 and K3 only K2 belongs to student 7 (book 1); K3 is student 8's.
        assertEquals(java.util.Set.of(1L), books.findpointLossRateAll(Map.of("creater_id", 7L, "knowledge_codes", List.of("K2", "K3"))));
        assertEquals(List.of("K1", "K2"), all(books.findWrongBookKnowledge(Map.of("creater_id", 7L, "question_id", 100L)), WrongBookDto::getKnowledgeCode));
        // Question 101 carries only K1.1 and is not expected, so unlike the scope rate this query
        // matches K1 exactly; question 100 comes from books 1 and 3, hence number 2.
        List<WrongBookDto> questions = books.knowledgeClassErrorQuestion(Map.of("class_id", 30L, "knowledge_code", "K1"));
        assertEquals(List.of(100L), all(questions, WrongBookDto::getQuestionId));
        assertEquals(2, questions.get(0).getNumber());
        assertEquals(List.of("K1", "K1.1", "K2", "K3"), all(books.knowledgeAtlas(Map.of()), WrongBookDto::getKnowledgeCode));

        WrongBookListForm form = new WrongBookListForm();
        form.setKnowledgeCode("K1");
        assertEquals(List.of(100L), all(books.getKnowledgeWrongQuestionNumber(form), WrongBookDto::getQuestionId));
        assertEquals(2, books.getKnowledgeWrongQuestionNumber(form, new Page<>(1, 5)).get(0).getNumber());
        // Books 5 and 6 get no codes, so no knowledge rows are written; both hang under parent 99
        // in work 60.
        book(5, 9, 103, 30, List.of(), "work_id", 60, "parent_id", 99);
        book(6, 9, 104, 30, List.of(), "work_id", 60, "parent_id", 99);
        // The K1 filter is cleared so that only the work id narrows the next query.
        form.setKnowledgeCode(null);
        form.setWorkId(60);
        // Each book of work 60 is expected with the parent id as its question id and its own
        // question as the sub question id.
        List<WrongBookDto> group = books.getWrongSingleQuestionAndNumber(form, null);
        assertEquals(List.of(99L, 99L), all(group, WrongBookDto::getQuestionId));
        assertEquals(List.of(103L, 104L), all(group, WrongBookDto::getSubQuestionId));
    }

    @Test
    void newErrorsAndTheFourChanges() {
        // Book 7 repeats question 100, already wrong for student 7 in book 1; book 8 adds question
        // 105 with K5 and object type 2.
        book(7, 7, 100, 30, List.of("K1"));
        book(8, 7, 105, 30, List.of("K5"), "object_type", 2);
        // Three review rows, all on book 1 with review state 1.
        for (long i = 1; i <= 3; i++) {
            row("bw_system_wrong", "id", i, "wrong_id", 1, "review_state", 1);
        }
        WrongBookListForm form = new WrongBookListForm();
        form.setClassIds(List.of(30L));
        // From day 7 on only books 7 and 8 are in range, yet only K5 is new: question 100 was
        // wrong before, so its repeat is not a new error.
        form.setBeginTime("2026-03-07");
        assertEquals(List.of("K5"), all(books.newErrorQuestion(form), WrongBookDto::getKnowledgeCode));
        List<WrongBookDto> byType = books.newErrorobjectType(form);
        assertEquals(List.of(2), all(byType, WrongBookDto::getObjectType));
        assertEquals(100.0, byType.get(0).getRate());
        List<WrongBookDto> newErrors = books.newErrorCount(form);
        assertEquals(List.of(7L), all(newErrors, WrongBookDto::getCreaterId));
        assertEquals(1, newErrors.get(0).getNumber());
        // Unlike the new-error queries, this one lists the repeated question 100 as well.
        List<WrongBookDto> counted = books.errorQuestionNumber(form);
        assertEquals(List.of(100L, 105L), all(counted, WrongBookDto::getQuestionId));
        form.setBeginTime(null);
        // Without a start, student 7 has three distinct wrong questions in class 30 (100, 101,
        // 105) and student 8 one (100, since book 4 is class 31).
        assertEquals(List.of(3, 1), all(books.newErrorCount(form), WrongBookDto::getNumber));
        assertEquals(List.of(7L), all(books.masteredErrorCount(form), WrongBookDto::getCreaterId));
        // The three review rows on book 1 still count as one book.
        List<WrongBookDto> antiThree = books.antiThreeCount(form);
        assertEquals(List.of(7L), all(antiThree, WrongBookDto::getCreaterId));
        assertEquals(1, antiThree.get(0).getNumber());
    }
}
