/*
 * Replacement for the outside com.am.activity UI library, which is not in this repository:
 * written from its callers in this game.
 */
package com.am.activity.tools;

import java.io.IOException;
import java.util.Hashtable;

/**
 * The strings of the bundled /text/strings.txt, in lines KEY=value.
 */
public class L10n {

    private static Hashtable strings;

    public static String get(String key) {
        if (strings == null) {
            strings = new Hashtable();
            String text;
            try {
                text = TextReader.getInstance().readTextToString("/text/strings.txt");
            } catch (IOException e) {
                throw new RuntimeException(e.getMessage());
            }
            int start = 0;
            while (start < text.length()) {
                int end = text.indexOf('\n', start);
                if (end < 0) {
                    end = text.length();
                }
                String line = text.substring(start, end).trim();
                int equals = line.indexOf('=');
                if (equals > 0) {
                    strings.put(line.substring(0, equals), line.substring(equals + 1));
                }
                start = end + 1;
            }
        }
        return (String) strings.get(key);
    }
}
