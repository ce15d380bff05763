/*
 * JPA entity for table bw_print: one print record whose identifyId points to a wrong book or to a
 * paper, depending on type, with wrong-question and print counts plus the PDF path and name.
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
 * Via callSuper, equals and hashCode compare the inherited BaseEntity fields as well as these.
 */
@Entity
@Table(name = "bw_print")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class PrintEntity extends BaseEntity {

    /**
     * 错题本/套卷
     */
    @Column
    private int type;

    /**
     * 错题本 wrongBookId
     * 套卷    paperId
     */
    @Column
    private long identifyId;

    /**
     * 错题数量
     */
    @Column
    private int wrongCount;

    /**
     * 学科
     */
    @Column
    private long subjectId;

    /**
     * 打印次数
     */
    @Column
    private int printCount;

    /**
     * 每次打印的pdf文件路径
     */
    @Column
    private String pdfPath;

    /**
     * pdf文件名称
     */
    @Column
    private String pdfName;
}
