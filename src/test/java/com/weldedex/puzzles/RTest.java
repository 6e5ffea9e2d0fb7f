/*
 * Collects each public field of each nested class of R as "type/name" to its int value, parses the
 * same pairs from an aapt resource dump of target/puzzles.ap_, and asserts the two maps are equal.
 */
package com.weldedex.puzzles;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdNamesItsResourceInThePackage() throws Exception {
        TreeMap<String, Integer> inR = new TreeMap<>(), inPackage = new TreeMap<>();
        for (Class<?> type : R.class.getClasses())
            for (Field id : type.getFields())
                inR.put(type.getSimpleName() + "/" + id.getName(), id.getInt(null));
        Process dump = new ProcessBuilder("aapt", "dump", "resources", "target/puzzles.ap_").start();
        Matcher m = Pattern.compile("spec resource 0x(\\w+) com.weldedex.puzzles:(\\w+/\\w+)")
                .matcher(new String(dump.getInputStream().readAllBytes()));
        // The hex ID is parsed as unsigned, so 0x7f020001 becomes 2130837505 and can match the
        // field value.
        while (m.find())
            inPackage.put(m.group(2), Integer.parseUnsignedInt(m.group(1), 16));
        assertEquals(inPackage, inR);
    }
}
