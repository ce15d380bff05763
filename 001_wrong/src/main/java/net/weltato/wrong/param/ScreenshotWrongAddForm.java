/*
 * Input that attaches a screenshot file path to a wrong entry for a creator.
 */
package net.weltato.wrong.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class ScreenshotWrongAddForm implements Serializable {
    private long createrId;
    private long wrongId;
    private String filePath;
}
