/*
 * Contract for micro-lectures tied to wrong questions. It covers paging, deletion by asset ids,
 * lookups by user, subject and time window, a set of new-item queries, and school micro-lecture
 * lookups and recommendations. queryNewWrongMicroLecture, queryNewWrongMicroLectureNoClear and
 * clearNewWrongMicroLecture all take the same user and subject pair.
 */
package net.weltato.wrong.service;

import com.we.base.share.dto.SchoolMicroLectureDto;
import com.we.core.db.page.Page;
import java.util.List;
import net.weltato.wrong.dto.MicroLectureDto;
import net.weltato.wrong.dto.WrongBookDto;
import net.weltato.wrong.dto.WrongMicrolectureDto;
import net.weltato.wrong.dto.WrongQuestionForm;
import net.weltato.wrong.param.WrongMicroLectureSelectParam;
import net.weltato.wrong.param.WrongMicrolectureEntity;

public interface IWrongMicrolectureBaseService {
    /**
     * Takes an untyped Object as its criteria and returns a Page of DTOs.
     */
    Page<WrongMicrolectureDto> listPage(Object object, Page page);

    int delete(Long[] assetIds);

    List<Long> queryTodayResourceId(Long userId, Long subjectId, String beginTime, String endTime);

    /**
     * Overloaded: this version takes WrongMicroLectureSelectParam and returns MicroLectureDto,
     * while the other takes WrongQuestionForm and returns WrongMicrolectureDto.
     */
    List<MicroLectureDto> queryWrongMicroLecture(WrongMicroLectureSelectParam param);

    List<WrongBookDto> queryNewWrongMicroLecture(Long userId, Long subjectId);

    List<WrongBookDto> queryNewWrongMicroLectureNoClear(Long currentUserId, Long subjectId);

    boolean clearNewWrongMicroLecture(Long currentUserId, Long subjectId);

    List<Long> queryAllWrongDistinctAssetId(Long subjectId);

    List<WrongMicrolectureDto> queryWrongMicroLecture(WrongQuestionForm form);

    /**
     * updateClick is a flag passed along with the share and user ids.
     */
    SchoolMicroLectureDto querySchoolMicroLecture(Long shareId, Long userId, boolean updateClick);

    List<SchoolMicroLectureDto> schoolMicroLectureRecommend(WrongMicrolectureEntity entity);

    /**
     * Adds the knowledge codes as one String and a boxed teacher id to the single-argument
     * overload.
     */
    List<SchoolMicroLectureDto> schoolMicroLectureRecommend(WrongMicrolectureEntity entity, String knowledgeCodes, Long teacherId);
}
