/*
 * Per-error-type tally of an id, a name, a count and a rate. Lombok adds a no-arg constructor and
 * an all-args one whose arguments follow field order: id, number, name, rate.
 */
package net.weltato.wrong.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ErrorTypeNumberDto implements Serializable {
    private long errorTypeId;
    private int number;
    private String errorTypeName;
    private double rate;
}
