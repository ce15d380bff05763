/*
 * JPA entity for table bw_screenshot_wrong: each row links a wrong question, by wrongId, to one
 * screenshot path, and Lombok equality also compares the BaseEntity fields.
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
 * 多人截屏错题 实体类
 */
@Entity
@Table(name = "bw_screenshot_wrong")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class ScreenshotWrongEntity extends BaseEntity {
    @Column
    private long wrongId;
    @Column
    private String filePath;
}
