/*
 * Maps a row of bw_wrong_knowledge that links a wrong-question id and a question id to one
 * knowledge code string, as a plain JPA entity over BaseEntity. Its equals and hashCode combine
 * the inherited result with all three fields, so two links match only when the parent check and
 * every field agree.
 */
package net.weltato.wrong.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * wrong_knowledge 实体类
 */
@Entity
@Table(name = "bw_wrong_knowledge")
public class WrongKnowledgeEntity  extends BaseEntity {


									/**
									 * wrong_id 错题ID
									 */
		@Column
	private long wrongId;
									/**
									 * question_id 试题ID
									 */
		@Column
	private long questionId;
									/**
									 * knowledge_code 知识点CODE
									 */
		@Column
	private String knowledgeCode;

	public long getWrongId() {
		return wrongId;
	}

	public long getQuestionId() {
		return questionId;
	}

	public String getKnowledgeCode() {
		return knowledgeCode;
	}

	public void setWrongId(long wrongId) {
		this.wrongId = wrongId;
	}

	public void setQuestionId(long questionId) {
		this.questionId = questionId;
	}

	public void setKnowledgeCode(String knowledgeCode) {
		this.knowledgeCode = knowledgeCode;
	}

	public String toString() {
		return "WrongKnowledgeEntity(wrongId=" + this.getWrongId() + ", questionId=" + this.getQuestionId() + ", knowledgeCode=" + this.getKnowledgeCode() + ")";
	}

	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof WrongKnowledgeEntity)) return false;
		WrongKnowledgeEntity other = (WrongKnowledgeEntity) o;
		// The canEqual handshake lets a subclass refuse equality and keeps the relation symmetric;
		// the knowledge code below is compared null-safely.
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		if (this.getWrongId() != other.getWrongId()) return false;
		if (this.getQuestionId() != other.getQuestionId()) return false;
		Object this$knowledgeCode = this.getKnowledgeCode(), other$knowledgeCode = other.getKnowledgeCode();
		if (this$knowledgeCode == null ? other$knowledgeCode != null : !this$knowledgeCode.equals(other$knowledgeCode))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof WrongKnowledgeEntity;
	}

	/**
	 * Let r be the result after the inherited step, 59 + super.hashCode(). For wrongId 3,
	 * questionId 4 and a null code the hash is ((r * 59 + 3) * 59 + 4) * 59 + 0, since small ids
	 * fold to themselves and null adds 0.
	 */
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		result = result * PRIME + super.hashCode();
		long $wrongId = this.getWrongId();
		result = result * PRIME + (int) ($wrongId >>> 32 ^ $wrongId);
		long $questionId = this.getQuestionId();
		result = result * PRIME + (int) ($questionId >>> 32 ^ $questionId);
		Object $knowledgeCode = this.getKnowledgeCode();
		result = result * PRIME + ($knowledgeCode == null ? 0 : $knowledgeCode.hashCode());
		return result;
	}
}
