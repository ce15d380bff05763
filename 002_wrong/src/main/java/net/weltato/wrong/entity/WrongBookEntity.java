/*
 * Maps a row of bw_wrong_book, one wrong-answer record tying a question to a work, release, owner,
 * class, subject and term, together with the given answer, classification codes and rate strings.
 * It is a plain JPA entity whose twenty-nine fields are read and written only through the
 * accessors. Equals, hashCode and toString walk all of them in declaration order, and the first
 * two also consult BaseEntity. The identifier columns are primitive long and default to 0.
 * SchoolId is the single boxed Long and may be null, and the delete tag is a double, which changes
 * how it is compared and hashed.
 */
package net.weltato.wrong.entity;

import com.we.core.db.entity.BaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * wrong_book 实体类
 */
@Entity
@Table(name = "bw_wrong_book")
public class WrongBookEntity extends BaseEntity {

    /**
     * app_id 应用ID
     */
    @Column
    private long appId;
    /**
     * work_id 作业ID
     */
    @Column
    private long workId;
    /**
     * release_id 提交id
     */
    @Column
    private long releaseId;
    /**
     * object_id 学生ID 老师ID
     */
    @Column
    private long objectId;
    /**
     * object_type 角色类型
     */
    @Column
    private int objectType;
    /**
     * module_type 模块类型
     */
    @Column
    private int moduleType;
    /**
     * name 试题名称
     */
    @Column
    private String name;
    /**
     * question_id 试题ID
     */
    @Column
    private long questionId;
    /**
     * order_number 题序号
     */
    @Column
    private int orderNumber;
    /**
     * answer 学生答案
     */
    @Column
    private String answer;
    /**
     * use_time 参考用时
     */
    @Column
    private String useTime;
    /**
     * term_id 学期ID
     */
    @Column
    private long termId;
    /**
     * subject_id 学科ID
     */
    @Column
    private long subjectId;
    /**
     * class_id 班级ID
     */
    @Column
    private long classId;
    /**
     * error_type_id 错题类型ID
     */
    @Column
    private long errorTypeId;
    /**
     * navigation_code 导航code
     */
    @Column
    private String navigationCode;
    /**
     * submit_time 提交时间
     */
    @Column
    private Date submitTime;
    /**
     * scope_rate 考查范围
     */
    @Column
    private String scopeRate;
    /**
     * error_rate_stu 出错率(学生)
     */
    @Column
    private String errorRateStu;
    /**
     * question_type 开题类型
     */
    @Column
    private int questionType;
    /**
     * base_type 基础类型
     */
    @Column
    private String baseType;
    /**
     * type_code 试题类型CODE
     */
    @Column
    private String typeCode;
    /**
     * delete_tag 删除标识
     */
    @Column
    private double deleteTag;
    /**
     * The four columns diffCode, parentId, abilityCode and methodCode carry no column comment;
     * three are free strings with no format check, and parentId is a primitive long that stays 0
     * when never set.
     */
    @Column
    private String diffCode;
    @Column
    private long parentId;
    @Column
    private String abilityCode;
    @Column
    private String methodCode;
    /**
     * grades 年级
     */
    @Column
    private String grades;

    /**
     * Boxed Long, unlike every other id here, so an unset school stays null instead of 0;
     * auto-unboxing getSchoolId() into a long throws NullPointerException in that case.
     */
    @Column
    private Long schoolId;



    public long getAppId() {
        return appId;
    }

    public long getWorkId() {
        return workId;
    }

    public long getReleaseId() {
        return releaseId;
    }

    public long getObjectId() {
        return objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public int getModuleType() {
        return moduleType;
    }

    public String getName() {
        return name;
    }

    public long getQuestionId() {
        return questionId;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getAnswer() {
        return answer;
    }

    public String getUseTime() {
        return useTime;
    }

    public long getTermId() {
        return termId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public long getClassId() {
        return classId;
    }

    public long getErrorTypeId() {
        return errorTypeId;
    }

    public String getNavigationCode() {
        return navigationCode;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this entity, its
     * equality and its hash.
     */
    public Date getSubmitTime() {
        return submitTime;
    }

    public String getScopeRate() {
        return scopeRate;
    }

    public String getErrorRateStu() {
        return errorRateStu;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getBaseType() {
        return baseType;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public double getDeleteTag() {
        return deleteTag;
    }

    public String getDiffCode() {
        return diffCode;
    }

    public long getParentId() {
        return parentId;
    }

    public String getAbilityCode() {
        return abilityCode;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public String getGrades() {
        return grades;
    }

    public Long getSchoolId() {
        return schoolId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public void setReleaseId(long releaseId) {
        this.releaseId = releaseId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setTermId(long termId) {
        this.termId = termId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setErrorTypeId(long errorTypeId) {
        this.errorTypeId = errorTypeId;
    }

    public void setNavigationCode(String navigationCode) {
        this.navigationCode = navigationCode;
    }

    /**
     * Keeps the caller's Date reference rather than a new one, so later changes to that Date
     * object show up in this entity.
     */
    public void setSubmitTime(Date submitTime) {
        this.submitTime = submitTime;
    }

    public void setScopeRate(String scopeRate) {
        this.scopeRate = scopeRate;
    }

    public void setErrorRateStu(String errorRateStu) {
        this.errorRateStu = errorRateStu;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Any double is accepted, NaN and negative zero included; nothing limits the tag to particular
     * values.
     */
    public void setDeleteTag(double deleteTag) {
        this.deleteTag = deleteTag;
    }

    public void setDiffCode(String diffCode) {
        this.diffCode = diffCode;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setAbilityCode(String abilityCode) {
        this.abilityCode = abilityCode;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public void setGrades(String grades) {
        this.grades = grades;
    }

    /**
     * Accepts null, which clears the school; equals and hashCode treat null as a value distinct
     * from every id.
     */
    public void setSchoolId(Long schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * Prints each field through its getter, answer text included; a null submitTime or schoolId
     * prints as the word null, and state held in BaseEntity is left out.
     */
    public String toString() {
        return "WrongBookEntity(appId=" + this.getAppId() + ", workId=" + this.getWorkId() + ", releaseId=" + this.getReleaseId() + ", objectId=" + this.getObjectId() + ", objectType=" + this.getObjectType() + ", moduleType=" + this.getModuleType() + ", name=" + this.getName() + ", questionId=" + this.getQuestionId() + ", orderNumber=" + this.getOrderNumber() + ", answer=" + this.getAnswer() + ", useTime=" + this.getUseTime() + ", termId=" + this.getTermId() + ", subjectId=" + this.getSubjectId() + ", classId=" + this.getClassId() + ", errorTypeId=" + this.getErrorTypeId() + ", navigationCode=" + this.getNavigationCode() + ", submitTime=" + this.getSubmitTime() + ", scopeRate=" + this.getScopeRate() + ", errorRateStu=" + this.getErrorRateStu() + ", questionType=" + this.getQuestionType() + ", baseType=" + this.getBaseType() + ", typeCode=" + this.getTypeCode() + ", deleteTag=" + this.getDeleteTag() + ", diffCode=" + this.getDiffCode() + ", parentId=" + this.getParentId() + ", abilityCode=" + this.getAbilityCode() + ", methodCode=" + this.getMethodCode() + ", grades=" + this.getGrades() + ", schoolId=" + this.getSchoolId() + ")";
    }

    /**
     * Checks run from cheapest to most detailed: identity, type, the canEqual handshake, the
     * inherited equality, then each field in declaration order, returning false at the first
     * mismatch.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WrongBookEntity)) return false;
        WrongBookEntity other = (WrongBookEntity) o;
        // Asking other.canEqual(this) rather than the reverse lets a subclass that overrides
        // canEqual refuse, so the answer is the same whichever side equals is called on.
        if (!other.canEqual(this)) return false;
        // Inherited equality is required before any field of this class is looked at.
        if (!super.equals(o)) return false;
        if (this.getAppId() != other.getAppId()) return false;
        if (this.getWorkId() != other.getWorkId()) return false;
        if (this.getReleaseId() != other.getReleaseId()) return false;
        if (this.getObjectId() != other.getObjectId()) return false;
        if (this.getObjectType() != other.getObjectType()) return false;
        if (this.getModuleType() != other.getModuleType()) return false;
        // Same null-safe compare for every reference field below: both null counts as equal,
        // exactly one null does not.
        Object this$name = this.getName(), other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        if (this.getQuestionId() != other.getQuestionId()) return false;
        if (this.getOrderNumber() != other.getOrderNumber()) return false;
        Object this$answer = this.getAnswer(), other$answer = other.getAnswer();
        if (this$answer == null ? other$answer != null : !this$answer.equals(other$answer)) return false;
        Object this$useTime = this.getUseTime(), other$useTime = other.getUseTime();
        if (this$useTime == null ? other$useTime != null : !this$useTime.equals(other$useTime)) return false;
        if (this.getTermId() != other.getTermId()) return false;
        if (this.getSubjectId() != other.getSubjectId()) return false;
        if (this.getClassId() != other.getClassId()) return false;
        if (this.getErrorTypeId() != other.getErrorTypeId()) return false;
        Object this$navigationCode = this.getNavigationCode(), other$navigationCode = other.getNavigationCode();
        if (this$navigationCode == null ? other$navigationCode != null : !this$navigationCode.equals(other$navigationCode)) return false;
        Object this$submitTime = this.getSubmitTime(), other$submitTime = other.getSubmitTime();
        // Date.equals compares millisecond instants, so submit times differing by one millisecond
        // break equality.
        if (this$submitTime == null ? other$submitTime != null : !this$submitTime.equals(other$submitTime)) return false;
        Object this$scopeRate = this.getScopeRate(), other$scopeRate = other.getScopeRate();
        if (this$scopeRate == null ? other$scopeRate != null : !this$scopeRate.equals(other$scopeRate)) return false;
        Object this$errorRateStu = this.getErrorRateStu(), other$errorRateStu = other.getErrorRateStu();
        if (this$errorRateStu == null ? other$errorRateStu != null : !this$errorRateStu.equals(other$errorRateStu)) return false;
        if (this.getQuestionType() != other.getQuestionType()) return false;
        Object this$baseType = this.getBaseType(), other$baseType = other.getBaseType();
        if (this$baseType == null ? other$baseType != null : !this$baseType.equals(other$baseType)) return false;
        Object this$typeCode = this.getTypeCode(), other$typeCode = other.getTypeCode();
        if (this$typeCode == null ? other$typeCode != null : !this$typeCode.equals(other$typeCode)) return false;
        // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 apart from -0.0,
        // which matches the bit-based hash of this field; with ==, an entity whose tag is NaN
        // would not even equal itself.
        if (Double.compare(this.getDeleteTag(), other.getDeleteTag()) != 0) return false;
        Object this$diffCode = this.getDiffCode(), other$diffCode = other.getDiffCode();
        if (this$diffCode == null ? other$diffCode != null : !this$diffCode.equals(other$diffCode)) return false;
        if (this.getParentId() != other.getParentId()) return false;
        Object this$abilityCode = this.getAbilityCode(), other$abilityCode = other.getAbilityCode();
        if (this$abilityCode == null ? other$abilityCode != null : !this$abilityCode.equals(other$abilityCode)) return false;
        Object this$methodCode = this.getMethodCode(), other$methodCode = other.getMethodCode();
        if (this$methodCode == null ? other$methodCode != null : !this$methodCode.equals(other$methodCode)) return false;
        Object this$grades = this.getGrades(), other$grades = other.getGrades();
        if (this$grades == null ? other$grades != null : !this$grades.equals(other$grades)) return false;
        // Long.equals compares values, not boxed references, so two separately boxed ids of 1000
        // still match.
        Object this$schoolId = this.getSchoolId(), other$schoolId = other.getSchoolId();
        if (this$schoolId == null ? other$schoolId != null : !this$schoolId.equals(other$schoolId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof WrongBookEntity;
    }

    /**
     * Accumulates result * 59 + part over the inherited hash and then each field, in the same
     * order as equals, letting int overflow wrap. Because every field takes part, a setter call
     * changes the hash, so an instance must not change while it is a key in a hash-based
     * collection.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        long $appId = this.getAppId();
        // For appId = 7 the high half is 0, so 0 ^ 7 leaves 7 and this step yields result * 59 +
        // 7; ids at or above 2^32 have their high half XOR-ed into the low one before the cast.
        result = result * PRIME + (int) ($appId >>> 32 ^ $appId);
        long $workId = this.getWorkId();
        result = result * PRIME + (int) ($workId >>> 32 ^ $workId);
        long $releaseId = this.getReleaseId();
        result = result * PRIME + (int) ($releaseId >>> 32 ^ $releaseId);
        long $objectId = this.getObjectId();
        result = result * PRIME + (int) ($objectId >>> 32 ^ $objectId);
        // Int fields are added as they are, with no folding.
        result = result * PRIME + this.getObjectType();
        result = result * PRIME + this.getModuleType();
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        long $questionId = this.getQuestionId();
        result = result * PRIME + (int) ($questionId >>> 32 ^ $questionId);
        result = result * PRIME + this.getOrderNumber();
        Object $answer = this.getAnswer();
        result = result * PRIME + ($answer == null ? 0 : $answer.hashCode());
        Object $useTime = this.getUseTime();
        result = result * PRIME + ($useTime == null ? 0 : $useTime.hashCode());
        long $termId = this.getTermId();
        result = result * PRIME + (int) ($termId >>> 32 ^ $termId);
        long $subjectId = this.getSubjectId();
        result = result * PRIME + (int) ($subjectId >>> 32 ^ $subjectId);
        long $classId = this.getClassId();
        result = result * PRIME + (int) ($classId >>> 32 ^ $classId);
        long $errorTypeId = this.getErrorTypeId();
        result = result * PRIME + (int) ($errorTypeId >>> 32 ^ $errorTypeId);
        Object $navigationCode = this.getNavigationCode();
        result = result * PRIME + ($navigationCode == null ? 0 : $navigationCode.hashCode());
        Object $submitTime = this.getSubmitTime();
        result = result * PRIME + ($submitTime == null ? 0 : $submitTime.hashCode());
        Object $scopeRate = this.getScopeRate();
        result = result * PRIME + ($scopeRate == null ? 0 : $scopeRate.hashCode());
        Object $errorRateStu = this.getErrorRateStu();
        result = result * PRIME + ($errorRateStu == null ? 0 : $errorRateStu.hashCode());
        result = result * PRIME + this.getQuestionType();
        Object $baseType = this.getBaseType();
        result = result * PRIME + ($baseType == null ? 0 : $baseType.hashCode());
        Object $typeCode = this.getTypeCode();
        result = result * PRIME + ($typeCode == null ? 0 : $typeCode.hashCode());
        // The double is first turned into its IEEE bit pattern, then given the same high/low XOR
        // fold as the long ids; doubleToLongBits maps every NaN to one pattern and keeps the two
        // zeros apart, consistent with Double.compare above. A tag of 1.0 has bits
        // 0x3FF0000000000000, whose halves XOR to 0x3FF00000, that is 1072693248.
        long $deleteTag = Double.doubleToLongBits(this.getDeleteTag());
        result = result * PRIME + (int) ($deleteTag >>> 32 ^ $deleteTag);
        Object $diffCode = this.getDiffCode();
        result = result * PRIME + ($diffCode == null ? 0 : $diffCode.hashCode());
        long $parentId = this.getParentId();
        result = result * PRIME + (int) ($parentId >>> 32 ^ $parentId);
        Object $abilityCode = this.getAbilityCode();
        result = result * PRIME + ($abilityCode == null ? 0 : $abilityCode.hashCode());
        Object $methodCode = this.getMethodCode();
        result = result * PRIME + ($methodCode == null ? 0 : $methodCode.hashCode());
        Object $grades = this.getGrades();
        result = result * PRIME + ($grades == null ? 0 : $grades.hashCode());
        Object $schoolId = this.getSchoolId();
        // Long.hashCode uses the same high/low fold as the primitive ids, so a schoolId of 5 adds
        // 5, and null adds 0.
        result = result * PRIME + ($schoolId == null ? 0 : $schoolId.hashCode());
        return result;
    }
}
