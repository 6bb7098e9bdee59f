/*
 * Holds one row of process data (pid, uid, size, label) plus a level, and formats it as a
 * fixed-width table line.
 */
package com.tencent.turingface.sdk.mfa;

public class TableRow {
    public int level;
    public String label;
    public int pid;
    public int size;
    public int uid;

    public TableRow(int pid, int uid, String label, int size, int level) {
        this.pid = pid;
        this.uid = uid;
        this.label = label;
        this.size = size;
        this.level = level;
    }

    @Override
    public String toString() {
        // "% 6d" pads each number to six characters, and a positive value gets a leading space.
        // The level is not printed. For example, pid 123, uid 10045, size 2048 and label "app"
        // give "   123     10045      2048    app".
        return String.format("% 6d", this.pid)
                + "    "
                + String.format("% 6d", this.uid)
                + "    "
                + String.format("% 6d", this.size)
                + "    "
                + this.label;
    }
}
