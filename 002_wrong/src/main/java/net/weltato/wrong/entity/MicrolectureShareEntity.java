/*
 * JPA entity mapped to table bw_microlecture_share, where each row ties a share (shareId plus a
 * scope type and scope id) inside an app to a wrong-question record, its question and question
 * type, and an asset id. Lombok generates accessors, toString and an equality that also covers the
 * BaseEntity part.
 */
package net.weltato.wrong.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微课错题 实体类
 */

@Entity
@Table(name = "bw_microlecture_share")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class MicrolectureShareEntity extends BaseEntity {

    /**
     * Fixed version id that Java serialization checks when reading instances back.
     */
    private static final long serialVersionUID = -6169643516727389580L;

    /**
     * 分享id
     */
    @Column
    private long shareId;

    /**
     * 分享范围
     */
    @Column
    private int scopeType;

    /**
     * 分享空间id
     */
    @Column
    private String scopeId;

    /**
     * 所属应用
     */
    @Column
    private long appId;

    /**
     * 错题id
     */
    @Column
    private long wrongId;

    /**
     * 题目id
     */
    @Column
    private long questionId;

    /**
     * 题目类型
     */
    @Column
    private int questionType;

    /**
     * 素材id
     */
    @Column
    private long assetId;

}
