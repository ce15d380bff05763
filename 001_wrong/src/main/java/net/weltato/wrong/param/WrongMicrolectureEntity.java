/*
 * JPA entity mapped to the table bw_wrong_microlecture, with each field stored in a column under
 * its default name; the id and audit columns come from BaseEntity. equals and hashCode take in
 * BaseEntity's state through callSuper, while the explicit @ToString prints only this class's own
 * fields.
 */
package net.weltato.wrong.param;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 错题微课 实体类: a micro-lecture (asset) that a teacher recorded for a wrong question.
 */
@Entity
@Table(name = "bw_wrong_microlecture")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class WrongMicrolectureEntity extends BaseEntity {
    @Column
    private long wrongId;
    @Column
    private long questionId;
    @Column
    private int questionType;
    @Column
    private long assetId;
    @Column
    private long classId;
    @Column
    private long subjectId;
}
