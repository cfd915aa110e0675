package com.torvelia.tools;

import java.io.PrintStream;

/**
 * Prints trace lines, indented by the current depth so nested calls read as a tree.
 */
public class Logger {

    private static int depth = 0;

    public static void log(String line) {
        print(System.out, line);
    }

    public static void errLog(String line) {
        print(System.err, line);
    }

    public static void increaseIndent() {
        depth++;
    }

    public static void decreaseIndent() {
        depth--;
    }

    private static void print(PrintStream out, String line) {
        StringBuffer indented = new StringBuffer();
        for (int i = 0; i < depth; i++) {
            indented.append("  ");
        }
        out.println(indented.append(line).toString());
    }
}
