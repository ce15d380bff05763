/*
 * Looks up micro-lecture videos linked to wrong-question records and builds the lists and details
 * a student sees. DAO lookups pass through filterAvailable, which drops entries whose asset the
 * asset service no longer returns and copies asset fields onto the entries that remain. A
 * per-student, per-subject cached list of new asset ids is read by getNewWrongMicroLecture and
 * deleted by clear. queryNewWrongMicroLecture runs both steps in that order, while the NoClear and
 * clear methods expose each step alone. Two recommendation overloads return at most RECOMMEND_SIZE
 * shared school videos, one matched by question and one by knowledge code.
 */
package net.weltato.wrong.service;

import com.google.common.collect.Lists;
import com.we.base.common.constant.WrongCacheConstant;
import com.we.base.common.enums.ResourceTypeEnum;
import com.we.base.share.dto.SchoolMicroLectureDto;
import com.we.base.share.dto.ShareDto;
import com.we.base.share.param.ShareAppendAddParam;
import com.we.base.share.param.ShareSelectParam;
import com.we.base.share.param.ShareUpdateParam;
import com.we.base.share.service.IShareAppendBaseService;
import com.we.base.share.service.IShareBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.common.util.BeanUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.JsonUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.redis.IRedisDao;
import com.we.core.redis.util.RedisDaoUtil;
import com.we.core.web.annotation.NotValid;
import com.we.service.UserCacheService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.weltato.wrong.dao.WrongMicrolectureBaseDao;
import net.weltato.wrong.dto.MicroLectureDto;
import net.weltato.wrong.dto.WrongBookDto;
import net.weltato.wrong.dto.WrongMicrolectureDto;
import net.weltato.wrong.dto.WrongQuestionForm;
import net.weltato.wrong.param.WrongMicroLectureSelectParam;
import net.weltato.wrong.param.WrongMicrolectureEntity;
import net.weltato.zhl.cloud.resource.dto.NodeBaseDto;
import net.weltato.zhl.cloud.resource.dto.ZassetDto;
import net.weltato.zhl.cloud.resource.service.IKnowledgeService;
import net.weltato.zhl.cloud.resource.service.IResCollectService;
import net.weltato.zhl.cloud.resource.service.IUserLogService;
import net.weltato.zhl.cloud.resource.service.IZAssetService;

import org.reflections.util.Utils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
@Transactional
public class WrongMicrolectureBaseService extends DtoBaseService<WrongMicrolectureBaseDao, WrongMicrolectureEntity, WrongMicrolectureDto> implements IWrongMicrolectureBaseService
{

    /**
     * Upper bound on the length of both recommendation results; longer lists are cut with subList.
     */
    public static final int RECOMMEND_SIZE = 3;

    private final Logger     log         = LoggerFactory.getLogger(WrongMicrolectureBaseService.class);

    @Autowired
    private WrongMicrolectureBaseDao  wrongMicrolectureBaseDao;
    @Autowired
    private IShareAppendBaseService   shareAppendBaseService;
    @Autowired
    private IShareBaseService         shareBaseService;
    @Autowired
    private IUserLogService           userLogService;
    @Autowired
    private IZAssetService            zassetService;
    @Autowired
    private IMicrolectureShareBaseService microlectureShareBaseService;
    @Autowired
    private UserCacheService userCacheService;
    @Autowired
    private IKnowledgeService knowledgeService;
    @Autowired
    private WrongBookBaseService wrongBookBaseService;

    @Autowired
    IRedisDao redisDao;
    @Autowired
    private IResCollectService collectService;

    @Override
    public Page<WrongMicrolectureDto> listPage(Object object, Page page) {
        // The same Page instance passed in is returned, so the results are whatever the inherited
        // list call puts into it.
        super.list(object, page);
        return page;
    }

    @Override
    public int delete(Long[] assetIds) {
        // An empty array returns -1 and touches neither the asset service nor the DAO; a null
        // array throws on length.
        if(assetIds.length<=0) {
            return -1;
        }
        // Assets are deleted through the asset service first; only the DAO batch delete's count is
        // returned.
        zassetService.delAsset(assetIds);
        return wrongMicrolectureBaseDao.batchDelete(assetIds);
    }

    @Override
    public List<Long> queryTodayResourceId(Long userId,Long subjectId,String beginTime,String endTime){
        // Only when both bounds are blank does today's date string fill both of them; if just one
        // is blank, it is passed to the DAO unchanged.
        if (Utils.isEmpty(beginTime)&&Utils.isEmpty(endTime)){
            return wrongMicrolectureBaseDao.queryTodayResource(userId,subjectId,DateUtil.nowDateString(),DateUtil.nowDateString());
    }
        return wrongMicrolectureBaseDao.queryTodayResource(userId,subjectId,beginTime,endTime);
    }

    @Override
    public List<MicroLectureDto> queryWrongMicroLecture(WrongMicroLectureSelectParam param){
        // A non-zero question id takes precedence, so the wrong id is reset to 0;
        // schoolMicroLectureRecommend applies the same rule when it builds its parameter.
        if(param.getQuestionId()!=0){
            param.setWrongId(0L);
        }
        Long[] userClass  = userCacheService.getUserClass(param.getCreaterId());
        // A creator with no classes gets an empty list without any query.
        if(userClass!=null&& userClass.length>0){
            List<MicroLectureDto> microLectureDtos = wrongMicrolectureBaseDao.get(param,userClass);
            log.info("老师录制视频过滤之前集合是"+JsonUtil.toJson(microLectureDtos));
            // Mode 0 skips the school filter; filterAvailable may also return a different list
            // (share results) when the DAO found nothing.
            microLectureDtos=filterAvailable(param, microLectureDtos,0);
            log.info("老师录制视频过滤之后集合是"+JsonUtil.toJson(microLectureDtos));
        //学校资源的视频辅导
            List<MicroLectureDto> schoolMicroLectureDtos=wrongMicrolectureBaseDao.get(param,null);
            log.info("校本微课视频过滤之前集合是"+JsonUtil.toJson(schoolMicroLectureDtos));
            schoolMicroLectureDtos=filterAvailable(param,schoolMicroLectureDtos,1);
            log.info("校本微课视频过滤之后集合是"+JsonUtil.toJson(schoolMicroLectureDtos));
            if(!CollectionUtils.isEmpty(schoolMicroLectureDtos)) {
                for (MicroLectureDto microLectureDto : schoolMicroLectureDtos) {
                    // Entries without a create time are skipped because the sort below compares
                    // create times, and a null key would throw there.
                    if (microLectureDto.getCreateTime() != null) {
                        microLectureDtos.add(microLectureDto);
                    }
                }
            }
            log.info("集合是+"+JsonUtil.toJson(microLectureDtos));
            // At most one element is returned, the newest by create time; for entries from 10:00
            // and 11:00 only the 11:00 one is kept.
            return Util.isEmpty(microLectureDtos)?microLectureDtos :microLectureDtos.stream().sorted(Comparator.comparing(MicroLectureDto::getCreateTime).reversed()).limit(1).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }
    /**
     * 过滤已经删除的资源 and 设置资源信息
     * @param param
     * @param microLectureDtos
     * @param IsSchool
     * @return
     */
    private List<MicroLectureDto> filterAvailable(WrongMicroLectureSelectParam param, List<MicroLectureDto> microLectureDtos, Integer IsSchool) {
        // Asset ids are de-duplicated before the single batch fetch; an empty or null input skips
        // filtering and goes to the else branch.
        if(!Util.isEmpty(microLectureDtos)) {//过滤之前查询到的所有关联数据
            Set<Long> assetIds = microLectureDtos.stream().map(p -> p.getAssetId()).collect(Collectors.toSet());
            List<Long> collect = assetIds.stream().collect(Collectors.toList());
            List<ZassetDto> assetList = zassetService.get(collect);
            // In school mode an asset survives only if its school id equals the caller's school
            // and its share mark is 1; with no school info every entry is removed below.
            if(IsSchool==1) {  //获取本校创建的视频
                SchoolInfoDto schoolInfoDto = userCacheService.getSchoolInfo(param.getCreaterId());
                assetList = assetList.stream().filter(p -> schoolInfoDto != null && p.getSchoolId() != null && p.getSchoolId().longValue() == schoolInfoDto.getId()).filter(p -> p.getShareMark() == 1).collect(Collectors.toList());
             }
            // Collectors.toMap throws IllegalStateException if the asset service returns two
            // assets with the same id.
            Map<Long, ZassetDto> assetMap = assetList.stream().collect(Collectors.toMap(p -> p.getAssetId(), p -> p));//可用资源id集合
            //剔除微课库中已删除的资源
            for (Iterator<MicroLectureDto> iterator = microLectureDtos.iterator(); iterator.hasNext(); ) {
                MicroLectureDto next = iterator.next();
                log.info("转参数之前每个json是"+JsonUtil.toJson(next)+IsSchool);
                ZassetDto zassetDto = assetMap.get(next.getAssetId());
                log.info("转参数之前每个zassetDtojson是"+JsonUtil.toJson(zassetDto)+IsSchool);
                // An entry is dropped when its asset is missing from the map (deleted, or filtered
                // out in school mode) or when it has no create time.
                if (null == zassetDto||Util.isEmpty(next.getCreateTime())) {
                    log.info("删除之前的时间是"+(null == zassetDto)+Util.isEmpty(next.getCreateTime()));
                    iterator.remove();
                    continue;
                }
                log.info("删除之前的时间是---------------------"+JsonUtil.toJson(next.getCreateTime())+IsSchool);
                // Creator name and study times are set only when the creator resolves to a detail
                // with a full name; the view count is for the requesting user, not the creator.
                if(next.getCreaterId()!=null&&userCacheService.getUserDetailDto(next.getCreaterId())!=null&& userCacheService.getUserDetailDto(next.getCreaterId()).getFullName()!=null) {//赋值创建人
                    log.info("通过createrid查询出来的数据是---------------------"+JsonUtil.toJson(userCacheService.getUserDetailDto(next.getCreaterId())));
                    next.setCreaterName(userCacheService.getUserDetailDto(next.getCreaterId()).getFullName())
                            .setStudyTimes(userLogService.countUserViewTimes(param.getCreaterId(), next.getAssetId()));
                }
                // Asset properties are copied after the name is set, onto the same entry object.
                BeanUtil.copyProperties(zassetDto, next);
                log.info("转参数之后每个nextjson是"+JsonUtil.toJson(next)+IsSchool);

            }
        }else {
            // Without DAO results the share service's list is returned as is, with none of the
            // filtering above.
            microLectureDtos=microlectureShareBaseService.queryWrongMicroLecture(param);
            log.info("老师录制视频为空时查询共享数据数据==============="+JsonUtil.toJson(microLectureDtos));
        }
        return microLectureDtos;
    }

    @Override
    public List<WrongBookDto> queryNewWrongMicroLecture(Long userId, Long subjectId) {
        // The read must come before clear; in the other order the cached list is already gone and
        // the result is always empty.
        List<WrongBookDto> newWrongMicroLecture = getNewWrongMicroLecture(userId, subjectId);
        clear(userId, subjectId);
        return newWrongMicroLecture;
    }
    public void clear(long studentId, long subjectId){
        String key = WrongCacheConstant.getUserSubjectUnreadStudentNewMicroLessionKey(studentId,subjectId);
        // The key is deleted only if it exists, so clearing an absent list is a no-op.
        if (redisDao.exists(key)){
            redisDao.del(key);
        }
    }
    private List<WrongBookDto> getNewWrongMicroLecture(Long userId, Long subjectId) {
        List<Long> list = list(userId, subjectId);
        if(Util.isEmpty(list)){
            return new ArrayList<>();
        }
        // Cached asset ids are mapped to wrong-book rows; each row is reloaded by id below, and
        // ids that no longer resolve are left out.
        List<WrongBookDto> wrongBookDtos = wrongMicrolectureBaseDao.queryQuestionIdByAssetId(list);
        List<WrongBookDto> dtos = new ArrayList<>();
        for (Iterator<WrongBookDto> iterator = wrongBookDtos.iterator(); iterator.hasNext(); ) {
            WrongBookDto next = iterator.next();
            WrongBookDto dto = wrongBookBaseService.get(next.getId());
            // Removing from the DAO list only empties it as it goes; the result is built in the
            // separate dtos list.
            iterator.remove();
            if(dto != null){
                dtos.add(dto);
            }
        }
        return dtos;
    }
    public  List<Long>  list(long studentId, long subjectId) {
        // Uses the same key as clear, so clear deletes exactly what this reads.
        String key = WrongCacheConstant.getUserSubjectUnreadStudentNewMicroLessionKey(studentId, subjectId);
        return getListByKey(key);
    }
    public List<Long> getListByKey(String key) {

        List<Long> list = RedisDaoUtil.getObjectListValue(redisDao, key, Long.class);

        // Duplicates are removed keeping first-occurrence order, so [5, 3, 5] becomes [5, 3]; an
        // empty or absent list yields the shared immutable Collections.EMPTY_LIST, which callers
        // must not modify.
        return !Util.isEmpty(list) ? list.stream().distinct().collect(Collectors.toList()) :  Collections.EMPTY_LIST;
    }

    @Override
    public List<WrongBookDto> queryNewWrongMicroLectureNoClear(Long currentUserId, Long subjectId) {
        // Same result as queryNewWrongMicroLecture, but the cached list stays for later calls.
        return getNewWrongMicroLecture(currentUserId, subjectId);
    }

    @Override
    public boolean clearNewWrongMicroLecture(Long currentUserId, Long subjectId) {
        // Always reports true, whether or not a key existed.
        clear(currentUserId, subjectId);
        return true;
    }

    @Override
    public List<Long> queryAllWrongDistinctAssetId(@NotValid Long subjectId) {
        return wrongMicrolectureBaseDao.queryAllWrongDistinctAssetId(subjectId);
    }

    @Override
    public List<WrongMicrolectureDto> queryWrongMicroLecture(WrongQuestionForm form) {
        return wrongMicrolectureBaseDao.queryWrongMicroLecture(form);
    }

    @Override
    public SchoolMicroLectureDto querySchoolMicroLecture(Long shareId,Long userId,boolean updateClick) {
        // The click counter is updated before the share is read.
        if(updateClick) {
            ShareUpdateParam param = new ShareUpdateParam();
            param.setId(shareId);
            shareBaseService.updateClickCount(param);
        }
        SchoolMicroLectureDto schoolMicroLectureDto = new SchoolMicroLectureDto();
        ShareDto shareDto = shareBaseService.get(shareId);

        ShareAppendAddParam shareAppendByShare = shareAppendBaseService.getShareAppendByShareId(shareId);
        // The append record's micro-lecture type is copied only when the share exists; the append
        // record is fetched either way.
        if (shareDto != null){
            shareDto.setMicroLectureType(shareAppendByShare.getMicroLectureType());
        }
        if (shareDto != null){
            BeanUtil.copyProperties(shareDto, schoolMicroLectureDto);
        }
        // A content id of 0 means the share has no source asset, and the caller gets null.
        if (schoolMicroLectureDto.getContentId()==0){ //源内容为空
            return null;
        }
        ZassetDto zassetDto = zassetService.get(schoolMicroLectureDto.getContentId());
        // Asset properties are copied over the share's, so on matching names the asset value is
        // the one kept.
        BeanUtil.copyProperties(zassetDto, schoolMicroLectureDto);
        ArrayList<Long> assetIds = Lists.newArrayList();
        assetIds.add(schoolMicroLectureDto.getContentId());
        List<WrongBookDto> wrongBookDtos = wrongMicrolectureBaseDao.queryQuestionIdByAssetId(assetIds);
        if(!Util.isEmpty(wrongBookDtos)){
            // When several wrong-book rows point at this asset, the first row's id is used.
            schoolMicroLectureDto.setWrongId(wrongBookDtos.get(0).getId());
        }
        UserDetailDto userDetailDto = userCacheService.getUserDetailDto(schoolMicroLectureDto.getCreaterId());
        schoolMicroLectureDto.setSpeaker(userDetailDto == null ? null : userDetailDto.getFullName());
        List<String> strings = shareBaseService.queryChapterCode(schoolMicroLectureDto.getId());
        if(!Util.isEmpty(strings)) {
            // A chapter code adds a knowledge node only when the lookup returns exactly one node;
            // the first code becomes the navigation code.
            strings.forEach(p -> {
                List<NodeBaseDto> nodeBaseDtos = knowledgeService.queryKnowledgeForTarget(p);
                if (nodeBaseDtos.size() == 1)
                    schoolMicroLectureDto.getKnowledgeCode().add(nodeBaseDtos.get(0));
            });
            //设置知识点编码
            schoolMicroLectureDto.setNavigationCode(strings.get(0));
        }
        // The collected flag is for the requesting user and this asset under the asset resource
        // type.
        Boolean collected = collectService.isCollected(userId, schoolMicroLectureDto.getContentId(), ResourceTypeEnum.ASSET_RESOURCE.intKey());
        schoolMicroLectureDto.setCollect(collected);
        return schoolMicroLectureDto;
    }

    @Override
    public List<SchoolMicroLectureDto> schoolMicroLectureRecommend(WrongMicrolectureEntity entity){
        // The parameter follows queryWrongMicroLecture's rule: a non-zero question id forces wrong
        // id 0.
        WrongMicroLectureSelectParam selectParam = new WrongMicroLectureSelectParam().setCreaterId(Long.valueOf(entity.getCreaterId())).setWrongId(entity.getQuestionId()!=0 ? 0L : entity.getWrongId()).setQuestionId(entity.getQuestionId()).setQuestionType(entity.getQuestionType());
        //本校全部视频, 不只是queryWrongMicroLecture保留的最新一个
        List<MicroLectureDto> microLectureDtos = filterAvailable(selectParam, wrongMicrolectureBaseDao.get(selectParam, null), 1);
        // Every surviving school video counts here, not only the newest one that
        // queryWrongMicroLecture keeps.
        List<Long> collect = microLectureDtos.stream().map(MicroLectureDto::getAssetId).distinct().collect(Collectors.toList());
        if(Util.isEmpty(collect)){
            return new ArrayList<>();
        }
        // The id is boxed so that List.remove(Object) drops the current asset's id instead of
        // removing by index; if it was the only id, nothing is recommended.
        collect.remove(Long.valueOf(entity.getAssetId()));
        if(Util.isEmpty(collect)){
            return new ArrayList<>();
        }
        ShareSelectParam param = new ShareSelectParam();
        param.setContentIds(collect);
        param.setCurrentUserId(entity.getCreaterId());
        List<SchoolMicroLectureDto> list = shareBaseService.listBySelectParam(param, new Page<>());
        // For example, five matching shares give the first three.
        if(list.size() <= RECOMMEND_SIZE ){
            return list;
        }else {
            return list.subList(0, RECOMMEND_SIZE);
        }
    }

    @Override
    public List<SchoolMicroLectureDto> schoolMicroLectureRecommend(WrongMicrolectureEntity entity,String knowledgeCodes,Long teacherId){
        List<SchoolMicroLectureDto> schoolMicroLectureDtos = new ArrayList<>();
        // A blank code string yields an empty list, but an unknown school below yields null.
        if(Util.isEmpty(knowledgeCodes)){
            return schoolMicroLectureDtos;
        }
        String[] knowledgeCode = knowledgeCodes.split(",");
        Set<Long> assetIds = new HashSet<>();
        // Seeding the set with the current asset keeps it out of the recommendations.
        assetIds.add(Long.valueOf(entity.getAssetId()));
        ShareSelectParam param = new ShareSelectParam();
        param.setCurrentUserId(entity.getCreaterId());
        SchoolInfoDto school = userCacheService.getSchoolInfo(param.getCurrentUserId());
        if(school==null){
            return null;
        }
        param.setScopeId(school.getId());
        //优先本老师录制的
        for (String code:knowledgeCode){
            // First pass: only the given teacher's shares, one query per knowledge code, stopping
            // as soon as three are collected.
            param.setCreaterId(teacherId);
            param.setNavCode(code);
            filterAsset(schoolMicroLectureDtos, assetIds, param);
            if(schoolMicroLectureDtos.size() >= RECOMMEND_SIZE ){
                // One query can push the size past three, so the list is cut back to exactly
                // RECOMMEND_SIZE.
                return schoolMicroLectureDtos.subList(0,RECOMMEND_SIZE);
            }
        }
        if(schoolMicroLectureDtos.size() < RECOMMEND_SIZE ) {
            // Second pass drops the creator filter to search school-wide; the id set prevents
            // first-pass items from being added twice. With codes "a,b" and one teacher video,
            // this pass fills the remaining two slots.
            param.setCreaterId(null);
            for (String code : knowledgeCode) {
                param.setNavCode(code);
                filterAsset(schoolMicroLectureDtos, assetIds, param);
                if (schoolMicroLectureDtos.size() >= RECOMMEND_SIZE) {
                    return schoolMicroLectureDtos.subList(0, RECOMMEND_SIZE);
                }
            }
        }
        return schoolMicroLectureDtos;
    }

    private void filterAsset(List<SchoolMicroLectureDto> schoolMicroLectureDtos, Set assetIds, ShareSelectParam param) {
        // Appends the shares whose content id is not yet in the set and records their ids, so
        // later calls skip them; the list and the set are both updated in place.
        List<SchoolMicroLectureDto> list = shareBaseService.listBySelectParam(param, new Page<>());
        if(Util.isEmpty(list)){
            return;
        }
        List<SchoolMicroLectureDto> collect = list.stream()
                .filter(p -> !assetIds.contains(p.getContentId()))
                .collect(Collectors.toList());
        schoolMicroLectureDtos.addAll(collect);
        assetIds.addAll(collect.stream().map(ShareDto::getContentId).collect(Collectors.toList()));
    }
}
