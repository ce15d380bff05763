/*
 * Serializable Lombok data holder pairing a code with an int count and a double rate.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AbilityMethodLosingScore implements Serializable {
    private String code;
    private int number;
    private double rate;
}
