/*
 * Serializable Lombok holder keyed by a diff code, carrying an int count and a double rate.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiffLosingScore implements Serializable {
    private String diffCode;
    private int number;
    private double rate;
}
