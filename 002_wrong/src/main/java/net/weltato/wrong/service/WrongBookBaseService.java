/*
 * Stores and queries wrong-question book records: plain create, update and delete go through the
 * inherited DtoBaseService methods, and nearly every query is handed straight to WrongBookBaseDao.
 * Only a few methods add their own logic. addUpdateOne inserts or updates a record by six matching
 * fields and sends new records to the async knowledge service. deleteOne removes one record and
 * then its knowledge rows. queryClassKnowledgeErrorType merges error-type counts into buckets with
 * percentages. countStudentDistinctWrongNumber turns day strings into a time range and counts the
 * rows that qualify. The class-level @Transactional applies to public calls made through the
 * Spring proxy.
 */
package net.weltato.wrong.service;

import com.we.base.common.enums.ObjectTypeEnum;
import com.we.base.utils.rate.RateUtil;
import com.we.base.utils.stream.LambdaUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.JsonUtil;
import com.we.core.common.util.Util;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.db.util.BeanTransferUtil;
import com.we.core.web.annotation.NotValid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.weltato.wrong.dao.WrongBookBaseDao;
import net.weltato.wrong.dto.AbilityMethodLosingScore;
import net.weltato.wrong.dto.CountNumberDto;
import net.weltato.wrong.dto.DiffLosingScore;
import net.weltato.wrong.dto.ErrorTypeNumberDto;
import net.weltato.wrong.dto.KnowledgeCodeAnalyzeDto;
import net.weltato.wrong.dto.StudentWrongMicroFilter;
import net.weltato.wrong.dto.UserLosingScore;
import net.weltato.wrong.dto.WrongBookDto;
import net.weltato.wrong.dto.WrongCountDto;
import net.weltato.wrong.entity.WrongBookEntity;
import net.weltato.wrong.param.ClassKnowledgeLoginScoreForm;
import net.weltato.wrong.param.WrongBookAddForm;
import net.weltato.wrong.param.WrongBookDeleteForm;
import net.weltato.wrong.param.WrongBookListForm;
import net.weltato.wrong.param.WrongBookTeacherFindFrom;
import net.weltato.wrong.param.WrongBookUpdateForm;
import net.weltato.wrong.param.WrongFocusForm;

import org.reflections.util.Utils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* 错题本表Entity对象 base服务
**/
@Service
@Transactional
public class WrongBookBaseService extends DtoBaseService<WrongBookBaseDao, WrongBookEntity, WrongBookDto>  implements IWrongBookBaseService {

    /**
     * Used only by qryWrongQuestionId and getWrongBookCountBySchoolId, which log their whole form
     * as JSON at info level on every call.
     */
    private static final Logger log = LoggerFactory.getLogger(WrongBookBaseService.class);

    /**
     * Used only by deleteOne to remove the knowledge rows linked to a wrong record after that
     * record is deleted.
     */
    @Autowired
    IWrongKnowledgeBaseService wrongKnowledgeBaseService;

    /**
     * Used only by addUpdateOne, and only when a record is newly inserted; updates of existing
     * records are never re-enqueued.
     */
    @Autowired
    private IWrongKnowledgeAsyncService wrongKnowledgeAsyncService;

    /**
     * The DAO behind this class's own queries, separate from the generic add, update, get and list
     * calls that go through the inherited base service.
     */
    @Autowired
    private WrongBookBaseDao wrongBookBaseDao;

    /**
     * Used only by addWrongFocus to give a focus row its id before the insert.
     */
    @Autowired
    private IIdGen idGen;

    /**
     * Upsert keyed on creator, object id, object type, module type, question and class. If no
     * record has all six values, it inserts one and queues knowledge processing for it. If a
     * record exists, it rewrites that record from the same form, and the knowledge queue is not
     * touched.
     */
    @Override
    public void addUpdateOne(WrongBookAddForm wrongBookAddForm) {
        WrongBookEntity queryEntity = new WrongBookEntity();
        queryEntity.setCreaterId(wrongBookAddForm.getCreaterId());
        queryEntity.setObjectId(wrongBookAddForm.getObjectId());
        queryEntity.setObjectType(wrongBookAddForm.getObjectType());
        queryEntity.setModuleType(wrongBookAddForm.getModuleType());
        queryEntity.setQuestionId(wrongBookAddForm.getQuestionId());
        queryEntity.setClassId(wrongBookAddForm.getClassId());
        // The probe entity carries only the six key values, so the lookup matches on them. The
        // other fields in the form play no part in deciding between insert and update.
        WrongBookEntity wrongBookEntity = wrongBookBaseDao.selectOne(queryEntity);
        // The new DTO is wrapped in a one-element list because the async service takes a batch.
        if(Util.isEmpty(wrongBookEntity)){
            WrongBookDto wrongBookDto =addOne(wrongBookAddForm);
            List<WrongBookDto> wrongBookDtoList = CollectionUtil.list();
            wrongBookDtoList.add(wrongBookDto);
            //在task队列添加知识点信息
            wrongKnowledgeAsyncService.batchAddByWrongBookList(wrongBookDtoList);
        }else{
            // The form is changed in place so that the update form copied from it carries the
            // existing row's id. Without this step the update would not target the row that was
            // found.
            wrongBookAddForm.setId(wrongBookEntity.getId());
            // BeanTransferUtil copies the add form's properties, including the id just set, into a
            // new WrongBookUpdateForm for the inherited update.
            updateOne(BeanTransferUtil.toObject(wrongBookAddForm,WrongBookUpdateForm.class));
        }
    }

    /**
     * 根据作业ID，用户ID， 题id
     * @param deleteForm
     */
    @Override
    public void deleteOne(WrongBookDeleteForm deleteForm) {
        // Finds the record by release, creator and question id. When nothing matches, the method
        // does nothing and reports nothing.
        WrongBookDto wrongBookDto = wrongBookBaseDao.queryWrongDto(deleteForm.getReleaseId(),deleteForm.getCreaterId(),deleteForm.getQuestionId());
        if(!Util.isEmpty(wrongBookDto)){
            List<Long> ids = CollectionUtil.list();
            ids.add(wrongBookDto.getId());
            // The record is deleted first, and then its knowledge rows are deleted using the same
            // one-element id list, so both deletions cover the same record.
            delete(ids);
            wrongKnowledgeBaseService.deleteByWrongIds(ids);
        }
    }

    @Override
    public WrongBookDto addOne(WrongBookAddForm wrongBookAddForm) {
        // Thin wrapper over the inherited add. addUpdateOne calls it for the insert branch.
        return super.add(wrongBookAddForm);
    }

    @Override
    public int updateOne(WrongBookUpdateForm wrongBookUpdateForm) {
        // Thin wrapper over the inherited update. addUpdateOne calls it for the update branch.
        return super.update(wrongBookUpdateForm);
    }

    @Override
    public List<WrongBookDto> addBatch(List<WrongBookAddForm> list) {
        return super.batchAdd(list);
    }

    @Override
    public int updateBatch(List<WrongBookUpdateForm> list) {
        return super.batchUpdate(list);
    }

    @Override
    public int delete(List<Long> list) {
        // The id-list delete goes through the inherited batchDelete. The map overload further down
        // uses the DAO's deleteByIds instead.
        return super.batchDelete(list);
    }

    /**
     * Fetches each id with its own get call and keeps the order of the input ids. The page
     * argument is ignored. A null or empty id list returns null, not an empty list.
     */
    @Override
    public List<WrongBookDto> list(List<Long> list, Page page) {
        if(!Util.isEmpty(list)){
            List<WrongBookDto> result = new ArrayList<>();
            list.forEach(p->result.add(super.get(p)));
            return result;
        }
        return null;
    }

    @Override
    public List<WrongBookDto> list(Map<String, Object> paramMap, Page page) {
        // Routes a key map to the DAO's listByKeys. The productType list overloads below call the
        // base class list instead and do not pass through here.
        return wrongBookBaseDao.listByKeys(paramMap, page);
    }

    @Override
    public List<WrongBookDto> listWrong(WrongBookListForm param, Page page) {
        return wrongBookBaseDao.listWrong(param, page);
    }

    @Override
    public List<WrongBookDto> listReleaseWrongs(long releaseId, Page page) {
        // Builds a form with only the release id set, so every other filter field keeps its
        // default.
        WrongBookListForm param = new WrongBookListForm();
        param.setReleaseId(releaseId);
        return wrongBookBaseDao.listWrong(param, page);
    }

    @Override
    public List<WrongBookDto> listByCodeList(Map<String, Object> paramMap, Page page) {
        return wrongBookBaseDao.listByCodeList(paramMap, page);
    }

    @Override
    public WrongBookDto getWrongBook(Long id) {
        return wrongBookBaseDao.getWrongBook(id);
    }

    @Override
    public List<WrongBookDto> listStudentWrongs(Map<String, Object> paramMap, StudentWrongMicroFilter filter,Page page) {
        return wrongBookBaseDao.listStudentWrongs(paramMap,filter, page);
    }

    @Override
    public List<WrongBookDto> listStudentWrongsFilterMicro(Map<String, Object> paramMap, StudentWrongMicroFilter filter,Page page) {
        return wrongBookBaseDao.listStudentWrongsWithFilter(paramMap,filter, page);
    }
    @Override
    public List<WrongBookDto> listStudentAllWrongs(Map<String, Object> paramMap) {
        // Passes a fresh empty filter and a null page, so any paging depends on how the DAO
        // handles a null page.
        return wrongBookBaseDao.listStudentWrongs(paramMap,new StudentWrongMicroFilter(), null);
    }

    /**
     * 获取某个用户一段时间之内错题发生次数信息
     *
     * @param paramMap
     * @return
     */
    @Override
    public List<Long> getOccurrencNumber(Map<String, Object> paramMap) {
        // The DAO is called only when a usable question filter is present. With neither
        // "question_ids" nor "question_id" in the map, the result is an immutable empty list. When
        // both keys are present, only "question_ids" is checked. For example, {"question_ids": []}
        // returns the empty list without a query.
        if(!paramMap.containsKey("question_ids")&&!paramMap.containsKey("question_id")){
            return Collections.EMPTY_LIST;
        }else{
            if(paramMap.containsKey("question_ids")){
                if(Util.isEmpty(paramMap.get("question_ids"))){
                    return Collections.EMPTY_LIST;
                }else{
                    // This is an unchecked cast: the map value is assumed to be a List of Long,
                    // and the cast is not verified at runtime.
                    List<Long> wrongQuestionIds = (List<Long>) paramMap.get("question_ids");
                    if(wrongQuestionIds.size() == 0){
                        return Collections.EMPTY_LIST;
                    }
                }
            }else if(paramMap.containsKey("question_id")){
                if(Util.isEmpty(paramMap.get("question_id"))){
                    return Collections.EMPTY_LIST;
                }
            }
        }
        // Always queries with a fresh empty filter. getOccurrencNumberAndParam skips all of the
        // checks above and lets the caller supply the filter.
        return wrongBookBaseDao.getOccurrencNumber(paramMap,new StudentWrongMicroFilter());
    }

    @Override
    public List<Long> getOccurrencNumberAndParam(Map<String, Object> paramMap,StudentWrongMicroFilter filter) {
        // Has no guard on the question keys, so the caller must make sure the map is complete.
        return wrongBookBaseDao.getOccurrencNumber(paramMap,filter);
    }

    @Override
    public List<WrongBookDto> findlistStudentSelfWrongs(Map<String, Object> paramMap, StudentWrongMicroFilter filter, Page page) {
        return wrongBookBaseDao.findlistStudentSelfWrongs(paramMap,filter,page);
    }

    @Override
    public CountNumberDto spreadOver(Map<String, Object> paramMap) {
        return wrongBookBaseDao.spreadOver(paramMap);
    }

    @Override
    public List<CountNumberDto> corrected(Map<String, Object> paramMap) {
        return wrongBookBaseDao.corrected(paramMap);
    }

    @Override
    public CountNumberDto finishingUp(Map<String, Object> paramMap) {
        return wrongBookBaseDao.finishingUp(paramMap);
    }

    @Override
    public List<WrongBookDto> findAll(boolean forceUpdateMark) {
        return wrongBookBaseDao.findAll(forceUpdateMark);
    }

    @Override
    public List<UserLosingScore> queryClassLosingScore(ClassKnowledgeLoginScoreForm form) {
        return wrongBookBaseDao.queryClassLosingScore(form);
    }

    @Override
    public List<AbilityMethodLosingScore> queryClassKnowledgeAbilityLosingScore(ClassKnowledgeLoginScoreForm form) {
        return wrongBookBaseDao.queryClassKnowledgeAbilityLosingScore(form);
    }

    @Override
    public List<AbilityMethodLosingScore> queryClassKnowledgeMethodLosingScore(ClassKnowledgeLoginScoreForm form) {
        return wrongBookBaseDao.queryClassKnowledgeMethodLosingScore(form);
    }

    @Override
    public List<DiffLosingScore> queryClassKnowledgeDiffLosingScore(ClassKnowledgeLoginScoreForm form, List<String> allDiffCodeList) {
        return wrongBookBaseDao.queryClassKnowledgeDiffLosingScore(form,allDiffCodeList);
    }

    /**
     * Merges error counts into three kinds of rows. Ids from 1 up to Integer.MAX_VALUE - 1 are
     * summed per id and rebuilt with only the id and the summed count. All rows with ids above
     * Integer.MAX_VALUE become one "其他" row with id -1. All rows with id 0 become one "尚未分类" row
     * with id 0. Each resulting row then gets its percentage of the combined total.
     */
    @Override
    public List<ErrorTypeNumberDto> queryClassKnowledgeErrorType(ClassKnowledgeLoginScoreForm form) {
        List<ErrorTypeNumberDto> list = wrongBookBaseDao.queryClassKnowledgeErrorType(form);
        // Returning early on an empty DAO result means the rate loop never runs against an empty
        // list.
        if(Util.isEmpty(list)){
            return Collections.EMPTY_LIST;
        }
        // 根据错因类型分组数量统计 错因类型id,类型名称
        List<ErrorTypeNumberDto> result = list.stream()
                .filter(p->(p.getErrorTypeId() > 0 && p.getErrorTypeId() < Integer.MAX_VALUE))
                .collect(Collectors.groupingBy(ErrorTypeNumberDto::getErrorTypeId,Collectors.summingLong(ErrorTypeNumberDto::getNumber)))
                .entrySet()
                .stream()
                .map(p->new ErrorTypeNumberDto(p.getKey(),p.getValue().intValue(),"",0d))
                .collect(Collectors.toList());
        // The grouped stream above keeps only ids strictly between 0 and Integer.MAX_VALUE. These
        // two filters collect the rows it left out on either side: ids above Integer.MAX_VALUE,
        // and id 0.
        List<ErrorTypeNumberDto> customList = LambdaUtil.filterList(list,p->p.getErrorTypeId() > Integer.MAX_VALUE);
        List<ErrorTypeNumberDto> noPrepareList = LambdaUtil.filterList(list,p->p.getErrorTypeId() == 0);
        // An empty grouped list is replaced with a new ArrayList so the summary rows below can be
        // appended to it.
        if(Util.isEmpty(result)){
            result = new ArrayList<>();
        }
        if(!Util.isEmpty(customList)){
            ErrorTypeNumberDto custom = new ErrorTypeNumberDto();
            custom.setErrorTypeId(-1L);
            custom.setErrorTypeName("其他");
            // Sums with summingInt, while the per-id grouping above sums in long and narrows with
            // intValue.
            custom.setNumber(customList.stream().collect(Collectors.summingInt(ErrorTypeNumberDto::getNumber)));
            result.add(custom);
        }
        if(!Util.isEmpty(noPrepareList)){
            ErrorTypeNumberDto custom = new ErrorTypeNumberDto();
            custom.setErrorTypeId(0L);
            custom.setErrorTypeName("尚未分类");
            custom.setNumber(noPrepareList.stream().collect(Collectors.summingInt(ErrorTypeNumberDto::getNumber)));
            result.add(custom);
        }
        // Worked example: grouped ids 5→3 and 7→1, two custom rows totalling 4, and unclassified 2
        // give a total of 10. The values passed to RateUtil are then 30.0, 10.0, 40.0 and 20.0.
        // The division is done in double, so 1 of 3 passes 33.33… rather than a truncated integer.
        int totalNumber = result.stream().collect(Collectors.summingInt(ErrorTypeNumberDto::getNumber));
        for(ErrorTypeNumberDto errorTypeNumberDto:result){
            errorTypeNumberDto.setRate(RateUtil.getIntHundredRate(100.0*errorTypeNumberDto.getNumber()/totalNumber));
        }
        return result;
    }

    @Override
    public Integer getErrorNumber(Map<String, Object> paramMap) {
        // Direct DAO count. Its result comes back as a boxed Integer unchanged.
        return wrongBookBaseDao.getErrorNumber(paramMap);
    }

    // 根据作业id获取id列表
    @Override
    public List<WrongBookDto> getWrongBookAndQuestionId(Map<String, Object> paramMap) {
        return wrongBookBaseDao.getWrongBookAndQuestionId(paramMap);
    }

    @Override
    public List<WrongBookDto> listStudentForExercise(Map<String, Object> paramMap,StudentWrongMicroFilter filter) {
        return wrongBookBaseDao.listStudentForExercise(paramMap,filter);
    }

    @Override
    public List<WrongBookDto> weakKnowledgePoints(Map<String, Object> paramMap) {
        return wrongBookBaseDao.weakKnowledgePoints(paramMap);
    }

    @Override
    public List<Map<String, Object>> countClassKnowledgeNumber(Map<String, Object> paramMap) {
        // Returns raw column maps from the DAO; the keys are set by the DAO query.
        return wrongBookBaseDao.countClassKnowledgeNumber(paramMap);
    }

    @Override
    public Set<Long> findpointLossRateAll(Map<String, Object> paramMap) {
        return wrongBookBaseDao.findpointLossRateAll(paramMap);
    }

    /**
     * 根据错题ids更改错题状态
     * @param wrongIds
     * @param filing
     */
    @Override
    public int updateStudentPigeonhole(List<Long> wrongIds,Integer filing) {
        // Sets the filing flag on all of the given wrong ids in one DAO call and returns the DAO's
        // count of affected rows.
        return wrongBookBaseDao.updateStudentPigeonhole(wrongIds,filing);
    }

    @Override
    public int countUserTotalWrongNumber(long userId) {
        return wrongBookBaseDao.countUserTotalWrongNumber(userId);
    }

    // 根据用户id获取错题id列表
    @Override
    public List<Long> queryUserAllWrongBookRecordId(long userId) {
        return wrongBookBaseDao.queryUserAllWrongBookRecordId(userId);
    }

    /**
     * 根据知识点ids查询学生错题id
     * @param wrongIds
     * @return
     */
    @Override
    public Integer findByStudentGroup(List<Long> wrongIds) {
        return wrongBookBaseDao.findByStudentGroup(wrongIds);
    }

    @Override
    public List<WrongBookDto> queryList(long workId, long studentId) {
        return wrongBookBaseDao.queryList(workId,studentId);
    }

    /**
     * 根据选择知识点，筛选范围查询错题
     *
     * @param wrongBookListForm
     * @return
     */
    @Override
    public List<WrongBookDto> getKnowledgeWrongQuestionNumber(WrongBookListForm wrongBookListForm) {
        // Same DAO query as the two-argument overload further down, with a null page.
        return wrongBookBaseDao.getKnowledgeWrongQuestionNumber(wrongBookListForm, null);
    }

    /**
     * 根据产品类型查询
     * @param productType
     * @return
     */
    @Override
    public List<WrongBookDto> list(int productType, Page page) {
        // Uses the camelCase key "productType" and calls super.list, which bypasses this class's
        // own list(Map, Page) override and its listByKeys query.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("productType",productType);
        return super.list(paramMap, page);
    }

    @Override
    public List<WrongBookDto> list(int productType,String extend1,  Page page) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("productType",productType);
        // A null or empty extend1 is left out of the map rather than added as an empty value.
        if(!Util.isEmpty(extend1)){
            paramMap.put("extend1",extend1);
        }
        return super.list(paramMap, page);
    }

    /**
     * 根据传递的参数统计结果
     * @param paramMap
     * @param groupBy
     * @return
     */
    @Override
    public List<Map<String, Object>> countByKeys(Map<String, Object> paramMap, String groupBy) {
        // Thin wrapper: the groupBy string is passed to the DAO unchanged.
        return wrongBookBaseDao.countByKeys(paramMap, groupBy);
    }

    @Override
    public List<Map<String, Object>> countByKeys(Map<String, Object> paramMap, String groupBy, WrongBookListForm wrongBookListForm) {
        // This overload with a form goes to a different DAO method, countByObjectKeys, and not to
        // countByKeys.
        return wrongBookBaseDao.countByObjectKeys(paramMap, groupBy, wrongBookListForm);
    }



    @Override
    public int countSingleByKeys(Map<String, Object> paramMap, WrongBookListForm wrongBookListForm) {
        // Passes both the map and the form to the DAO unchanged and returns the DAO's single
        // count.
        return wrongBookBaseDao.countSingleByKeys(paramMap, wrongBookListForm);
    }

    /**
     * 错题本重点标记， 显示隐藏错题
     * @param wrongFocusForm
     */
    @Override
    public void addWrongFocus(WrongFocusForm wrongFocusForm) {
        // The generated id is written into the caller's form before the insert, so after the call
        // the caller can read the id that was used.
        wrongFocusForm.setId(idGen.getId());
        wrongBookBaseDao.addWrongFocus(wrongFocusForm);
    }

    /**
     * 根据用户ids和不同题标记获取列表
     * @param wrongFocusForm
     * @return
     */
    @Override
    public List<Map<String, Object>> listWrongFocus(WrongFocusForm wrongFocusForm) {
        // Returns the DAO's focus rows as raw column maps.
        return wrongBookBaseDao.listWrongFocus(wrongFocusForm);
    }


    /**
     * 根据知识点获取查询错题
     * @return
     */
    @Override
    public List<WrongBookDto> getKnowledgeWrongQuestionNumber(WrongBookListForm wrongBookListForm,Page page) {
        // Paged variant of getKnowledgeWrongQuestionNumber; the single-argument overload above
        // passes a null page instead.
        return wrongBookBaseDao.getKnowledgeWrongQuestionNumber(wrongBookListForm,page);
    }

    /**
     * 根据作业获取错题统计，根据题群分组， 查询学生错试题Id及数量
     * @param wrongBookListForm 参数
     * @return
     * @result workId, questionId, subQuestionId, number
     */
    @Override
    public List<WrongBookDto> getWrongSingleQuestionAndNumber(WrongBookListForm wrongBookListForm,Page page) {
        // Thin wrapper: the form and page go to the DAO unchanged.
        return wrongBookBaseDao.getWrongSingleQuestionAndNumber(wrongBookListForm,page);
    }

    @Override
    public List<KnowledgeCodeAnalyzeDto> findAbilityLosing(WrongBookListForm wrongBookListForm) {
        // The ability, method, difficulty-code and error-type loss queries below are plain DAO
        // pass-throughs that share the same form type.
        return wrongBookBaseDao.findAbilityLosing(wrongBookListForm);
    }

    @Override
    public List<KnowledgeCodeAnalyzeDto> findMethodLosing(WrongBookListForm wrongBookListForm) {
        return wrongBookBaseDao.findMethodLosing(wrongBookListForm);
    }
    @Override
    public List<KnowledgeCodeAnalyzeDto> findDiffCodeLosing(WrongBookListForm wrongBookListForm) {
        return wrongBookBaseDao.findDiffCodeLosing(wrongBookListForm);
    }

    @Override
    public List<KnowledgeCodeAnalyzeDto> errorTypeLosing(WrongBookListForm wrongBookListForm) {
        return wrongBookBaseDao.errorTypeLosing(wrongBookListForm);
    }

    /**
     * 学情分析指标查询错题中，班级下学生去重错题数
     * @param classIdList
     * @param subjectId
     * @param beginTime
     * @param endTime
     * @return
     */
    @Override
    public int countStudentDistinctWrongNumber(List<Long> classIdList, long subjectId, String beginTime, String endTime) {
        // The arguments are day strings without a time part, because the time of day is appended
        // here. With both blank, the range is the whole current day; with only the end blank, it
        // runs to the end of today; with only the begin blank, it has no start.
        if(Utils.isEmpty(beginTime) && Utils.isEmpty(endTime)){
            // With both bounds blank, both ends of the range come from a single read of the
            // current day string, so they fall on the same day.
            String day = DateUtil.nowDateString();
            beginTime = day.concat(" 00:00:00");
            endTime = day.concat(" 23:59:59");
        }else{
            // org.reflections Utils.isEmpty treats only null and "" as empty. A begin of spaces is
            // therefore still extended with " 00:00:00".
            beginTime = Utils.isEmpty(beginTime) ? null : beginTime.concat(" 00:00:00");
            if(Utils.isEmpty(endTime)){
                endTime = DateUtil.nowDateString().concat(" 23:59:59");
            }else{
                endTime = endTime.concat(" 23:59:59");
            }
        }
        WrongBookListForm wrongBookListForm = new WrongBookListForm();
        wrongBookListForm.setSubjectId(subjectId);
        wrongBookListForm.setClassIds(classIdList);
        wrongBookListForm.setBeginTime(beginTime);
        wrongBookListForm.setEndTime(endTime);
        // Reuses the per-question grouped query with a null page. Each returned row is counted
        // once below.
        List<WrongBookDto> result = wrongBookBaseDao.listWrongGropuByQuestion(wrongBookListForm, null);
        if(Util.isEmpty(result)){
            return 0;
        }else{
            // Counts the grouped rows whose object type is neither SELFWRONG nor CARD_WORK and
            // whose question id is positive. For example, from five rows with one self-wrong, one
            // card-work and one with question id 0, the result is 2.
            long count = result.stream().filter(p->p.getObjectType() != ObjectTypeEnum.SELFWRONG.intKey()
                            && p.getQuestionId() > 0)
                            .filter(p->p.getObjectType() != ObjectTypeEnum.CARD_WORK.intKey())
                    .count();
            // The long count is cast to int with no range check.
            return (int) count;
        }
    }

    /**
     * 写作错题本
     * @param wrongBookListForm
     * @return
     */
    @Override
    public KnowledgeCodeAnalyzeDto findWrongBookScopeRate(WrongBookListForm wrongBookListForm) {
        // Thin wrapper that returns the DAO's single summary DTO.
        return wrongBookBaseDao.findWrongBookScopeRate(wrongBookListForm);
    }

    // 更新作业错因 根据workId
    @Override
    public void updateWorkWrongErrorType(long workId, long errorTypeId) {
        // A zero workId or errorTypeId returns without touching the DAO, so such a call does
        // nothing and reports nothing.
        if(0L == workId || 0L == errorTypeId){
            return;
        }
        wrongBookBaseDao.updateWorkWrongErrorType(workId,errorTypeId);
    }

    /**
     * 用户是否有错题纠正错题ID
     * @param releaseId
     * @param createrId
     * @param questionId
     * @return
     */
    @Override
    public WrongBookDto queryWrongDto(long releaseId, long createrId, long questionId) {
        // The same lookup that deleteOne uses to find the record it removes.
        return wrongBookBaseDao.queryWrongDto(releaseId,createrId,questionId);
    }

    /**
     * 根据班级ID，和学科获取数量
     * @param paramMap
     * @param groupBy
     * @param wrongBookListForm
     * @return
     */
    @Override
    public List<Map<String, Object>> countByKeysAndSubjectId(Map<String, Object> paramMap, String groupBy, WrongBookListForm wrongBookListForm) {
        // Thin wrapper: the map, groupBy and form go to the DAO unchanged.
        return wrongBookBaseDao.countByKeysAndSubjectId(paramMap,groupBy,wrongBookListForm);
    }

    /**
     * 根据创建者id和题目id，查询错题知识点
     * @param paramMap
     * @return
     */
    @Override
    public List<WrongBookDto> findWrongBookKnowledge(Map<String, Object> paramMap) {
        // Thin wrapper over the DAO's knowledge lookup for a key map.
        return wrongBookBaseDao.findWrongBookKnowledge(paramMap);
    }

    @Override
    public List<Map<String, Object>> countByKeysStudent(Map<String, Object> paramMap, String groupBy, WrongBookListForm wrongBookListForm) {
        return wrongBookBaseDao.countByKeysStudent(paramMap,groupBy,wrongBookListForm);
    }

    /**
     * 学情知识详情页-错题信息、
     * @param paramMap
     * @return
     */
    @Override
    public List<WrongBookDto> knowledgeClassErrorQuestion(Map<String, Object> paramMap) {
        return wrongBookBaseDao.knowledgeClassErrorQuestion(paramMap);
    }

    @Override
    public List<WrongBookDto> knowledgeAtlas(Map<String, Object> paramMap) {
        return wrongBookBaseDao.knowledgeAtlas(paramMap);
    }

    @Override
    public List<WrongBookDto> getWrongBookAndQuestionIdByName(Map<String, Object> paramMap) {
        return wrongBookBaseDao.getWrongBookAndQuestionIdByName(paramMap);
    }
    // 根据错题表符合条件的 不去重的二维数组条件查询
    @Override
    public List<WrongBookDto> findWrongBook(WrongBookListForm form) {
        return wrongBookBaseDao.findWrongBook(form);
    }

    @Override
    public void updateQuestionType(WrongBookUpdateForm wrongBookUpdateForm) {
        // Returns nothing, so the caller cannot see how many rows changed.
        wrongBookBaseDao.updateQuestionType(wrongBookUpdateForm);
    }

    /**
     * 根据班级ids获取新增加错题数据
     * @param form
     * @return
     */
    @Override
    public List<WrongBookDto> newErrorQuestion(WrongBookListForm form) {
        // newErrorQuestion, newErrorobjectType and errorQuestionNumber each call the DAO method of
        // the same name with the form unchanged.
        return wrongBookBaseDao.newErrorQuestion(form);
    }

    @Override
    public List<WrongBookDto> newErrorobjectType(WrongBookListForm form) {
        return wrongBookBaseDao.newErrorobjectType(form);
    }

    @Override
    public List<WrongBookDto> errorQuestionNumber(WrongBookListForm form) {
        return wrongBookBaseDao.errorQuestionNumber(form);
    }

    /**
     * 查询学生某一时间段未掌握错题数量
     * @param studentId
     * @param beginTime
     * @param endTime
     * @return
     */
    @Override
    public int countStudentDistinctWrongNumber(long studentId, String beginTime, String endTime) {
        // This student overload goes straight to the DAO with the time strings as given. Unlike
        // the class overload above, it does not append times of day or fill in defaults.
        return wrongBookBaseDao.countStudentDistinctWrongNumber(studentId, beginTime, endTime);
    }


    /**
     * 根据班级id,学生ids查询，新增错题信息， 根据学生服务，根据错题分组，一道题为一错
     * @param form
     * @return
     */
    @Override
    public List<WrongBookDto> newErrorCount(WrongBookListForm form) {
        // This wrapper and the next two, masteredErrorCount and antiThreeCount, differ only in
        // which DAO query they call.
        return wrongBookBaseDao.newErrorCount(form);
    }
    /**
     * 根据班级id,学生ids查询，已掌握错题信息， 根据学生服务，根据错题分组，一道题为一错
     * @param form
     * @return
     */
    @Override
    public List<WrongBookDto> masteredErrorCount(WrongBookListForm form) {
        return wrongBookBaseDao.masteredErrorCount(form);
    }

    /**
     * 根据班级id,学生ids查询，3次纠错错题信息， 根据学生服务，根据错题分组，一道题为一错
     * @param form
     * @return
     */
    @Override
    public List<WrongBookDto> antiThreeCount(WrongBookListForm form) {
        return wrongBookBaseDao.antiThreeCount(form);
    }

    /**
     * 学情分析-知识点分析
     * @param wrongBookListForm
     * @return
     */
    @Override
    public List<KnowledgeCodeAnalyzeDto> findKnowledgeLosin(WrongBookListForm wrongBookListForm) {
        // Thin wrapper; the name is kept as spelled so callers match it.
        return wrongBookBaseDao.findKnowledgeLosin(wrongBookListForm);
    }

    /**
     * 根据学生删除错题集
     *
     * @param releaseId
     * @param studentId
     */
    @Override
    public void deleteStudentWrongBook(long releaseId, long studentId) {
        // Deletes only when both ids are positive; otherwise it does nothing. Unlike deleteOne, it
        // does not call wrongKnowledgeBaseService for the deleted records.
        if(releaseId>0 && studentId>0){
            Map<String,Object> map=new HashMap<>();
            map.put("release_id",releaseId);
            map.put("creater_id",studentId);
            // Goes through the map overload of delete, which the DAO runs as deleteByIds, using
            // snake_case keys.
            this.delete(map);
        }
    }

    @Override
    public int delete(Map<String, Object> paramMap) {
        // Despite the name, the map is passed as a whole to the DAO's deleteByIds, and its key
        // names must match what that query expects.
        return wrongBookBaseDao.deleteByIds(paramMap);
    }

    @Override
    public List<Long> listStudentWrongsCount(Map<String, Object> paramMap,StudentWrongMicroFilter filter) {
        // Returns the DAO's list of Long values for the map and filter.
        return wrongBookBaseDao.listStudentWrongsCount(paramMap,filter);
    }

    @Override
    public List<WrongBookDto> findWrongBookIds(List<Long> wrongIds) {
        // Thin wrapper that loads the records for a list of wrong ids.
        return wrongBookBaseDao.findWrongBookIds(wrongIds);
    }

    @Override
    public List<WrongBookDto> findTeacherWrongBooks(WrongBookTeacherFindFrom form, Page page) {
        // Paged teacher query; the form and page go to the DAO unchanged.
        return wrongBookBaseDao.findTeacherWrongBooks(form,page);
    }

    /**
     * 查询学生错题中，学生做错的试题信息
     * @param form
     * @return
     */
    @Override
    public List<Map<String, Object>> errorWrongStudentDetail(WrongBookTeacherFindFrom form) {
        // Returns the DAO's rows as column maps.
        return wrongBookBaseDao.errorWrongStudentDetail(form);
    }

    @Override
    public List<WrongBookDto> listWrongGropuByQuestion(WrongBookListForm wrongBookListForm, Page page) {
        // The same query that countStudentDistinctWrongNumber runs with a null page, exposed here
        // with the caller's own page.
        return wrongBookBaseDao.listWrongGropuByQuestion(wrongBookListForm, page);
    }

    /**
     * 根据班级Ids，科目， 获取作业错误度等信息
     * @param param
     * @param page
     * @return
     */
    @Override
    public List<WrongBookDto> listWrongGropuByCreateId(WrongBookListForm param, Page page) {
        // Thin wrapper: the form and page go to the DAO unchanged.
        return wrongBookBaseDao.listWrongGropuByCreateId(param,page);
    }

    @Override
    public WrongBookDto findTeacherWrongBook(WrongBookTeacherFindFrom form) {
        // Single-result teacher query.
        return wrongBookBaseDao.findTeacherWrongBook(form);
    }

    @Override
    public List<WrongBookDto> listWrongGropuByCreateIds(WrongBookTeacherFindFrom form) {
        // Thin wrapper over the DAO's grouped query for a teacher form.
        return wrongBookBaseDao.listWrongGropuByCreateIds(form);
    }

    /**
     * 获取错题总数
     * @param paramMap
     * @param filter
     * @return
     */
    @Override
    public long listStudentWrongsFilterMicroCount(Map<String, Object> paramMap, @NotValid StudentWrongMicroFilter filter) {
        // The filter parameter carries @NotValid, and the map and filter are handed to the DAO's
        // count unchanged.
        return wrongBookBaseDao.listStudentWrongsFilterMicroCount(paramMap,filter);
    }

    // 错题汇总
    @Override
    public List<WrongBookDto> wrongBookSummer(WrongBookListForm form, Page page) {
        // Paged summary query; the form and page go to the DAO unchanged.
        return wrongBookBaseDao.wrongBookSummer(form,page);
    }

    @Override
    public List<Long> findQuestionIdsByQuestionId(Long questionId) {
        // Calls the DAO method findQuestionsByQuestionId, whose name differs from this method's.
        return wrongBookBaseDao.findQuestionsByQuestionId(questionId);
    }

    // 根据条件获取作业id进行删除作业错因
    @Override
    public List<Long> findWrongWorkIdsByParam(WrongBookTeacherFindFrom form) {
        // Returns work ids from the DAO for the teacher form.
        return wrongBookBaseDao.findWrongWorkIdsByParam(form);
    }

    @Override
    public int deleteByWorkId(Map<String , Object> paramMap) {
        // Deletes through the DAO's deleteByWorkId with the map given and returns the DAO's count.
        return wrongBookBaseDao.deleteByWorkId(paramMap);
    }

    /**
     * 智能讲评-班级错题分析-获取教师指定班级的图谱分析中的薄弱知识点
     * @param form 参数
     * @return 对应分析数据
     */
    @Override
    public List<WrongBookDto> findTeacherWrongBookAndKnowledgeCode(WrongBookTeacherFindFrom form, Page page){
        // Paged teacher query for knowledge codes; the form and page go to the DAO unchanged.
        return wrongBookBaseDao.findTeacherWrongBookAndKnowledgeCode(form,page);
    }

    /**
     * 获取作业错题中，题Id和配置状态
     * @param form 参数
     * @return 错题列表信息
     */
    @Override
    public List<WrongBookDto> qryWrongQuestionId(WrongBookListForm form) {
        // Logs the whole form as JSON at info level before the query, on every call.
        log.info("WrongBookListForm--form={}", JsonUtil.toJson(form));
        return wrongBookBaseDao.qryWrongQuestionId(form);
    }

    @Override
    public List<WrongCountDto> getWrongBookCountBySchoolId(WrongBookTeacherFindFrom form) {
        // Serialises the form to JSON on every call, just as qryWrongQuestionId does, before
        // running the school-level count.
        log.info("getWrongBookCountBySchoolId--form={}", JsonUtil.toJson(form));
        return wrongBookBaseDao.getWrongBookCountBySchoolId(form);
    }
}
