/*
 * Serializable record linking a shared micro-lecture asset to a wrong question and a scope. Its
 * chained Lombok setters return this. scopeId is a String, while the other ids are primitive longs
 * that default to 0.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class MicrolectureShareDto implements Serializable {
    private long id;
    private long createrId;
    private Date createTime;
    private long shareId;
    private int scopeType;
    private String scopeId;
    private long appId;
    private long wrongId;
    private long questionId;
    private int questionType;
    private long assetId;
}
