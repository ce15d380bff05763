/*
 * Per-knowledge-code tally carrying a count, a total count and a double rate, as a Serializable
 * Lombok bean.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class KnowledgeCodeAnalyzeDto implements Serializable {
    private String code;
    private int number;
    private int totalNumber;
    private double rate;
}
