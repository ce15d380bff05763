package net.weltato.wrong.dao;

import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.weltato.wrong.dto.AbilityMethodLosingScore;
import net.weltato.wrong.dto.CountNumberDto;
import net.weltato.wrong.dto.DiffLosingScore;
import net.weltato.wrong.dto.ErrorTypeNumberDto;
import net.weltato.wrong.dto.KnowledgeCodeAnalyzeDto;
import net.weltato.wrong.dto.LearnByAnalogyDto;
import net.weltato.wrong.dto.StudentWrongMicroFilter;
import net.weltato.wrong.dto.UserLosingScore;
import net.weltato.wrong.dto.WrongBookDto;
import net.weltato.wrong.dto.WrongCountDto;
import net.weltato.wrong.entity.WrongBookEntity;
import net.weltato.wrong.param.ClassKnowledgeLoginScoreForm;
import net.weltato.wrong.param.WrongBookListForm;
import net.weltato.wrong.param.WrongBookTeacherFindFrom;
import net.weltato.wrong.param.WrongBookUpdateForm;
import net.weltato.wrong.param.WrongFocusForm;

import org.apache.ibatis.annotations.Param;

/**
 * 错题本dao接口
 */
public interface WrongBookBaseDao extends BaseMapper<WrongBookEntity> {

	/**
	 * 
	 * <p>
	 *	根据key，value获取错题本列表
	 * </p>
	 * 
	 * @param param
	 * @param page
	 * @return
	 */
	List<WrongBookDto> listByKeys(@Param("paramMap") Map<String, Object> param, Page page);
	
	/**
	 * <p>
	 *	获取系统和自主录入数据
	 * </p>
	 * @param param
	 * @param page
	 * @return
	 */
	List<WrongBookDto> listWrong(@Param("param") WrongBookListForm param, Page page);
	
	/**
	 * 根据keys分组
	 * @param groupBy 分组字段
	 * @return
	 */
	List<Map<String, Object>>  countByKeys(@Param("paramMap") Map<String, Object> param, @Param("groupBy") String groupBy);

	
	/**
	 * 根据keys分组 
	 * @param param
	 * @param groupBy
	 * @param form
	 * @return
	 */
	List<Map<String, Object>>  countByObjectKeys(@Param("paramMap") Map<String, Object> param, @Param("groupBy") String groupBy,@Param("object") WrongBookListForm form);
	
	/**
	 * 根据key值统计总条数
	 * @param param
	 * @param form
	 * @return
	 */
	int countSingleByKeys(@Param("paramMap") Map<String, Object> param, @Param("object") WrongBookListForm form);
	
	/**
	 * 记录错题点击记录
	 * 
	 * @param bookFocusForm  里面包含错题本id，userId
	 */
	void addWrongFocus(@Param("item") WrongFocusForm bookFocusForm);
	
	
	/**
	 * Uses the same "item" binding as addWrongFocus, so one WrongFocusForm serves both. Rows come
	 * back as raw column maps.
	 */
	List<Map<String, Object>> listWrongFocus(@Param("item") WrongFocusForm bookFocusForm);

	/**
	 * Paged query. The map is bound as paramMap, so its key names must match those used in the
	 * mapping.
	 */
	List<WrongBookDto> listByCodeList(@Param("paramMap")Map<String, Object>  param, Page page);

	
	/**
	 * 获取错题本的完整
	 * 
	 * @param id
	 * @return
	 */
	WrongBookDto getWrongBook(Long id);

	/**
	 * Paged student list. The SQL sees the map as paramMap and the narrowing criteria as filter.
	 */
	List<WrongBookDto> listStudentWrongs(@Param("paramMap") Map<String, Object> param ,@Param("filter") StudentWrongMicroFilter filter,Page page);

	/**
	 * Takes the same paramMap and filter pair as listStudentWrongs with no paging. It returns a
	 * list of Long values, not one number.
	 */
	List<Long> getOccurrencNumber(@Param("paramMap") Map<String, Object> param,@Param("filter") StudentWrongMicroFilter filter);
	
	/**
	 * Same paramMap, filter and Page binding as listStudentWrongs.
	 */
	List<WrongBookDto> findlistStudentSelfWrongs(@Param("paramMap") Map<String, Object> param, @Param("filter") StudentWrongMicroFilter filter,Page page);

	/**
	 * 获取用户各错题下发次数
	 * 
	 * @param param 
	 * @return
	 */
	CountNumberDto spreadOver(@Param("paramMap") Map<String, Object> param);
	
	/**
	 * 获取用户各错题批改次数
	 * 
	 * @param param 
	 * @return
	 */
	List<CountNumberDto> corrected(@Param("paramMap") Map<String, Object> param);

	/**
	 * Single-object return. MyBatis throws TooManyResultsException if the mapping yields more than
	 * one row, and returns null when none match.
	 */
	CountNumberDto finishingUp(@Param("paramMap") Map<String, Object> param);
	
	/**
	 * 获取数据库中所有的错题 (重复,组成)
	 * @param forceUpdateMark 是否强制更新
	 * @return
	 */
	List<WrongBookDto> findAll(@Param("forceUpdateMark") boolean forceUpdateMark);

	/**
	 * 获取用户知识点失分率
	 * @return
	 */
	List<UserLosingScore> queryClassLosingScore(@Param("form") ClassKnowledgeLoginScoreForm form);
	
	/**
	 * 获取用户错题能力层级分布
	 * @return
	 */
	List<AbilityMethodLosingScore> queryClassKnowledgeAbilityLosingScore(@Param("form") ClassKnowledgeLoginScoreForm form);
	
	/**
	 * 获取用户错题方法层级分布
	 * @return
	 */
	List<AbilityMethodLosingScore> queryClassKnowledgeMethodLosingScore(@Param("form") ClassKnowledgeLoginScoreForm form);
	
	/**
	 * 获取用户错题难度分布
	 * @return
	 */
	List<DiffLosingScore> queryClassKnowledgeDiffLosingScore(@Param("form") ClassKnowledgeLoginScoreForm form, @Param("allDiffCodeList") List<String> allDiffCodeList);
	
	/**
	 * 获取用户错题错误类型分布
	 * @return
	 */
	List<ErrorTypeNumberDto> queryClassKnowledgeErrorType(@Param("form") ClassKnowledgeLoginScoreForm form);
	
	/**
	 * 根据错题id获取,微课id
	 */
	Integer getErrorNumber(@Param("paramMap") Map<String, Object> param);

	/**
	 * 根据错题id获取微课id和微课题目id
	 */
	List<WrongBookDto> getWrongBookAndQuestionId(@Param("paramMap") Map<String, Object> param);
	
	/**
	 * Same paramMap and filter pair as listStudentWrongs, but unpaged, so every matching row is
	 * returned.
	 */
	List<WrongBookDto> listStudentForExercise(@Param("paramMap") Map<String, Object> param ,@Param("filter") StudentWrongMicroFilter filter);
	
	/**
	 * 获取薄弱知识点
	 */
	List<WrongBookDto> weakKnowledgePoints(@Param("paramMap") Map<String, Object> param);
	
	/**
	 * 查询班级下的知识点错误和出现次数
	 */
	List<Map<String, Object>> countClassKnowledgeNumber(@Param("paramMap") Map<String, Object> param);
	
	/**
	 * 根据知识点以及用户的id查询知识点失分率的数据
	 */
	Set<Long> findpointLossRateAll(@Param("paramMap") Map<String, Object> param);

	/**
	 * 更新错题本状态（归档,取消归档）
	 * @param wrongIds 错题本id
	 * @param filing 是否归档(0 未归档,1 归档)
	 * @return
	 */
	int updateStudentPigeonhole(@Param("wrongIds") List<Long> wrongIds, @Param("filing") Integer filing);

	/**
	 * 查询用户错题总条数
	 * @param userId 用户id
	 * @return
	 */
	int countUserTotalWrongNumber(@Param("userId") long userId);

	/**
	 * 查询用户所有错题本id
	 * @param userId
	 * @return
	 */
	List<Long> queryUserAllWrongBookRecordId(@Param("userId") long userId);
	
	/**
	 * 根据错题id查询班级id
	 * @param wrongIds 错题id
	 * @return
	 */
	Integer findByStudentGroup( @Param("wrongIds") List<Long> wrongIds);
	
	/**
	 * 根据作业id和学生id查询错题本数据
	 */
	List<WrongBookDto> queryList(@Param("workId") long workId, @Param("studentId") long studentId);
	

	/**
	 * 根据知识点编码查询指定学科的错误题目以及错误次数
	 */
	List<WrongBookDto> getKnowledgeWrongQuestionNumber(@Param("param") WrongBookListForm form, Page page);
	
	/**
	 * 分页查询指定学科的知识点下的错题以及出错次数
	 */
	List<WrongBookDto> getWrongSingleQuestionAndNumber(@Param("param") WrongBookListForm form, Page page);
	
	/**
	 * 查询指定学科内的知识点方向的失分率
	 * @return
	 */
	List<KnowledgeCodeAnalyzeDto> findKnowledgeLosin(@Param("param") WrongBookListForm param);
	
	/**
	 * 查询指定学科内的能力层级的失分率
	 */
	List<KnowledgeCodeAnalyzeDto> findAbilityLosing(@Param("param") WrongBookListForm param);
	
	/**
	 * 查询指定学科内的方法层级的失分率
	 */
	List<KnowledgeCodeAnalyzeDto> findMethodLosing(@Param("param") WrongBookListForm param);
	
	/**
	 * 查询指定学科内的难度热线的失分率
	 * @return
	 */
	List<KnowledgeCodeAnalyzeDto> findDiffCodeLosing(@Param("param") WrongBookListForm param);
	
	/**
	 * 查询指定学科内的错误类型的失分率
	 */
	List<KnowledgeCodeAnalyzeDto> errorTypeLosing(@Param("param") WrongBookListForm form);
	
	/**
	 * 查询指定学科内知识点范围的的失分率
	 */
	KnowledgeCodeAnalyzeDto findWrongBookScopeRate(@Param("param") WrongBookListForm form);
	
	/**
	 * 根据作业的id更新错题本中作业的错误类型
	 * @param workId 作业的id
	 * @param errorTypeId 错误类型id
	 */
	void updateWorkWrongErrorType(@Param("workId") long workId, @Param("errorTypeId") long errorTypeId);

	/**
	 * The primitive long parameters cannot carry null. The single-object return fails in MyBatis
	 * if more than one row matches.
	 */
	WrongBookDto queryWrongDto(@Param("releaseId")long releaseId, @Param("createrId")long createrId, @Param("questionId")long questionId);
	
	/**
	 * 推荐新题
	 * @param questionId 原题id
	 * @param userId 用户id
	 * @return
	 */
	List<WrongBookDto> getOriginWrongQuestion(@Param("questionId") String questionId, @Param("userId") Long userId);
	
	/**
	 * 类比学习练习
	 * @param userId
	 * @param beginTime
	 * @param endTime
	 * @return
	 */
	List<LearnByAnalogyDto> queryUserLearnByAnalogy(@Param("userId") Long userId, @Param("beginTime") String beginTime, @Param("endTime") String endTime);
	
	/**
	 * 根据条件学习的科目id分类学科分组后的数量
	 * @param param
	 * @param groupBy
	 * @param form
	 * @return
	 */
	List<Map<String, Object>> countByKeysAndSubjectId(@Param("paramMap") Map<String, Object> param, @Param("groupBy") String groupBy, @Param("object") WrongBookListForm form);

	/**
	 * 学情分析
	 * @param param
	 * @return
	 */
	List<WrongBookDto> findWrongBookKnowledge(@Param("paramMap") Map<String, Object> param);

	/**
	 * 根据班级Ids查询每个学生错题本数量
	 * @param param
	 * @param groupBy
	 * @param form
	 * @return
	 */
	List<Map<String, Object>> countByKeysStudent(@Param("paramMap") Map<String, Object> param, @Param("groupBy") String groupBy, @Param("object") WrongBookListForm form);

	/**
	 * Paged list that binds the same paramMap and filter names as
	 * listStudentWrongsFilterMicroCount.
	 */
	List<WrongBookDto> listStudentWrongsWithFilter(@Param("paramMap") Map<String, Object> param,
			@Param("filter") StudentWrongMicroFilter filter, Page page);
	
	/**
	 * 知识图谱错题
	 * @return
	 */
	List<WrongBookDto> knowledgeClassErrorQuestion(@Param("paramMap") Map<String, Object> param);
	
	/**
	 * 知识图谱的结构
	 * 
	 * @param param
	 * @return List<WrongBookDto> 其中唯一可以代表新旧结构的为知识点
	 */
	List<WrongBookDto> knowledgeAtlas(@Param("paramMap")Map<String, Object> param);

	/**
	 * <p>
	 * 根据多个知识点编码查询微课Id
	 * </p>
	 * 
	 * @param param
	 * @return
	 */
	List<WrongBookDto> getWrongBookAndQuestionIdByName(@Param("paramMap") Map<String, Object> param);

	/**
	 * The argument is a form, yet it is bound under the name paramMap. The mapping must read its
	 * properties through that name.
	 */
	List<WrongBookDto> findWrongBook(@Param("paramMap")WrongBookListForm param);

	/**
	 * 更新个人错题本中问题类型和输出格式化答案
	 * @param form 条件、问题类型、输出答案
	 */
	void updateQuestionType(@Param("param") WrongBookUpdateForm form);

	/**
	 * 获取新增的错题知识点
	 * @param param
	 * @return
	 */
	List<WrongBookDto> newErrorQuestion(@Param("paramMap")WrongBookListForm param);

	/**
	 * 获取客观题作答情况以及错误率
	 * @param form 条件
	 * @return
	 */
	List<WrongBookDto> newErrorobjectType(@Param("paramMap")WrongBookListForm form);

	/**
	 * 获取客观题作答情况以及错误率
	 * @param param 条件
	 * @return
	 */
	List<WrongBookDto> errorQuestionNumber(@Param("paramMap")WrongBookListForm param);

	/**
	 * 根据学生id 和查询时间 获取出错题的数量
	 * @param studentId 学生id
	 * @param beginTime 开始时间
	 * @param endTime 结束时间
	 * @return
	 */
	int countStudentDistinctWrongNumber(@Param("studentId")long studentId, @Param("beginTime")String beginTime, @Param("endTime")String endTime);
	
	/**
	 * 四大变化之招致新错
	 * @param param 
	 * @return
	 */
	List<WrongBookDto> newErrorCount(@Param("paramMap") WrongBookListForm param);
	
	/**
	 * 四大变化之攻陷薄弱
	 * @param param 
	 * @return
	 */
	List<WrongBookDto> masteredErrorCount(@Param("paramMap") WrongBookListForm param);
	
	/**
	 * 四大变化之反三追一
	 * @param param 
	 * @return
	 */
	List<WrongBookDto> antiThreeCount(@Param("paramMap") WrongBookListForm param);

	/**
	 *
	 * 根据条件删除错题本错误
	 *
	 * @return
	 */
	int deleteByIds(@Param("paramMap") Map<String, Object> param);

	/**
	 * Despite the name, this returns a list of Long values, not a single count. It binds paramMap
	 * and filter like the other student queries.
	 */
	List<Long> listStudentWrongsCount(@Param("paramMap") Map<String, Object> param,@Param("filter") StudentWrongMicroFilter filter);

    /**
     * The id list is bound under the singular name "param".
     */
    List<WrongBookDto> findWrongBookIds(@Param("param") List<Long> wrongBookId);

	/**
	 * Paged teacher query. The form is read as "param".
	 */
	List<WrongBookDto> findTeacherWrongBooks(@Param("param") WrongBookTeacherFindFrom param, Page page);

	/**
	 * Uses the same form binding as findTeacherWrongBooks but returns only ids, with no paging.
	 */
	List<Long> findWrongWorkIdsByParam(@Param("param") WrongBookTeacherFindFrom form);

	/**
	 * Rows come back as raw column maps keyed by the names the SQL selects.
	 */
	List<Map<String, Object>> errorWrongStudentDetail(@Param("param") WrongBookTeacherFindFrom param);
	
	/**
	 * Single-object return. MyBatis raises an error if the form matches more than one row.
	 */
	WrongBookDto findTeacherWrongBook(@Param("param") WrongBookTeacherFindFrom form);

	/**
	 * <p>
	 *	历史错题
	 * </p>
	 * 
	 * @param param
	 * @param page
	 * @return
	 */
	List<WrongBookDto> listWrongGropuByQuestion(@Param("param")WrongBookListForm param, Page page);

	/**
	 *
	 * 历史错题详情
	 *
	 * @return
	 */
	List<WrongBookDto> listWrongGropuByCreateId(@Param("param")WrongBookListForm param, Page page);

	/**
	 * Paged teacher query with the form bound as "param".
	 */
	List<WrongBookDto> findTeacherWrongBookAndKnowledgeCode(@Param("param") WrongBookTeacherFindFrom form, Page page);

	/**
	 *
	 * 根据班级 学科  学生名称筛选 查询用户错题本
	 *
	 * @return
	 */
    List<WrongBookDto> listWrongGropuByCreateIds(@Param("param") WrongBookTeacherFindFrom param);

	/**
	 * Returns a long and binds the same paramMap and filter pair as listStudentWrongsWithFilter.
	 */
	long listStudentWrongsFilterMicroCount(@Param("paramMap") Map<String, Object> param, @Param("filter") StudentWrongMicroFilter filter);

	/**
	 * <p>
	 *  错题本 统计
	 * </p>
	 * 
	 * @param param
	 * @param page
	 * @return
	 */
	List<WrongBookDto> wrongBookSummer(@Param("param") WrongBookListForm param, Page page);

	/**
	 * 根据题目id查询出所有的同一个父题的子题号
	 * @param questionId 题id
	 * @return
	 */
	List<Long> findQuestionsByQuestionId(@Param("questionId") Long questionId);

	/**
	 * Returns the number of rows deleted. The criteria map is read as paramMap.
	 */
	int deleteByWorkId(@Param("paramMap") Map<String, Object> param);

	/**
	 * The form is bound as "form" here, not "param" as in most other WrongBookListForm methods.
	 */
	List<WrongBookDto> qryWrongQuestionId(@Param("form") WrongBookListForm form);

	/**
	 * Teacher form bound as "form", unlike the "param" name used by the other teacher queries.
	 */
	List<WrongCountDto> getWrongBookCountBySchoolId(@Param("form") WrongBookTeacherFindFrom form);
}
