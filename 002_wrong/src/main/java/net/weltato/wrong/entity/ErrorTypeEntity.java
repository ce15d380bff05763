package net.weltato.wrong.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 错题分类 实体类
 */

@Entity
@Table(name = "bw_error_type")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class ErrorTypeEntity extends BaseEntity {

    /**
     * 分类名称
     */
    @Column
    private String name;

    /**
     * 学科
     */
    @Column
    private long subjectId;

    /**
     * 学段
     */
    @Column
    private long termId;

    /**
     * 来源类别
     */
    @Column
    private int fromType;

    /**
     * 是否上传
     */
    @Column
    private boolean upload;

    /**
     * 所属应用
     */
    @Column
    private long appId;

}
