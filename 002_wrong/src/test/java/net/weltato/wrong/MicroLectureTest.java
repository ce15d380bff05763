/*
 * Checks the micro-lecture queries against rows seeded in bw_wrong_microlecture,
 * bw_microlecture_share and the stub_ tables: which recordings and shares a user may see, paging
 * and deletion, the unread list kept in Redis per student and subject, and a school share's
 * details and recommendations. The helpers fix most columns, so each test varies only what it
 * checks.
 */
package net.weltato.wrong;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.we.base.share.dto.SchoolMicroLectureDto;
import com.we.base.share.dto.ShareDto;
import com.we.core.db.page.Page;

import net.weltato.wrong.dto.*;
import net.weltato.wrong.param.*;
import net.weltato.wrong.service.*;

class MicroLectureTest extends ContextTest {
    @Autowired
    MicrolectureShareBaseService shares;
    @Autowired
    WrongMicrolectureBaseService micro;

    /**
     * Smaller seconds give newer rows; the 1000L factor keeps the product in long arithmetic.
     */
    private static Timestamp ago(int seconds) {
        return new Timestamp(System.currentTimeMillis() - seconds * 1000L);
    }

    /**
     * Each recording has creator 2, subject 3 and wrong id 20 + id, so recording 2 is wrong 22.
     */
    private void recording(long id, long asset, long classId, long question, Timestamp time) {
        row("bw_wrong_microlecture", "id", id, "asset_id", asset, "class_id", classId, "question_id", question,
                "wrong_id", 20 + id, "creater_id", 2, "subject_id", 3, "create_time", time);
    }

    private void share(long id, long asset, int scopeType, String scopeId, Timestamp time) {
        row("bw_microlecture_share", "id", id, "asset_id", asset, "scope_type", scopeType, "scope_id", scopeId,
                "question_id", 901, "creater_id", 3, "create_time", time);
    }

    private static List<Long> assets(List<MicroLectureDto> list) {
        return list.stream().map(MicroLectureDto::getAssetId).collect(Collectors.toList());
    }

    /**
     * User 1 is in class 10, school 100 and area 3301, and user 4 has no class row. Assets 502 and
     * 503 have share_mark 1, and assets 503 and 604 lie outside school 100.
     */
    @BeforeEach
    void users() {
        row("stub_user", "id", 1, "full_name", "学生", "school_id", 100, "area_code", "3301");
        row("stub_user", "id", 2, "full_name", "王老师", "school_id", 100);
        row("stub_user", "id", 3, "full_name", "李老师", "school_id", 100);
        row("stub_user", "id", 4, "full_name", "无班", "school_id", 100);
        row("stub_user_class", "user_id", 1, "class_id", 10);
        for (long[] a : new long[][] {{501, 100, 0}, {502, 100, 1}, {503, 200, 1}, {601, 100, 0}, {604, 300, 0}}) {
            row("stub_asset", "id", a[0], "name", "微课" + a[0], "school_id", a[1], "share_mark", a[2]);
        }
    }

    @Test
    void sharesOfAWrongQuestionThatTheUserMaySee() {
        // Shares 1 and 4 match user 1's school and area, and their assets 601 and 604 are the only
        // ones of the five with stub_asset rows.
        share(1, 601, 2, "100", ago(50));
        share(2, 602, 2, "200", ago(40));
        share(3, 603, 1, "", ago(30));
        share(4, 604, 3, "3301", ago(20));
        share(5, 605, 3, "3302", ago(10));
        row("stub_user_log", "user_id", 1, "asset_id", 604);
        WrongMicroLectureSelectParam param = new WrongMicroLectureSelectParam().setCreaterId(1L).setQuestionId(901);
        List<MicroLectureDto> seen = shares.queryWrongMicroLecture(param);
        assertEquals(List.of(604L, 601L), assets(seen));
        assertEquals("李老师", seen.get(0).getCreaterName());
        // The creator name is user 3's, the study count is user 1's one log row for asset 604, and
        // the name is the asset's.
        assertEquals(1, seen.get(0).getStudyTimes());
        assertEquals("微课604", seen.get(0).getName());

        Page<MicrolectureShareDto> page = new Page<>(1, 2);
        assertSame(page, shares.listPage(new MicrolectureShareDto().setQuestionId(901), page));
        assertEquals(2, page.getList().size());
        // none recorded for the question: the newest share
        assertEquals(List.of(604L), assets(micro.queryWrongMicroLecture(param)));
    }

    @Test
    void theNewestMicroLectureOfTheClassesAndTheSchool() {
        recording(1, 501, 10, 900, ago(40));
        recording(2, 502, 11, 900, ago(30));
        recording(3, 503, 12, 900, ago(20));
        recording(4, 504, 10, 900, ago(10));
        row("stub_user_log", "user_id", 1, "asset_id", 501);
        WrongMicroLectureSelectParam param = new WrongMicroLectureSelectParam().setCreaterId(1L).setQuestionId(900).setWrongId(5L);
        List<MicroLectureDto> found = micro.queryWrongMicroLecture(param);
        // 502 is the newest recording whose asset row is in school 100: 504 has no asset row and
        // asset 503 is in school 200, while 501 is older and has share_mark 0.
        assertEquals(List.of(502L), assets(found));
        assertEquals("微课502", found.get(0).getName());
        // question_type becomes each row's id, so type 1 picks recording 1 alone, even though user
        // 1 has a log for its asset.
        jdbc.update("UPDATE bw_wrong_microlecture SET question_type = id");
        assertEquals(List.of(501L), assets(micro.queryWrongMicroLecture(param.setQuestionType(1))));
        param.setCreaterId(4L);
        assertTrue(micro.queryWrongMicroLecture(param).isEmpty());

        Page<WrongMicrolectureDto> page = new Page<>(2, 3);
        assertSame(page, micro.listPage(new WrongMicrolectureEntity(), page));
        // Page 2 of size 3 over four recordings holds the last one.
        assertEquals(1, page.getList().size());
        assertEquals(List.of(501L, 502L, 503L, 504L), micro.queryAllWrongDistinctAssetId(null));
        // 2 and 3 are every recording's creator and subject; with no dates all four assets return,
        // and a range long past returns none.
        assertEquals(List.of(501L, 502L, 503L, 504L), micro.queryTodayResourceId(2L, 3L, null, ""));
        assertTrue(micro.queryTodayResourceId(2L, 3L, "2020-01-01", "2020-01-31").isEmpty());
        WrongQuestionForm form = new WrongQuestionForm();
        form.setUserId(2L);
        form.setWrongId(22L);
        assertEquals(502, micro.queryWrongMicroLecture(form).get(0).getAssetId());

        assertEquals(-1, micro.delete(new Long[0]));
        assertEquals(1, micro.delete(new Long[] {501L}));
        // The array holds asset ids: deleting 501 removes recording 1 and also its stub_asset row.
        assertEquals(List.of(502L, 503L, 504L), micro.queryAllWrongDistinctAssetId(3L));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM stub_asset WHERE id = 501", Integer.class));
    }

    @Test
    void newMicroLecturesOfAStudentAndSubject() {
        row("bw_wrong_book", "id", 21, "question_id", 900, "creater_id", 1);
        row("bw_wrong_book", "id", 22, "question_id", 900, "creater_id", 1);
        recording(1, 501, 10, 900, ago(40));
        recording(2, 502, 10, 900, ago(30));
        // The key names student 1 and subject 3, and its JSON list repeats asset 501.
        String key = "wrong_unread_micro_1_3";
        redis.opsForValue().set(key, "[501, 502, 501]");
        // Both of student 1's books of question 900 come back, highest id first, and the key
        // stays, as the next call shows.
        assertEquals(List.of(22L, 21L), micro.queryNewWrongMicroLectureNoClear(1L, 3L).stream()
                .map(WrongBookDto::getId).collect(Collectors.toList()));
        // This call returns the same two books and deletes the key, so a repeat finds nothing.
        assertEquals(2, micro.queryNewWrongMicroLecture(1L, 3L).size());
        assertFalse(redis.hasKey(key));
        assertTrue(micro.queryNewWrongMicroLecture(1L, 3L).isEmpty());
        redis.opsForValue().set(key, "[501]");
        assertTrue(micro.clearNewWrongMicroLecture(1L, 3L));
        assertFalse(redis.hasKey(key));
    }

    private void schoolShare(long id, long content, long creater, long scope, String chapter, Timestamp time) {
        row("stub_share", "id", id, "content_id", content, "creater_id", creater, "scope_id", scope,
                "micro_lecture_type", 1, "create_time", time);
        row("stub_share_chapter", "share_id", id, "chapter_code", chapter);
    }

    @Test
    void aSchoolMicroLectureAndItsRecommendations() {
        recording(2, 502, 11, 900, ago(30));
        // Shares 700, 703 and 704 are user 2's in chapter C1, and 702 is user 3's in C2; 704 is
        // scoped to school 200, and 701 has content 0 and no chapter.
        schoolShare(700, 502, 2, 100, "C1", ago(50));
        schoolShare(702, 505, 3, 100, "C2", ago(40));
        schoolShare(703, 506, 2, 100, "C1", ago(30));
        schoolShare(704, 507, 2, 200, "C1", ago(20));
        row("stub_share", "id", 701, "content_id", 0);
        row("stub_knowledge", "code", "K1", "name", "分数", "chapter_code", "C1");
        row("stub_res_collect", "user_id", 1, "res_id", 502, "res_type", 4);

        // Content 502 is recording 2, which gives wrong 22. The speaker is user 2, K1 is reached
        // through chapter C1, and the collect flag comes from user 1's stub_res_collect row for
        // 502.
        SchoolMicroLectureDto dto = micro.querySchoolMicroLecture(700L, 1L, true);
        assertEquals(502, dto.getContentId());
        assertEquals("微课502", dto.getName());
        assertEquals(22, dto.getWrongId());
        assertEquals("王老师", dto.getSpeaker());
        assertEquals("K1", dto.getKnowledgeCode().get(0).getCode());
        assertEquals("C1", dto.getNavigationCode());
        assertEquals(1, dto.getClickCount());
        assertTrue(dto.getCollect());
        assertFalse(micro.querySchoolMicroLecture(700L, 4L, false).getCollect());
        assertNull(micro.querySchoolMicroLecture(701L, 1L, false));

        WrongMicrolectureEntity entity = new WrongMicrolectureEntity();
        entity.setCreaterId(1);
        entity.setQuestionId(900);
        entity.setAssetId(501);
        // Of the shares, only 700's content, 502, is recorded for question 900.
        assertEquals(List.of(700L), micro.schoolMicroLectureRecommend(entity).stream().map(ShareDto::getId).collect(Collectors.toList()));
        entity.setAssetId(502);
        // Share 700's content is the entity's own asset 502, and it is not offered back.
        assertTrue(micro.schoolMicroLectureRecommend(entity).isEmpty());
        recording(5, 506, 11, 900, ago(60));
        row("stub_asset", "id", 506, "school_id", 100, "share_mark", 1);
        // Recording 506 for question 900, with an asset row in school 100, brings in share 703.
        assertEquals(List.of(703L), micro.schoolMicroLectureRecommend(entity).stream().map(ShareDto::getId).collect(Collectors.toList()));
        // The chapter-code variant adds share 702 of chapter C2, although its content 505 has no
        // recording; an empty code string returns nothing.
        assertEquals(List.of(702L, 703L), micro.schoolMicroLectureRecommend(entity, "C1,C2", 3L).stream()
                .map(ShareDto::getId).collect(Collectors.toList()));
        assertTrue(micro.schoolMicroLectureRecommend(entity, "", 3L).isEmpty());
    }
}
