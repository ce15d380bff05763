/*
 * Maps one row of the bw_system_wrong table to a JPA entity holding review data for a
 * wrong-question record: per-question flags and scores kept as delimited strings, written and
 * recorded remarks, review state and time, and counters. Beyond plain accessors it has no logic.
 * Its equals, hashCode and toString read all sixteen fields through the getters. Equals and
 * hashCode also fold in the BaseEntity versions, so two instances match only when the inherited
 * check and every field here agree.
 */
package net.weltato.wrong.entity;

import com.we.core.db.entity.BaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * system_wrong 实体类
 */
@Entity
@Table(name = "bw_system_wrong")
public class SystemWrongEntity extends BaseEntity {

	/**
	 * wrong_id 错题ID
	 */
	@Column
	private long wrongId;
	/**
	 * teacher_id 老师ID
	 */
	@Column
	private long teacherId;
	/**
	 * validity_flag_array 每道题是否有效 0|-1|-1|1 1无效 0 有效
	 */
	@Column
	private String validityFlagArray;
	/**
	 * gain_score 题得分
	 */
	@Column
	private String gainScore;
	/**
	 * file_path 文件路径
	 */
	@Column
	private String filePath;
	/**
	 * comment 评论
	 */
	@Column
	private String comment;
	/**
	 * idears 评语
	 */
	@Column
	private String idears;
	/**
	 * idears_path 评语录音流媒体地址
	 */
	@Column
	private String idearsPath;
	/**
	 * review_state 评语状态 0 未批改 1 已经批改
	 */
	@Column
	private int reviewState;
	/**
	 * review_time 批改时间
	 */
	@Column
	private Date reviewTime;
	/**
	 * student_state 题目批改状态 0|-1|-1
	 */
	@Column
	private String studentState;
	/**
	 * prompt_idx 批改次数
	 */
	@Column
	private int promptIdx;
	/**
	 * version 版本
	 */
	@Column
	private int version;
	/**
	 * excellent_answer 推荐优秀答案
	 */
	@Column
	private int excellentAnswer;

	/**
	 * Has no column comment, unlike the fields above; it is a free String stored and compared like
	 * filePath, and like every field it takes part in equals, hashCode and toString.
	 */
	@Column
	private String thumbnailPath;

	/**
	 * Primitive long, so an entity whose setAppId was never called carries 0 rather than null, and
	 * equals cannot tell an unset id from a real 0.
	 */
	@Column
	private long appId;

	public long getWrongId() {
		return wrongId;
	}

	public long getTeacherId() {
		return teacherId;
	}

	public String getValidityFlagArray() {
		return validityFlagArray;
	}

	public String getGainScore() {
		return gainScore;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getComment() {
		return comment;
	}

	public String getIdears() {
		return idears;
	}

	public String getIdearsPath() {
		return idearsPath;
	}

	public int getReviewState() {
		return reviewState;
	}

	public Date getReviewTime() {
		return reviewTime;
	}

	public String getStudentState() {
		return studentState;
	}

	public int getPromptIdx() {
		return promptIdx;
	}

	public int getVersion() {
		return version;
	}

	public int getExcellentAnswer() {
		return excellentAnswer;
	}

	public String getThumbnailPath() {
		return thumbnailPath;
	}

	public long getAppId() {
		return appId;
	}

	public void setWrongId(long wrongId) {
		this.wrongId = wrongId;
	}

	public void setTeacherId(long teacherId) {
		this.teacherId = teacherId;
	}

	public void setValidityFlagArray(String validityFlagArray) {
		this.validityFlagArray = validityFlagArray;
	}

	public void setGainScore(String gainScore) {
		this.gainScore = gainScore;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setIdears(String idears) {
		this.idears = idears;
	}

	public void setIdearsPath(String idearsPath) {
		this.idearsPath = idearsPath;
	}

	public void setReviewState(int reviewState) {
		this.reviewState = reviewState;
	}

	public void setReviewTime(Date reviewTime) {
		this.reviewTime = reviewTime;
	}

	public void setStudentState(String studentState) {
		this.studentState = studentState;
	}

	public void setPromptIdx(int promptIdx) {
		this.promptIdx = promptIdx;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setExcellentAnswer(int excellentAnswer) {
		this.excellentAnswer = excellentAnswer;
	}

	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	public void setAppId(long appId) {
		this.appId = appId;
	}

	/**
	 * Prints every mapped field through its getter in declaration order; state held in BaseEntity
	 * is not printed, and free text such as comment and idears is included as is, so log lines can
	 * get long.
	 */
	public String toString() {
		return "SystemWrongEntity(wrongId=" + this.getWrongId() + ", teacherId=" + this.getTeacherId() + ", validityFlagArray=" + this.getValidityFlagArray() + ", gainScore=" + this.getGainScore() + ", filePath=" + this.getFilePath() + ", comment=" + this.getComment() + ", idears=" + this.getIdears() + ", idearsPath=" + this.getIdearsPath() + ", reviewState=" + this.getReviewState() + ", reviewTime=" + this.getReviewTime() + ", studentState=" + this.getStudentState() + ", promptIdx=" + this.getPromptIdx() + ", version=" + this.getVersion() + ", excellentAnswer=" + this.getExcellentAnswer() + ", thumbnailPath=" + this.getThumbnailPath() + ", appId=" + this.getAppId() + ")";
	}

	/**
	 * Follows the canEqual pattern: after the instanceof test, other.canEqual(this) lets a
	 * subclass that overrides canEqual decline, so a.equals(b) and b.equals(a) give the same
	 * answer when one side is a subclass.
	 */
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SystemWrongEntity)) return false;
		SystemWrongEntity other = (SystemWrongEntity) o;
		if (!other.canEqual(this)) return false;
		// Consults BaseEntity before any field of this class, so whatever the parent compares must
		// also match.
		if (!super.equals(o)) return false;
		if (this.getWrongId() != other.getWrongId()) return false;
		if (this.getTeacherId() != other.getTeacherId()) return false;
		// Reference fields use a null-safe compare: two nulls are equal, null against a value is
		// not, and otherwise String.equals or Date.equals decides.
		Object this$validityFlagArray = this.getValidityFlagArray(), other$validityFlagArray = other.getValidityFlagArray();
		if (this$validityFlagArray == null ? other$validityFlagArray != null : !this$validityFlagArray.equals(other$validityFlagArray))
			return false;
		Object this$gainScore = this.getGainScore(), other$gainScore = other.getGainScore();
		if (this$gainScore == null ? other$gainScore != null : !this$gainScore.equals(other$gainScore))
			return false;
		Object this$filePath = this.getFilePath(), other$filePath = other.getFilePath();
		if (this$filePath == null ? other$filePath != null : !this$filePath.equals(other$filePath))
			return false;
		Object this$comment = this.getComment(), other$comment = other.getComment();
		if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment))
			return false;
		Object this$idears = this.getIdears(), other$idears = other.getIdears();
		if (this$idears == null ? other$idears != null : !this$idears.equals(other$idears))
			return false;
		Object this$idearsPath = this.getIdearsPath(), other$idearsPath = other.getIdearsPath();
		if (this$idearsPath == null ? other$idearsPath != null : !this$idearsPath.equals(other$idearsPath))
			return false;
		if (this.getReviewState() != other.getReviewState()) return false;
		// Date.equals compares the millisecond instant, so review times one millisecond apart make
		// the entities unequal.
		Object this$reviewTime = this.getReviewTime(), other$reviewTime = other.getReviewTime();
		if (this$reviewTime == null ? other$reviewTime != null : !this$reviewTime.equals(other$reviewTime))
			return false;
		Object this$studentState = this.getStudentState(), other$studentState = other.getStudentState();
		if (this$studentState == null ? other$studentState != null : !this$studentState.equals(other$studentState))
			return false;
		if (this.getPromptIdx() != other.getPromptIdx()) return false;
		if (this.getVersion() != other.getVersion()) return false;
		if (this.getExcellentAnswer() != other.getExcellentAnswer()) return false;
		Object this$thumbnailPath = this.getThumbnailPath(), other$thumbnailPath = other.getThumbnailPath();
		if (this$thumbnailPath == null ? other$thumbnailPath != null : !this$thumbnailPath.equals(other$thumbnailPath))
			return false;
		if (this.getAppId() != other.getAppId()) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof SystemWrongEntity;
	}

	/**
	 * Builds the hash as result = result * 59 + part, first for the inherited hash and then for
	 * each field in the same order as equals, letting int overflow wrap. Equal entities therefore
	 * get equal hashes, but any setter call changes the hash, so an instance must not be altered
	 * while it is a HashSet member or a HashMap key.
	 */
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		result = result * PRIME + super.hashCode();
		long $wrongId = this.getWrongId();
		// Folds the 64-bit id into 32 bits by XOR-ing its high half onto it before the int cast;
		// for wrongId = 2^32 + 5 the shift gives 1, XOR turns the low 5 into 4 while the high 1
		// stays, and the cast keeps 4.
		result = result * PRIME + (int) ($wrongId >>> 32 ^ $wrongId);
		long $teacherId = this.getTeacherId();
		result = result * PRIME + (int) ($teacherId >>> 32 ^ $teacherId);
		Object $validityFlagArray = this.getValidityFlagArray();
		// A null string adds 0, matching equals, which treats two nulls as equal.
		result = result * PRIME + ($validityFlagArray == null ? 0 : $validityFlagArray.hashCode());
		Object $gainScore = this.getGainScore();
		result = result * PRIME + ($gainScore == null ? 0 : $gainScore.hashCode());
		Object $filePath = this.getFilePath();
		result = result * PRIME + ($filePath == null ? 0 : $filePath.hashCode());
		Object $comment = this.getComment();
		result = result * PRIME + ($comment == null ? 0 : $comment.hashCode());
		Object $idears = this.getIdears();
		result = result * PRIME + ($idears == null ? 0 : $idears.hashCode());
		Object $idearsPath = this.getIdearsPath();
		result = result * PRIME + ($idearsPath == null ? 0 : $idearsPath.hashCode());
		result = result * PRIME + this.getReviewState();
		Object $reviewTime = this.getReviewTime();
		result = result * PRIME + ($reviewTime == null ? 0 : $reviewTime.hashCode());
		Object $studentState = this.getStudentState();
		result = result * PRIME + ($studentState == null ? 0 : $studentState.hashCode());
		result = result * PRIME + this.getPromptIdx();
		result = result * PRIME + this.getVersion();
		result = result * PRIME + this.getExcellentAnswer();
		Object $thumbnailPath = this.getThumbnailPath();
		result = result * PRIME + ($thumbnailPath == null ? 0 : $thumbnailPath.hashCode());
		long $appId = this.getAppId();
		result = result * PRIME + (int) ($appId >>> 32 ^ $appId);
		return result;
	}
}
