/*
 * Checks the write paths of the record services: add, update and delete of each record type,
 * clearing of cached error-type lists, the wrong-book add-or-update that links the question's
 * knowledge points, and the delete that drops book and links together. Update forms set only an id
 * and the field to change. The assertions then check that the other stored fields survive, as a
 * print's pdf name survives an update of its print count.
 */
package net.weltato.wrong;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.we.core.db.page.Page;

import net.weltato.wrong.dto.*;
import net.weltato.wrong.param.*;
import net.weltato.wrong.service.*;

class RecordsTest extends ContextTest {
    @Autowired
    ErrorTypeBaseService errorTypes;
    @Autowired
    PrintBaseService prints;
    @Autowired
    FileBaseService files;
    @Autowired
    PrintWrongBaseService printWrongs;
    @Autowired
    ScreenshotWrongBaseService screenshots;
    @Autowired
    SelfWrongBaseService selfWrongs;
    @Autowired
    SystemWrongBaseService systemWrongs;
    @Autowired
    WrongKnowledgeBaseService knowledges;
    @Autowired
    WrongBookBaseService wrongBooks;

    @Test
    void errorTypeAddAndUpdateClearTheCreatorsCachedLists() {
        // The key is built from creator 77 and subject 5; seeding it before each write shows
        // whether that write deleted it.
        redis.opsForValue().set("errortypes_77_5", "[]");
        ErrorTypeAddForm add = new ErrorTypeAddForm();
        add.setCurrentUserId(77);
        add.setName("计算错误");
        add.setSubjectId(5);
        ErrorTypeDto added = errorTypes.addOne(add);
        // Generated ids exceed the int range, so they have to stay long.
        assertTrue(added.getId() > Integer.MAX_VALUE);
        // The creator comes from currentUserId, and the create time is filled in.
        assertEquals(77, added.getCreaterId());
        assertNotNull(added.getCreateTime());
        assertFalse(redis.hasKey("errortypes_77_5"));

        redis.opsForValue().set("errortypes_77_5", "[]");
        ErrorTypeUpdateForm update = new ErrorTypeUpdateForm();
        update.setId(added.getId());
        update.setName("审题错误");
        // The form carries neither creator nor subject, yet the stored row's key is deleted and
        // its subject is kept.
        assertEquals(1, errorTypes.updateOne(update));
        assertFalse(redis.hasKey("errortypes_77_5"));
        ErrorTypeDto stored = errorTypes.get(added.getId());
        assertEquals("审题错误", stored.getName());
        assertEquals(5, stored.getSubjectId());

        // Id 0 maps to a fixed name, a stored id to its own name, and an unknown id to a fixed
        // fallback.
        assertEquals("尚未分类", errorTypes.getErrorTypeNameById(0));
        assertEquals("审题错误", errorTypes.getErrorTypeNameById(added.getId()));
        assertEquals("其他", errorTypes.getErrorTypeNameById(12345));
        update.setId(12345L);
        // Updating an id with no row throws NullPointerException.
        assertThrows(NullPointerException.class, () -> errorTypes.updateOne(update));

        redis.opsForValue().set("errortypes_77_5", "[]");
        // Batch add and batch update clear the same key.
        List<ErrorTypeDto> batch = errorTypes.addBatch(List.of(add));
        assertFalse(redis.hasKey("errortypes_77_5"));
        redis.opsForValue().set("errortypes_77_5", "[]");
        update.setId(batch.get(0).getId());
        assertEquals(1, errorTypes.updateBatch(List.of(update)));
        assertFalse(redis.hasKey("errortypes_77_5"));
    }

    @Test
    void printsKeepRecordsListAndPage() {
        PrintAddParam a = new PrintAddParam();
        a.setCreaterId(9);
        a.setSubjectId(2);
        a.setPdfName("a.pdf");
        PrintAddParam b = new PrintAddParam();
        b.setCreaterId(9);
        b.setSubjectId(3);
        List<PrintDto> added = prints.addBatch(List.of(a, b));
        // Each print of the batch gets its own id.
        assertNotEquals(added.get(0).getId(), added.get(1).getId());

        PrintUpdateParam update = new PrintUpdateParam();
        update.setId(added.get(0).getId());
        update.setPrintCount(4);
        PrintUpdateParam update2 = new PrintUpdateParam();
        update2.setId(added.get(1).getId());
        update2.setPdfName("b.pdf");
        // Both partial updates count, and print 1 keeps the pdf name it was added with.
        assertEquals(2, prints.updateBatch(List.of(update, update2)));
        PrintDto first = prints.get(added.get(0).getId());
        assertEquals(4, first.getPrintCount());
        assertEquals("a.pdf", first.getPdfName());

        List<Long> ids = List.of(added.get(0).getId(), added.get(1).getId());
        assertEquals(2, prints.list(ids, null).size());
        Page<PrintDto> page = new Page<>(2, 1);
        // The paged call returns one row and also fills the passed page's list.
        assertEquals(1, prints.list(ids, page).size());
        assertEquals(1, page.getList().size());
        assertEquals(1, prints.list(Map.of("subject_id", 3L), null).size());
        assertEquals(1, prints.list(Map.<String, Object>of("subjectId", 2L, "productType", 1), null).size());
        PrintSearchParam search = new PrintSearchParam();
        search.setCreaterId(9L);
        // Creator 9 alone matches both prints, and adding subject 3 leaves print b.
        assertEquals(2, prints.list(search, new Page<>()).size());
        search.setSubjectId(3L);
        assertEquals("b.pdf", prints.list(search, null).get(0).getPdfName());

        assertEquals(1, prints.delete(added.get(0).getId()));
        // The id list still names the deleted first print, so only one row is left to remove.
        assertEquals(1, prints.delete(ids));
        assertNull(prints.get(added.get(1).getId()));
    }

    @Test
    void theOtherRecordsAddUpdateAndDelete() {
        FileAddForm file = new FileAddForm();
        file.setWrongId(1);
        FileDto f = files.addOne(file);
        FileUpdateForm fileUpdate = new FileUpdateForm();
        fileUpdate.setId(f.getId());
        fileUpdate.setFilePath("/1.png");
        assertEquals(1, files.updateOne(fileUpdate));
        // The wrong id set at add survives the path update.
        assertEquals(1, files.list(Map.of("file_path", "/1.png"), null).get(0).getWrongId());
        assertEquals(1, files.delete(List.of(f.getId())));

        PrintWrongAddParam pw = new PrintWrongAddParam();
        pw.setPrintId(3);
        PrintWrongDto p = printWrongs.addBatch(List.of(pw)).get(0);
        PrintWrongUpdateParam pwUpdate = new PrintWrongUpdateParam();
        pwUpdate.setId(p.getId());
        pwUpdate.setWrongId(8L);
        assertEquals(1, printWrongs.updateOne(pwUpdate));
        // The add left the wrong id out, and the update supplies 8.
        assertEquals(8, printWrongs.list(List.of(p.getId()), null).get(0).getWrongId());
        assertEquals(1, printWrongs.delete(p.getId()));

        ScreenshotWrongAddForm shot = new ScreenshotWrongAddForm();
        shot.setFilePath("/s.png");
        ScreenshotWrongDto s = screenshots.addOne(shot);
        ScreenshotWrongUpdateForm shotUpdate = new ScreenshotWrongUpdateForm();
        shotUpdate.setId(s.getId());
        shotUpdate.setWrongId(4L);
        assertEquals(1, screenshots.updateBatch(List.of(shotUpdate)));
        // The screenshot is found by its new wrong id through a camel-case key, with its path
        // kept.
        assertEquals("/s.png", screenshots.list(Map.of("wrongId", 4L), null).get(0).getFilePath());
        assertEquals(1, screenshots.delete(List.of(s.getId())));

        SelfWrongAddForm self = new SelfWrongAddForm();
        self.setKeyWord("分数");
        SelfWrongDto sw = selfWrongs.addBatch(List.of(self)).get(0);
        SelfWrongUpdateForm selfUpdate = new SelfWrongUpdateForm();
        selfUpdate.setId(sw.getId());
        selfUpdate.setUpload(true);
        assertEquals(1, selfWrongs.updateOne(selfUpdate));
        // The update sets the upload flag of a row that was added with only a keyword.
        assertTrue(selfWrongs.list(List.of(sw.getId()), null).get(0).isUpload());
        assertEquals(1, selfWrongs.delete(List.of(sw.getId())));

        SystemWrongAddForm sys = new SystemWrongAddForm();
        sys.setTeacherId(6);
        SystemWrongDto sy = systemWrongs.addOne(sys);
        SystemWrongUpdateForm sysUpdate = new SystemWrongUpdateForm();
        sysUpdate.setId(sy.getId());
        sysUpdate.setReviewState(1);
        assertEquals(1, systemWrongs.updateBatch(List.of(sysUpdate)));
        // The teacher set at add survives the review-state update.
        assertEquals(6, systemWrongs.get(sy.getId()).getTeacherId());
        assertEquals(1, systemWrongs.delete(List.of(sy.getId())));

        WrongKnowledgeAddParam k = new WrongKnowledgeAddParam();
        k.setWrongId(10);
        k.setKnowledgeCode("K1");
        WrongKnowledgeDto kd = knowledges.addOne(k);
        WrongKnowledgeUpdateParam kUpdate = new WrongKnowledgeUpdateParam();
        kUpdate.setId(kd.getId());
        kUpdate.setQuestionId(20L);
        assertEquals(1, knowledges.updateBatch(List.of(kUpdate)));
        // The link is found by its new question id, with its knowledge code kept.
        assertEquals("K1", knowledges.list(Map.of("question_id", 20L), null).get(0).getKnowledgeCode());
        assertEquals(1, knowledges.delete(kd.getId()));
    }

    @Test
    void wrongKnowledgeLinksByWrongIds() {
        WrongKnowledgeAddParam a = new WrongKnowledgeAddParam();
        a.setWrongId(1);
        a.setKnowledgeCode("A");
        WrongKnowledgeAddParam b = new WrongKnowledgeAddParam();
        b.setWrongId(2);
        b.setKnowledgeCode("B");
        knowledges.addBatch(List.of(a, b));
        // Each wrong id gets back only its own link.
        assertEquals("A", knowledges.findByWrongId(1).get(0).getKnowledgeCode());
        assertEquals(2, knowledges.findByWrongIds(List.of(1L, 2L)).size());
        // Deleting by wrong ids leaves the other wrong's link in place.
        knowledges.deleteByWrongIds(List.of(1L));
        assertTrue(knowledges.findByWrongId(1).isEmpty());
        assertEquals(1, knowledges.findByWrongIds(List.of(1L, 2L)).size());
    }

    @Test
    void addUpdateOneAddsOnceWithTheQuestionsKnowledgeThenUpdates() throws InterruptedException {
        // Question 500 has parent 400, and the knowledge rows sit on the parent.
        row("stub_question", "id", 500, "parent_id", 400);
        row("stub_question_knowledge", "question_id", 400, "knowledge_code", "P1");
        row("stub_question_knowledge", "question_id", 400, "knowledge_code", "P2");
        WrongBookAddForm form = new WrongBookAddForm();
        form.setCreaterId(7);
        form.setObjectId(7);
        form.setObjectType(1);
        form.setModuleType(1);
        form.setQuestionId(500);
        form.setClassId(30);
        form.setReleaseId(90);
        form.setQuestionType(2);
        form.setParentId(400);
        form.setAbilityCode("A1");
        wrongBooks.addUpdateOne(form);
        // The book is looked up by the form's release id, creator and question id.
        WrongBookDto stored = wrongBooks.queryWrongDto(90, 7, 500);
        assertEquals("A1", stored.getAbilityCode());
        assertEquals(List.of(500L), wrongBooks.findQuestionIdsByQuestionId(500L));
        assertEquals(30, stored.getClassId());
        List<WrongKnowledgeDto> links = List.of();
        // The links may be written after addUpdateOne returns, so this polls for both, up to 50
        // tries 100 ms apart. The codes are sorted before comparing because row order isn't fixed.
        for (int i = 0; i < 50 && links.size() < 2; i++) {
            Thread.sleep(100);
            links = knowledges.findByWrongId(stored.getId());
        }
        // P1 and P2 are parent question 400's codes.
        assertEquals(List.of("P1", "P2"), links.stream().map(WrongKnowledgeDto::getKnowledgeCode).sorted().toList());

        form.setAnswer("B");
        // The same form again updates the one row instead of adding a second.
        wrongBooks.addUpdateOne(form);
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM bw_wrong_book", Integer.class));
        assertEquals("B", wrongBooks.get(stored.getId()).getAnswer());
        // After a short wait the book still has exactly two links, so the update adds none.
        Thread.sleep(300);
        assertEquals(2, knowledges.findByWrongId(stored.getId()).size());
    }

    @Test
    void deleteOneRemovesTheWrongAndItsKnowledge() {
        WrongBookAddForm form = new WrongBookAddForm();
        form.setCreaterId(7);
        form.setReleaseId(90);
        form.setQuestionId(500);
        WrongBookDto added = wrongBooks.addOne(form);
        WrongKnowledgeAddParam link = new WrongKnowledgeAddParam();
        link.setWrongId(added.getId());
        // Adds a knowledge link for the book, so that its removal can be checked.
        knowledges.addOne(link);

        WrongBookDeleteForm delete = new WrongBookDeleteForm();
        delete.setReleaseId(90);
        delete.setCreaterId(7);
        delete.setQuestionId(501);
        // A different question id leaves the book in place.
        wrongBooks.deleteOne(delete);
        assertNotNull(wrongBooks.get(added.getId()));
        delete.setQuestionId(500);
        // The matching form deletes the book and its knowledge link.
        wrongBooks.deleteOne(delete);
        assertNull(wrongBooks.get(added.getId()));
        assertNull(wrongBooks.queryWrongDto(90, 7, 500));
        assertTrue(knowledges.findByWrongId(added.getId()).isEmpty());
    }
}
