/*
 * Main contract over wrong book entries. Writes go one at a time or in batches through
 * WrongBookAddForm and WrongBookUpdateForm, deletes run by id list, criteria map or work, and many
 * read queries are offered. Most reads take either a loosely typed Map<String, Object> of criteria
 * or a typed form such as WrongBookListForm or WrongBookTeacherFindFrom, and many also accept a
 * Page.
 */
package net.weltato.wrong.service;

import com.we.core.db.page.Page;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.weltato.wrong.dto.AbilityMethodLosingScore;
import net.weltato.wrong.dto.CountNumberDto;
import net.weltato.wrong.dto.DiffLosingScore;
import net.weltato.wrong.dto.ErrorTypeNumberDto;
import net.weltato.wrong.dto.KnowledgeCodeAnalyzeDto;
import net.weltato.wrong.dto.StudentWrongMicroFilter;
import net.weltato.wrong.dto.UserLosingScore;
import net.weltato.wrong.dto.WrongBookDto;
import net.weltato.wrong.dto.WrongCountDto;
import net.weltato.wrong.param.ClassKnowledgeLoginScoreForm;
import net.weltato.wrong.param.WrongBookAddForm;
import net.weltato.wrong.param.WrongBookDeleteForm;
import net.weltato.wrong.param.WrongBookListForm;
import net.weltato.wrong.param.WrongBookTeacherFindFrom;
import net.weltato.wrong.param.WrongBookUpdateForm;
import net.weltato.wrong.param.WrongFocusForm;

public interface IWrongBookBaseService {
    /**
     * Takes the same add form as addOne but returns nothing.
     */
    void addUpdateOne(WrongBookAddForm wrongBookAddForm);

    /**
     * Takes the release, creator and question triple of WrongBookDeleteForm instead of an id;
     * queryWrongDto takes the same three values as separate longs.
     */
    void deleteOne(WrongBookDeleteForm deleteForm);

    WrongBookDto addOne(WrongBookAddForm wrongBookAddForm);

    int updateOne(WrongBookUpdateForm wrongBookUpdateForm);

    /**
     * Batch counterpart of addOne that returns a list of DTOs; updateBatch returns an int instead.
     */
    List<WrongBookDto> addBatch(List<WrongBookAddForm> list);

    int updateBatch(List<WrongBookUpdateForm> list);

    /**
     * One of two delete overloads: this one takes a list of Longs, the other a criteria map.
     * deleteByWorkId also takes a map.
     */
    int delete(List<Long> list);

    /**
     * list has four overloads: by a Long list, by a criteria map, by an int productType, and by
     * productType plus a String extend1, each taking a Page.
     */
    List<WrongBookDto> list(List<Long> list, Page page);

    List<WrongBookDto> list(Map<String, Object> paramMap, Page page);

    List<WrongBookDto> listWrong(WrongBookListForm param, Page page);

    List<WrongBookDto> listReleaseWrongs(long releaseId, Page page);

    List<WrongBookDto> listByCodeList(Map<String, Object> paramMap, Page page);

    WrongBookDto getWrongBook(Long id);

    /**
     * listStudentWrongs, listStudentWrongsFilterMicro, findlistStudentSelfWrongs and
     * listStudentForExercise all take a criteria map plus a StudentWrongMicroFilter, whose boxed
     * fields let each criterion be null.
     */
    List<WrongBookDto> listStudentWrongs(Map<String, Object> paramMap, StudentWrongMicroFilter filter, Page page);

    List<WrongBookDto> listStudentWrongsFilterMicro(Map<String, Object> paramMap, StudentWrongMicroFilter filter, Page page);

    /**
     * Takes no Page and no filter, unlike listStudentWrongs.
     */
    List<WrongBookDto> listStudentAllWrongs(Map<String, Object> paramMap);

    /**
     * Returns a list of Longs for the map alone; getOccurrencNumberAndParam adds the filter.
     */
    List<Long> getOccurrencNumber(Map<String, Object> paramMap);

    List<Long> getOccurrencNumberAndParam(Map<String, Object> paramMap, StudentWrongMicroFilter filter);

    List<WrongBookDto> findlistStudentSelfWrongs(Map<String, Object> paramMap, StudentWrongMicroFilter filter, Page page);

    /**
     * spreadOver and finishingUp return a single CountNumberDto, while corrected returns a list of
     * them.
     */
    CountNumberDto spreadOver(Map<String, Object> paramMap);

    List<CountNumberDto> corrected(Map<String, Object> paramMap);

    CountNumberDto finishingUp(Map<String, Object> paramMap);

    /**
     * Takes only a boolean, with no criteria and no Page.
     */
    List<WrongBookDto> findAll(boolean forceUpdateMark);

    /**
     * The five queryClass methods share ClassKnowledgeLoginScoreForm and differ in result type;
     * the ability and method variants both return AbilityMethodLosingScore.
     */
    List<UserLosingScore> queryClassLosingScore(ClassKnowledgeLoginScoreForm form);

    List<AbilityMethodLosingScore> queryClassKnowledgeAbilityLosingScore(ClassKnowledgeLoginScoreForm form);

    List<AbilityMethodLosingScore> queryClassKnowledgeMethodLosingScore(ClassKnowledgeLoginScoreForm form);

    /**
     * Also takes a caller-supplied list of diff codes.
     */
    List<DiffLosingScore> queryClassKnowledgeDiffLosingScore(ClassKnowledgeLoginScoreForm form, List<String> allDiffCodeList);

    List<ErrorTypeNumberDto> queryClassKnowledgeErrorType(ClassKnowledgeLoginScoreForm form);

    Integer getErrorNumber(Map<String, Object> paramMap);

    List<WrongBookDto> getWrongBookAndQuestionId(Map<String, Object> paramMap);

    List<WrongBookDto> listStudentForExercise(Map<String, Object> paramMap, StudentWrongMicroFilter filter);

    List<WrongBookDto> weakKnowledgePoints(Map<String, Object> paramMap);

    List<Map<String, Object>> countClassKnowledgeNumber(Map<String, Object> paramMap);

    /**
     * Returns a Set, so duplicate ids collapse to one.
     */
    Set<Long> findpointLossRateAll(Map<String, Object> paramMap);

    /**
     * Takes a list of wrong ids and a single boxed filing value, which may be null.
     */
    int updateStudentPigeonhole(List<Long> wrongIds, Integer filing);

    int countUserTotalWrongNumber(long userId);

    List<Long> queryUserAllWrongBookRecordId(long userId);

    Integer findByStudentGroup(List<Long> wrongIds);

    List<WrongBookDto> queryList(long workId, long studentId);

    /**
     * Overloaded with a paged version that takes the same form.
     */
    List<WrongBookDto> getKnowledgeWrongQuestionNumber(WrongBookListForm wrongBookListForm);

    List<WrongBookDto> list(int productType, Page page);

    List<WrongBookDto> list(int productType, String extend1, Page page);

    /**
     * countByKeys takes a groupBy string with the map; countByKeysAndSubjectId and
     * countByKeysStudent have the same three-argument shape as the second overload.
     */
    List<Map<String, Object>> countByKeys(Map<String, Object> paramMap, String groupBy);

    List<Map<String, Object>> countByKeys(Map<String, Object> paramMap, String groupBy, WrongBookListForm wrongBookListForm);

    /**
     * Returns one int rather than grouped rows.
     */
    int countSingleByKeys(Map<String, Object> paramMap, WrongBookListForm wrongBookListForm);

    void addWrongFocus(WrongFocusForm wrongFocusForm);

    List<Map<String, Object>> listWrongFocus(WrongFocusForm wrongFocusForm);

    List<WrongBookDto> getKnowledgeWrongQuestionNumber(WrongBookListForm wrongBookListForm, Page page);

    List<WrongBookDto> getWrongSingleQuestionAndNumber(WrongBookListForm wrongBookListForm, Page page);

    /**
     * findAbilityLosing, findMethodLosing, findDiffCodeLosing, errorTypeLosing and
     * findKnowledgeLosin each return KnowledgeCodeAnalyzeDto rows from a WrongBookListForm.
     */
    List<KnowledgeCodeAnalyzeDto> findAbilityLosing(WrongBookListForm wrongBookListForm);

    List<KnowledgeCodeAnalyzeDto> findMethodLosing(WrongBookListForm wrongBookListForm);

    List<KnowledgeCodeAnalyzeDto> findDiffCodeLosing(WrongBookListForm wrongBookListForm);

    List<KnowledgeCodeAnalyzeDto> errorTypeLosing(WrongBookListForm wrongBookListForm);

    /**
     * Overloaded with a version for a single student id; both overloads take begin and end times
     * as strings.
     */
    int countStudentDistinctWrongNumber(List<Long> classIdList, long subjectId, String beginTime, String endTime);

    /**
     * Returns one KnowledgeCodeAnalyzeDto, not a list.
     */
    KnowledgeCodeAnalyzeDto findWrongBookScopeRate(WrongBookListForm wrongBookListForm);

    void updateWorkWrongErrorType(long workId, long errorTypeId);

    WrongBookDto queryWrongDto(long releaseId, long createrId, long questionId);

    List<Map<String, Object>> countByKeysAndSubjectId(Map<String, Object> paramMap, String groupBy, WrongBookListForm wrongBookListForm);

    List<WrongBookDto> findWrongBookKnowledge(Map<String, Object> paramMap);

    List<Map<String, Object>> countByKeysStudent(Map<String, Object> paramMap, String groupBy, WrongBookListForm wrongBookListForm);

    List<WrongBookDto> knowledgeClassErrorQuestion(Map<String, Object> paramMap);

    List<WrongBookDto> knowledgeAtlas(Map<String, Object> paramMap);

    List<WrongBookDto> getWrongBookAndQuestionIdByName(Map<String, Object> paramMap);

    List<WrongBookDto> findWrongBook(WrongBookListForm form);

    /**
     * Takes the update form like updateOne but returns nothing.
     */
    void updateQuestionType(WrongBookUpdateForm wrongBookUpdateForm);

    List<WrongBookDto> newErrorQuestion(WrongBookListForm form);

    List<WrongBookDto> newErrorobjectType(WrongBookListForm form);

    List<WrongBookDto> errorQuestionNumber(WrongBookListForm form);

    int countStudentDistinctWrongNumber(long studentId, String beginTime, String endTime);

    List<WrongBookDto> newErrorCount(WrongBookListForm form);

    List<WrongBookDto> masteredErrorCount(WrongBookListForm form);

    List<WrongBookDto> antiThreeCount(WrongBookListForm form);

    List<KnowledgeCodeAnalyzeDto> findKnowledgeLosin(WrongBookListForm wrongBookListForm);

    void deleteStudentWrongBook(long releaseId, long studentId);

    int delete(Map<String, Object> paramMap);

    /**
     * Takes the same map and filter as listStudentWrongs and returns Longs instead of DTOs.
     */
    List<Long> listStudentWrongsCount(Map<String, Object> paramMap, StudentWrongMicroFilter filter);

    List<WrongBookDto> findWrongBookIds(List<Long> wrongIds);

    /**
     * The teacher queries share WrongBookTeacherFindFrom; findTeacherWrongBook returns a single
     * DTO.
     */
    List<WrongBookDto> findTeacherWrongBooks(WrongBookTeacherFindFrom form, Page page);

    List<Map<String, Object>> errorWrongStudentDetail(WrongBookTeacherFindFrom form);

    List<WrongBookDto> listWrongGropuByQuestion(WrongBookListForm wrongBookListForm, Page page);

    List<WrongBookDto> listWrongGropuByCreateId(WrongBookListForm param, Page page);

    WrongBookDto findTeacherWrongBook(WrongBookTeacherFindFrom form);

    List<WrongBookDto> listWrongGropuByCreateIds(WrongBookTeacherFindFrom form);

    /**
     * Takes the same map and filter as listStudentWrongsFilterMicro but no Page, and returns a
     * long.
     */
    long listStudentWrongsFilterMicroCount(Map<String, Object> paramMap, StudentWrongMicroFilter filter);

    List<WrongBookDto> wrongBookSummer(WrongBookListForm form, Page page);

    /**
     * Takes a boxed Long, which may be null.
     */
    List<Long> findQuestionIdsByQuestionId(Long questionId);

    List<Long> findWrongWorkIdsByParam(WrongBookTeacherFindFrom form);

    int deleteByWorkId(Map<String, Object> paramMap);

    List<WrongBookDto> findTeacherWrongBookAndKnowledgeCode(WrongBookTeacherFindFrom form, Page page);

    List<WrongBookDto> qryWrongQuestionId(WrongBookListForm form);

    /**
     * Returns WrongCountDto rows, whose boxed school and class ids may be null.
     */
    List<WrongCountDto> getWrongBookCountBySchoolId(WrongBookTeacherFindFrom form);
}
