/*
 * Serializable Lombok pair of a question id and an int count.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LearnByAnalogyDto implements Serializable {
    private long questionId;
    private int number;
}
