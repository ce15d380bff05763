/*
 * Per-user, per-knowledge-code tally of a count, a total count and a double rate, made
 * Serializable through Lombok.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserLosingScore implements Serializable {
    private long userId;
    private String knowledgeCode;
    private int number;
    private int totalNumber;
    private double rate;
}
