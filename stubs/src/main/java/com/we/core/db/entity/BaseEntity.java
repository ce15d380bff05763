// Stands in for the platform framework's base entity: id, creator and create time of every row.
package com.we.core.db.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Data;

@Data
@MappedSuperclass
public abstract class BaseEntity implements Serializable {
    @Id
    @Column
    private long id;
    @Column
    private long createrId;
    @Column
    private Date createTime;
}
