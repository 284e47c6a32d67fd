/*
 * Reads src/main/res/values/public.xml and finds each type, name and id entry with a regex. For
 * each entry it checks three things: the generated R$ class field holds the same id, the packed
 * resources map that id back to the same name, and they map it back to the same type. More than
 * 300 entries must match.
 */
package com.draterel.dayjournal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /**
     * Each name that public.xml pins has, in the packed resources, the number its R$ class holds.
     */
    @Test
    public void pinnedNamesKeepTheirNumbers() throws Exception {
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        // Attributes must appear in the order type, name, id, with lowercase hex; entries written
        // any other way are not counted.
        Matcher pin = Pattern.compile("type=\"(\\w+)\" name=\"([\\w.]+)\" id=\"0x([0-9a-f]+)\"").matcher(xml);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        while (pin.find()) {
            String type = pin.group(1);
            String name = pin.group(2);
            // Parsed as a long, then cast, so an eight-digit hex value with the top bit set still
            // becomes an int instead of throwing.
            int id = (int) Long.parseLong(pin.group(3), 16);
            // Dots in resource names become underscores in R field names, so a style named
            // "Theme.App" is read from the field Theme_App.
            int held = Class.forName("com.draterel.dayjournal.R$" + type).getField(name.replace('.', '_')).getInt(null);
            assertEquals(type + "/" + name, held, id);
            assertEquals(type + "/" + name, name, resources.getResourceEntryName(id));
            assertEquals(type, resources.getResourceTypeName(id));
            count++;
        }
        // Fails if the regex matched little or nothing, which would otherwise pass silently.
        assertTrue(count > 300);
    }
}
