/*
 * JPA entity for table bw_file: each row ties an image's file name and path to a wrong question by
 * wrongId, and Lombok equality also compares the BaseEntity fields.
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
 * 图片文件 实体类: an image of a wrong question
 */
@Entity
@Table(name = "bw_file")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class FileEntity extends BaseEntity {
    @Column
    private long wrongId;
    @Column
    private String fileName;
    @Column
    private String filePath;
}
