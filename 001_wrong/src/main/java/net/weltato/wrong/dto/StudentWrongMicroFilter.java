package net.weltato.wrong.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class StudentWrongMicroFilter implements Serializable {
    private Integer hasMicro; // 1: only wrongs with a micro-lecture, 0: only those without
    private Long errorTypeId;
    private Integer filing;
    private List<Integer> objectTypes;
}
