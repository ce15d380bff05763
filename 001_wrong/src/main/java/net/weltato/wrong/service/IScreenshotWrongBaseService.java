/*
 * Contract for screenshot records: addOne returns a ScreenshotWrongDto built from its add form,
 * and updateOne applies an update form and returns an int.
 */
package net.weltato.wrong.service;

import net.weltato.wrong.dto.ScreenshotWrongDto;
import net.weltato.wrong.param.ScreenshotWrongAddForm;
import net.weltato.wrong.param.ScreenshotWrongUpdateForm;

public interface IScreenshotWrongBaseService {
    ScreenshotWrongDto addOne(ScreenshotWrongAddForm screenshotWrongAddForm);

    int updateOne(ScreenshotWrongUpdateForm screenshotWrongUpdateForm);
}
