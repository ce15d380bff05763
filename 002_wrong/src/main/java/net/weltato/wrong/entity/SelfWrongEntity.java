package net.weltato.wrong.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 错题 实体类
 */

@Entity
@Table(name = "bw_self_wrong")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class SelfWrongEntity extends BaseEntity {

    /**
     * 错题id
     */
    @Column
    private long wrongId;

    /**
     * 文件地址
     */
    @Column
    private String filePath;

    /**
     * 是否上传
     */
    @Column
    private boolean upload;

    /**
     * 关键词
     */
    @Column
    private String keyWord;

    /**
     * 所属应用
     */
    @Column
    private long appId;

}
