/*
 * JPA entity for table bw_print_wrong: a link row that joins a print record, through printId, to
 * one wrong question and to the school id stored with it.
 */
package net.weltato.wrong.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Entity
@Table(name = "bw_print_wrong")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class PrintWrongEntity extends BaseEntity {

    /**
     * 打印记录id
     */
    @Column
    private long printId;

    /**
     * 错题id
     */
    @Column
    private long wrongId;

    /**
     * 学校id
     */
    @Column
    private long schoolId;

}
